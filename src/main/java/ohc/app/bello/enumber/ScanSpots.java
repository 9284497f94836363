/*
 * Eight scan spots: a guide entry, then arm, abdomen and thigh spots.
 */
package ohc.app.bello.enumber;

public enum ScanSpots {
    SCAN_GUIDE, ARM_UP_LEFT, ARM_UP_RIGHT, TRUNK_ABS,  TRUNK_ABS_UPPER, TRUNK_ABS_LOWER, LEG_THIGH_LEFT, LEG_THIGH_RIGHT
}
