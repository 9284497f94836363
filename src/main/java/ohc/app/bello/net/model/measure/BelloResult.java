/*
 * Measurement result record whose package-private fields are reached through Lombok-generated
 * accessors.
 */
package ohc.app.bello.net.model.measure;

import lombok.Data;

@Data
public class BelloResult {
    /**
     * Defaults to -1; error_message and insert_time start empty rather than null.
     */
    int result_code = -1;
    String measure_no;
    float vis_fat_lvl;
    float vis_fat_cutoff;
    float sq_fat_lvl;
    float bello_fat;
    float prev_vs_fat_lvl;
    float prev_bello_fat;
    float prev_sq_fat_lvl;
    String prev_measure_date;
    String error_message = "";
    String insert_time = "";
}
