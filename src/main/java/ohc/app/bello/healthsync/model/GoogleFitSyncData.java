package ohc.app.bello.healthsync.model;

import lombok.Data;

/**
 * One Google Fit bucket (a day or a time span) as read by the health sync: its time range, the
 * activity and the summed or averaged values of each data type (0 when the bucket has none).
 */
@Data
public class GoogleFitSyncData {
    String startTime;
    String endTime;
    String start;
    String end;
    String expDate;
    String activity;

    float bmr;
    float googleBmr;
    float calories;
    float nutrients;
    float distance;
    float speed;
    float weight;
    float weightKg;
    float height;
    int steps;
    int activeMinutes;
}
