/*
 * Response body whose result_data holds one validity flag; equals and hashCode ignore the base
 * fields.
 */
package ohc.app.bello.net.model.measure;

import lombok.Data;
import lombok.EqualsAndHashCode;
import ohc.app.bello.net.model.ResBaseItem;

@EqualsAndHashCode(callSuper = false)
@Data
public class ResponsePigletValidResult extends ResBaseItem {
    ValidResult result_data;

    @Data
    public static class ValidResult {
        boolean is_valid;
    }
}
