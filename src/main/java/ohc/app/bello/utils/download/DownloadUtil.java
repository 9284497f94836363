/*
 * Downloads one file in the background with a shared OkHttp client and reports the outcome to a
 * DownloadListener. download builds the url from an InputParameter, enqueues a GET, and on
 * OkHttp's worker thread streams the response body into the parameter's file path. Every listener
 * call goes through deliver, which posts it to the main looper or runs it on the current thread,
 * as the parameter's flag says. A call whose url parses gets an onProgress after each read chunk
 * and then onSuccess, or onError on a network, HTTP or I/O failure, possibly after some progress.
 */
package ohc.app.bello.utils.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a device file: GET baseUrl + relativeUrl with the device name and version as the
 * query (device_name, firmware_version, as the firmware check sends them), written to the
 * parameter's file, with progress, success and error reported to the listener.
 */
public class DownloadUtil {

    private static DownloadUtil instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Lazily created under the class lock, so every download shares one client and one main-thread
     * handler.
     */
    public static synchronized DownloadUtil getInstance() {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    public void download(Context context, InputParameter parameter, DownloadListener listener, String deviceName, String version) {
        // Base and relative parts are joined as plain strings, so the slash between them must be
        // in one of them; an unparseable url gives a null here and only onError, with no request.
        HttpUrl base = HttpUrl.parse(parameter.getBaseUrl() + parameter.getRelativeUrl());
        if (base == null) {
            deliver(parameter, () -> listener.onError("Invalid url"));
            return;
        }
        HttpUrl url = base.newBuilder()
                .addQueryParameter("device_name", deviceName)
                .addQueryParameter("firmware_version", version)
                .build();
        // enqueue returns at once; the callbacks below run on an OkHttp worker thread.
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(parameter, () -> listener.onError(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is closed on every path, including the early HTTP error return, where a
                // 404 reaches the listener as "HTTP 404".
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        String message = "HTTP " + response.code();
                        deliver(parameter, () -> listener.onError(message));
                        return;
                    }
                    // FileOutputStream creates the file or truncates an existing one.
                    File file = new File(parameter.getLoadedFilePath());
                    // contentLength is -1 when the server sends no length; then progress stays 0
                    // and the total reported is -1 / 1024, which is 0.
                    long total = body.contentLength();
                    long done = 0;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            // A fresh final copy, since the lambda cannot capture the changing
                            // done.
                            final long downloaded = done;
                            // Multiplying in long before dividing keeps the percentage exact: 4096
                            // of 10240 bytes gives 4096 * 100 / 10240 = 40.
                            final int progress = total > 0 ? (int) (downloaded * 100 / total) : 0;
                            // Sizes go out in whole kilobytes, truncated: 1500 bytes reports 1.
                            deliver(parameter, () -> listener.onProgress(progress, downloaded / 1024, total / 1024));
                        }
                    }
                    // Reached after the inner try has closed the output, so the file is complete
                    // when onSuccess sees it.
                    deliver(parameter, () -> listener.onSuccess(file));
                } catch (IOException e) {
                    deliver(parameter, () -> listener.onError(e.getMessage()));
                }
            }
        });
    }

    /**
     * With the flag false, callbacks run on OkHttp's thread, or for an invalid url on the caller's
     * thread.
     */
    private void deliver(InputParameter parameter, Runnable callback) {
        if (parameter.isCallbackOnUiThread()) {
            mainHandler.post(callback);
        } else {
            callback.run();
        }
    }
}
