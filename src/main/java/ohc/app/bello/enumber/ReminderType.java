/*
 * Reminder intensities, each giving day intervals for scan, weight and waist reminders. NONE uses
 * -1 for all three intervals.
 */
package ohc.app.bello.enumber;

public enum ReminderType {
    EASY(3,7,30),
    MODR(2,3,14),
    ADVD(1,1,7),
    NONE(-1, -1, -1);
    private final int scanNotifyDay;
    private final int weightNotifyDay;
    private final int waistNotifyDay;
    /**
     * Arguments run in the order scan, weight, waist, so EASY waits 3, 7 and 30 days.
     */
    ReminderType(int scanNotifyDay, int weightNotifyDay, int waistNotifyDay){
        this.scanNotifyDay = scanNotifyDay;
        this.weightNotifyDay = weightNotifyDay;
        this.waistNotifyDay = waistNotifyDay;
    }

    public int getScanNotifyDay() {
        return scanNotifyDay;
    }

    public int getWaistNotifyDay() {
        return waistNotifyDay;
    }

    public int getWeightNotifyDay() {
        return weightNotifyDay;
    }
}
