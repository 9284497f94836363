/*
 * Carries one user's measurement history and body sizes in both metric and imperial forms, and
 * Lombok supplies the accessors.
 */
package ohc.app.bello.vo;

import lombok.Data;

@Data
public class MergeTargetUserInfo {
    String auth_type;
    String last_measure;
    String first_measure;
    /**
     * Lombok names this boolean's accessors isChecked() and setChecked().
     */
    boolean isChecked   = false;
    int section_type    = 0;
    int height_ft;
    String height_unit;
    float weight_kg;
    int measure_count;
    float height_cm;
    String user_alias;
    String user_sex;
    String weight_unit;
    float waist_cm;
    float height_in;
    float weight_lb;
    float waist_in;
    String waist_unit;
}
