package ohc.app.bello.enumber;

/**
 * Two sources: user measurement (MAN) and self measurement (TRD).
 */
public enum BidxSrcType {
  MAN, // 사용자 측정
  TRD // 자가 측정
}
