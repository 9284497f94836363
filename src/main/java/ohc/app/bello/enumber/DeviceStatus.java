/*
 * Three device states, BELLO, PIGLET and NA, declared on a single line.
 */
package ohc.app.bello.enumber;

public enum DeviceStatus {
    BELLO, PIGLET, NA
}
