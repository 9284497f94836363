// Stand-in for FastBle: the failure passed to the callbacks, a message the callers log.
package com.clj.fastble.exception;

public class BleException extends Exception {

    public BleException(String message) {
        super(message);
    }

    @Override
    public String toString() {
        return "BleException { " + getMessage() + " }";
    }
}
