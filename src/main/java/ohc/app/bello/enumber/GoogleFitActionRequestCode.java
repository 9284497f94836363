/*
 * Seven request codes for Google Fit actions, with ordinal() values from 0 to 6.
 */
package ohc.app.bello.enumber;

public enum GoogleFitActionRequestCode {
    SUBSCRIBE_STEP,
    SUBSCRIBE_NUTRITION,
    READ_STEP_DATA,
    READ_NUTRITION,
    INSERT_AND_READ_DATA,
    UPDATE_AND_READ_DATA,
    DELETE_DATA
}
