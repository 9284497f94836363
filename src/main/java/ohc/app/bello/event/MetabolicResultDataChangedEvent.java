/*
 * Carries one ResponseMainReport.MetabolicResult, which nothing here checks for null; Lombok @Data
 * adds accessors, equals, hashCode and toString.
 */
package ohc.app.bello.event;

import lombok.Data;
import ohc.app.bello.net.model.report.ResponseMainReport;

@Data
public class MetabolicResultDataChangedEvent {
  public ResponseMainReport.MetabolicResult metabolicResult;

  public MetabolicResultDataChangedEvent(ResponseMainReport.MetabolicResult metabolicResult){
    this.metabolicResult = metabolicResult;
  }
}
