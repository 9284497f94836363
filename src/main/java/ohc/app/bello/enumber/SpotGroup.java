/*
 * Five spot groups: guide, arm, abdomen, thigh, and a separate Bello abdomen group.
 */
package ohc.app.bello.enumber;

public enum SpotGroup {
    SCAN_GUIDE, ARM_UP, TRUNK_ABS, LEG_THIGH, TRUNK_ABS_BELLO
}
