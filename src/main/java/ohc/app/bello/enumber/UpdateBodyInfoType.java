/*
 * Body measurement a user update targets: weight, waist or height.
 */
package ohc.app.bello.enumber;

public enum UpdateBodyInfoType {
    WEIGHT, WAIST, HEIGHT
}
