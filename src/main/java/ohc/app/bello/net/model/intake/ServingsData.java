/*
 * Plain serializable record of one food serving's nutrients, units and size text; Lombok @Data
 * generates accessors, equals, hashCode and toString.
 */
package ohc.app.bello.net.model.intake;

import java.io.Serializable;

import lombok.Data;

@Data
public class ServingsData implements Serializable {
    /**
     * Fixed UID keeps previously serialized servings readable while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = -1360182484231544688L;
    public float calories;
    public float fat;
    public float protein;
    public int serving_id;
    public String measurement_description;
    public float metric_serving_amount;
    public String metric_serving_unit;
    public float number_of_units;
    public String serving_description;
    public float carbohydrate;
    public String serving_size;
    public String original_cal;
}
