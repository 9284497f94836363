package ohc.app.bello.ui.activity;

/**
 * Runs on the UI thread after a failed write, and does nothing.
 */
class ActConnectDevice$19$2 implements Runnable {
    final ActConnectDevice$19 parent;

    ActConnectDevice$19$2(ActConnectDevice$19 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {

    }
}
