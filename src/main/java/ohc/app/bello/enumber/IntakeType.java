/*
 * Two intake item kinds, FOOD and RECP, declared on one line.
 */
package ohc.app.bello.enumber;

public enum IntakeType {
    FOOD, RECP
}
