/*
 * Declares a no-argument callback that the intake-copy pickers call when they are cancelled.
 */
package ohc.app.bello.impl;

public interface OnCancelListener {
    void onCanceled();
}
