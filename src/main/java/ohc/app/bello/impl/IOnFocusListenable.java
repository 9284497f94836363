/*
 * Declares one callback that receives a window focus change as a boolean flag.
 */
package ohc.app.bello.impl;

public interface IOnFocusListenable {
    void onWindowFocusChanged(boolean z);
}
