package ohc.app.bello.ui.activity;

/**
 * Runs on the UI thread after notify setup fails, and does nothing.
 */
class ActConnectDevice$18$2 implements Runnable {
    final ActConnectDevice$18 parent;

    ActConnectDevice$18$2(ActConnectDevice$18 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
    }
}
