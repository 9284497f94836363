/*
 * Holds one download's source url parts, target file path and callback-thread choice; Builder
 * takes the three strings up front and makes the thread flag optional, false unless set, which
 * makes DownloadUtil call the listener off the main thread.
 */
package ohc.app.bello.utils.download;

import lombok.Getter;

/**
 * Where a download comes from (base url and relative path) and the file it is written to.
 */
@Getter
public class InputParameter {
    private final String baseUrl;
    private final String relativeUrl;
    private final String loadedFilePath;
    /**
     * Lombok generates isCallbackOnUiThread for this, which DownloadUtil.deliver reads.
     */
    private final boolean callbackOnUiThread;

    private InputParameter(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.relativeUrl = builder.relativeUrl;
        this.loadedFilePath = builder.loadedFilePath;
        this.callbackOnUiThread = builder.callbackOnUiThread;
    }

    public static class Builder {
        private final String baseUrl;
        private final String relativeUrl;
        private final String loadedFilePath;
        private boolean callbackOnUiThread;

        /**
         * Nothing is checked here; a bad url only shows later as onError from download.
         */
        public Builder(String baseUrl, String relativeUrl, String loadedFilePath) {
            this.baseUrl = baseUrl;
            this.relativeUrl = relativeUrl;
            this.loadedFilePath = loadedFilePath;
        }

        public Builder setCallbackOnUiThread(boolean callbackOnUiThread) {
            this.callbackOnUiThread = callbackOnUiThread;
            return this;
        }

        public InputParameter build() {
            return new InputParameter(this);
        }
    }
}
