/*
 * Six ordered levels from WHITE to DIAMOND, whose ordinal() values run from 0 to 5.
 */
package ohc.app.bello.enumber;

public enum Level {
  WHITE,
  YELLOW,
  BRONZE,
  SILVER,
  GOLD,
  DIAMOND
}
