package ohc.app.bello.event;

import lombok.Data;

/**
 * A text message with a free-string type ("selected_message", ...); neither is checked here.
 */
@Data
public class MessageSendEvent {
  public String message;
  public String messageType;

  public MessageSendEvent(String message, String messageType){
    this.message = message;
    this.messageType = messageType;
  }
}
