package ohc.app.bello.ui.activity;

/**
 * Sends the binding command once notify setup has succeeded.
 */
class ActConnectDevice$21$1 implements Runnable {
    final ActConnectDevice$21 parent;

    ActConnectDevice$21$1(ActConnectDevice$21 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // If access$10500() returns null, nothing is written.
        if (ActConnectDevice.access$10500() != null) {
            byte[] bindingCommand = ActConnectDevice.access$10700().createBindingCommand();
            this.parent.activity.writeData(this.parent.device, bindingCommand);
        }
    }
}
