/*
 * Wraps one ReportData in a public, mutable field with Lombok-generated accessors.
 */
package ohc.app.bello.event;

import lombok.Data;
import ohc.app.bello.net.model.report.ReportData;

@Data
public class ReportDataRemovedEvent {
  public ReportData reportData;

  public ReportDataRemovedEvent(ReportData reportData){
    this.reportData = reportData;
  }
}
