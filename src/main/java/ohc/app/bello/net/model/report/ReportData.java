package ohc.app.bello.net.model.report;

import java.io.Serializable;

import lombok.Data;

/**
 * One report row: a day's report (report_date) or a single measure (measure_date, measure_no).
 * Passed between screens as a Serializable extra.
 */
@Data
public class ReportData implements Serializable {
    String report_date;
    String measure_date;
    String measure_no;
    String insert_time;
    int measure_count;
    float vis_fat_lvl;
    float sq_fat_lvl;
    float bello_fat;
    float tfp_value;
    float vf_score;
    float belly_fat;
    /**
     * Set by the client while the list is in delete mode.
     */
    boolean minusEnable;
}
