package ohc.app.bello.ui.activity;

/**
 * Logs a notify setup failure on the UI thread, and does nothing else.
 */
class ActConnectDevice$21$2 implements Runnable {
    final ActConnectDevice$21 parent;

    ActConnectDevice$21$2(ActConnectDevice$21 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.activity.log2.f0("onNotifyFailure");
    }
}
