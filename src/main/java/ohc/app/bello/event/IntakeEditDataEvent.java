/*
 * Event wrapping one ResponseIntakeInfo.IntakeData. Because of the m prefix, Lombok exposes it as
 * getIntakeData and setIntakeData.
 */
package ohc.app.bello.event;

import lombok.Data;
import lombok.experimental.Accessors;
import ohc.app.bello.net.model.intake.ResponseIntakeInfo;

@Data
@Accessors(prefix = "m")
public class IntakeEditDataEvent {
  public ResponseIntakeInfo.IntakeData mIntakeData;

  public IntakeEditDataEvent(ResponseIntakeInfo.IntakeData mIntakeData){
    this.mIntakeData = mIntakeData;
  }
}
