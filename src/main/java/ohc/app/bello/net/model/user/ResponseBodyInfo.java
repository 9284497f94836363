/*
 * Body-measurement response pairing a list of UserBodyInfo rows with one ResultData holding
 * user_level and the prev and next date strings.
 */
package ohc.app.bello.net.model.user;

import java.util.List;

import lombok.Data;
import ohc.app.bello.net.model.ResBaseItem;

@Data
public class ResponseBodyInfo extends ResBaseItem {
    @Data
    public static class ResultData {
        String user_level;
        String prev_date;
        String next_date;
    }

    @Data
    public static class UserBodyInfo {
        /**
         * Held as an int, while every date field in this file is a String.
         */
        int insert_ts;
        String body_unit;
        String body_value;
        String user_no;
        String body_date;
        String height_unit;
        float height_cm;
        String weight_unit;
        float weight_kg;
        float basal_metabolic_rate;

    }

    List<UserBodyInfo> result_list;
    ResultData result_data;
}
