/*
 * Serializable record of one day's report: measure date, cutoffs, scores, health grade and basal
 * metabolic rate, with Lombok-generated accessors.
 */
package ohc.app.bello.net.model.measure;

import java.io.Serializable;

import lombok.Data;

@Data
public class PigletDailyReportData implements Serializable {
    String measure_date;
    /**
     * Cutoffs are held as text, unlike the numeric scores below.
     */
    String vf_cutoff;
    String tfp_cutoff;
    String msr_cutoff;
    String health_grade;
    String measure_yn;
    int msr_score;
    float vf_score;
    float tfp_value;
    float prob_value;
    int health_index_version;
    String health_grade_group;
    float basal_metabolic_rate;
}
