/*
 * Existence-check response whose nested ResultData carries is_exists as a string rather than a
 * boolean.
 */
package ohc.app.bello.net.model.user;

import lombok.Data;
import ohc.app.bello.net.model.ResBaseItem;

@Data
public class ResUserExists extends ResBaseItem {
    @Data
    public static class ResultData {
        String is_exists;
    }

    ResultData result_data;
}
