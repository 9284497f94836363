package ohc.app.bello.event;

import java.util.HashMap;

import lombok.Data;
import ohc.app.bello.enumber.ReminderCatType;
import ohc.app.bello.net.model.user.ReminderInfo;

/**
 * Holds the passed map itself, which may be null.
 */
@Data
public class RemindReultDataEvent {
  public HashMap<ReminderCatType, ReminderInfo> remind;

  public RemindReultDataEvent(HashMap<ReminderCatType, ReminderInfo> remind){
    this.remind = remind;
  }
}
