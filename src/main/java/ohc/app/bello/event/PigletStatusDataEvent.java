/*
 * Wraps one ResponsePigletStatus.PigletStatusData; Lombok @Data generates its getters, setters,
 * equals and toString.
 */
package ohc.app.bello.event;

import lombok.Data;
import ohc.app.bello.net.model.report.ResponsePigletStatus;

@Data
public class PigletStatusDataEvent {
  public ResponsePigletStatus.PigletStatusData statusData;

  public PigletStatusDataEvent(ResponsePigletStatus.PigletStatusData statusData){
    this.statusData = statusData;
  }
}
