/*
 * Response wrapping one ReminderInfo as result_data, extending ResBaseItem.
 */
package ohc.app.bello.net.model.user;

import lombok.Data;
import ohc.app.bello.net.model.ResBaseItem;

@Data
public class ResponseReminder extends ResBaseItem {
    ReminderInfo result_data;
}
