package ohc.app.bello.event;

import lombok.Data;
import ohc.app.bello.net.model.measure.BelloResult;
import ohc.app.bello.net.model.measure.PigletResult;

/**
 * Carries the result of one scan, a BelloResult or a PigletResult; the other stays null.
 */
@Data
public class ScanResultEvent {
  public BelloResult belloResult;
  public PigletResult pigletResult;

  public ScanResultEvent(BelloResult belloResult){
    this.belloResult = belloResult;
  }

  public ScanResultEvent(PigletResult pigletResult){
    this.pigletResult = pigletResult;
  }
}
