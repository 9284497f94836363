package ohc.app.bello.ymodem;

/**
 * Callbacks of a YModem transfer, all called on the main thread.
 */
public interface YModemListener {

    /**
     * A packet (header, data block, EOT or cancel) to be written to the receiver as it is.
     */
    void onDataReady(byte[] buffer);

    /**
     * @param currentPt bytes of the file acknowledged by the receiver so far
     * @param fileSize  size of the file in bytes
     */
    void onProgress(int currentPt, int fileSize);

    /**
     * The receiver has acknowledged the closing empty header: the file is complete.
     */
    void onSuccess();

    void onFailed(String msg);
}
