/*
 * Event carrying an updated BelloUserDetail in a public field that also gets Lombok accessors.
 */
package ohc.app.bello.event;

import lombok.Data;
import ohc.app.bello.vo.BelloUserDetail;

@Data
public class BelloUserInfoDataChangedEvent {
  public BelloUserDetail belloUserInfo;

  public BelloUserInfoDataChangedEvent(BelloUserDetail belloUserInfo){
    this.belloUserInfo = belloUserInfo;
  }
}
