package ohc.app.bello.utils;

import android.view.ViewGroup;

public class ViewAnimation {

    private static final long DURATION = 300;

    /** Slides the view sideways by its width less the part left visible. */
    public static void slideAside(ViewGroup view, int visiblePx) {
        view.animate().translationX(view.getWidth() - visiblePx).setDuration(DURATION).start();
    }

    /** Slides the view back to its place. */
    public static void resetTranslationX(ViewGroup view) {
        view.animate().translationX(0).setDuration(DURATION).start();
    }
}
