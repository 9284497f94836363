/*
 * Renders a WebView's content into a multi-page PDF and hands a PDF path to a viewer app.
 * createPdf queues its work on the view's thread, cuts the drawn content into A4-proportioned
 * pages, writes the file and reports the absolute path or a failure through Callback. openPdf
 * shares a path through the app's FileProvider.
 */
package ohc.app.bello.utils.webviewpdf;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes what a WebView shows, its whole content height, into a PDF file, one page per screen
 * width by a page height in A4 proportion, and opens such a file in a PDF viewer.
 */
public class PdfView {

    public interface Callback {
        void onSuccess(String path);

        void onFailure();
    }

    public static void createPdf(Activity activity, WebView webView, File directory, String fileName, Callback callback) {
        // Posting runs the work after pending layout, so the sizes read are current; the callback
        // is also called on this thread.
        webView.post(() -> {
            int width = webView.getWidth();
            // getContentHeight is in CSS pixels; scaling by density matches getWidth's device
            // pixels, so 1000 at density 2.0 gives 2000.
            int contentHeight = (int) (webView.getContentHeight() * activity.getResources().getDisplayMetrics().density);
            if (width <= 0 || contentHeight <= 0) {
                callback.onFailure();
                return;
            }
            // A4 is 210 by 297, so a width of 1080 gives 1080 * 297 / 210, truncated to 1527.
            int pageHeight = (int) (width * 297f / 210f);
            PdfDocument document = new PdfDocument();
            int pageNumber = 1;
            // The page count rounds up: content 2000 high with pages 1527 high gives pages at tops
            // 0 and 1527.
            for (int top = 0; top < contentHeight; top += pageHeight) {
                PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(width, pageHeight, pageNumber++).create());
                Canvas canvas = page.getCanvas();
                // Shifting the canvas up by top makes each page draw the next slice of the view.
                canvas.translate(-webView.getScrollX(), -top);
                webView.draw(canvas);
                document.finishPage(page);
            }
            // The mkdirs result is not checked; a directory that could not be made surfaces as the
            // IOException below.
            if (!directory.exists()) {
                directory.mkdirs();
            }
            File file = new File(directory, fileName);
            try (FileOutputStream out = new FileOutputStream(file)) {
                document.writeTo(out);
                document.close();
                callback.onSuccess(file.getAbsolutePath());
            } catch (IOException e) {
                document.close();
                callback.onFailure();
            }
        });
    }

    public static void openPdf(Activity activity, String path) {
        try {
            // getUriForFile throws IllegalArgumentException for a file outside the provider's
            // configured paths.
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(path));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/pdf");
            // The viewer needs this grant to read the content Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException | IllegalArgumentException e) {
            // no PDF viewer, or a folder the provider does not share: the file stays in place
        }
    }
}
