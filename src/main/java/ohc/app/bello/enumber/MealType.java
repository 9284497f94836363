/*
 * Four meal codes, BKFT, LNCH, DNNR and SNCK, with ordinals 0 to 3.
 */
package ohc.app.bello.enumber;

public enum MealType {
    BKFT, LNCH, DNNR, SNCK
}
