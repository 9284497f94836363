/*
 * Carries height, weight and waist unit strings at the top level, with no result_data wrapper.
 */
package ohc.app.bello.net.model.user;

import lombok.Data;
import ohc.app.bello.net.model.ResBaseItem;

@Data
public class ResponseUserUnit extends ResBaseItem {
    String height_unit;
    String weight_unit;
    String waist_unit;
}
