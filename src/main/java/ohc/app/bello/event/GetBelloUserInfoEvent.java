/*
 * Event with one refresh string, which callers set through the constructor.
 */
package ohc.app.bello.event;

import lombok.Data;

@Data
public class GetBelloUserInfoEvent {
  public String refresh;

  public GetBelloUserInfoEvent(String refresh) {
    this.refresh = refresh;

  }
}
