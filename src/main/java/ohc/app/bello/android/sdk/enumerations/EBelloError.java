/*
 * Error kinds carried by BelloPacketMessageError when packets fail to decode or validate.
 */
package ohc.app.bello.android.sdk.enumerations;

public enum EBelloError {
    unknownError,
    inputDataError,
    deviceFailError,
    networkError,
    lengthError,
    typeError,
    checkSumError,
    payloadError,
    missingPacketError
}
