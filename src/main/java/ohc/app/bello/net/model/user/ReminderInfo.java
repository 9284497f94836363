/*
 * Reminder setting record made of two string fields and two enum fields, with Lombok-generated
 * accessors.
 */
package ohc.app.bello.net.model.user;

import lombok.Data;
import ohc.app.bello.enumber.ReminderCatType;
import ohc.app.bello.enumber.ReminderType;

@Data
public class ReminderInfo {
    String remind_time;
    String remind_yn;
    ReminderType remind_type;
    ReminderCatType remind_cat;
}
