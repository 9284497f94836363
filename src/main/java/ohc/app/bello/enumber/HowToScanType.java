/*
 * Body part a scan guide targets: Arms, Legs or Abs.
 */
package ohc.app.bello.enumber;

public enum HowToScanType {
    Arms,
    Legs,
    Abs
}
