/*
 * Three reminder categories: body, intake and scan reminders.
 */
package ohc.app.bello.enumber;

public enum ReminderCatType {
    BODY_REMIND, INTAKE_REMIND, SCAN_REMIND
}
