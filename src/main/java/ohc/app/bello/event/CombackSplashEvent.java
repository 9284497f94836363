/*
 * Event holding a single eventType string, with Lombok-generated accessors.
 */
package ohc.app.bello.event;

import lombok.Data;

@Data
public class CombackSplashEvent {
  public String eventType;

  public CombackSplashEvent(String eventType){
    this.eventType = eventType;
  }
}
