/*
 * Nine fat status categories, from FIT through OBESITY, in declared order.
 */
package ohc.app.bello.enumber;

public enum PigletFatStatus {
  FIT,
  AVERAGE,
  SLIM1,
  SLIM2,
  SKINNY_FAT,
  OVER_BODY_FAT,
  OVER_VIS_FAT,
  OVER_WEIGHT,
  OBESITY
}
