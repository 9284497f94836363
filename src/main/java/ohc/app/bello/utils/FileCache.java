package ohc.app.bello.utils;

import android.content.Context;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * A cache directory under the app's cache dir, kept under a size limit in megabytes: the oldest
 * files are removed first when it is opened.
 */
public class FileCache {

    private final File cacheDir;

    public FileCache(Context context, int maxSizeMb) {
        cacheDir = new File(context.getCacheDir(), "files");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        trim((long) maxSizeMb * 1024 * 1024);
    }

    private void trim(long maxBytes) {
        File[] files = cacheDir.listFiles();
        if (files == null) {
            return;
        }
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (File file : files) {
            if (total <= maxBytes) {
                break;
            }
            total -= file.length();
            file.delete();
        }
    }
}
