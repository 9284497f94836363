/*
 * Five ordered battery levels, LEVEL0 through LEVEL4, whose ordinal() values run from 0 to 4.
 */
package ohc.app.bello.enumber;

public enum BatteryLevel {
  LEVEL0,
  LEVEL1,
  LEVEL2,
  LEVEL3,
  LEVEL4
}
