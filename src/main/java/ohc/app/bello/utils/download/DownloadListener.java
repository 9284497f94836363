/*
 * Callbacks for one download: progress, an error message, or the written file.
 */
package ohc.app.bello.utils.download;

import java.io.File;

public interface DownloadListener {
    void onProgress(int progress, long downloadedSize, long totalSize);

    void onError(String message);

    void onSuccess(File downloadedFile);
}
