/*
 * Response body with the member's point totals in result_data and the point history entries in
 * result_list. Lombok's equals and hashCode use callSuper false, so they compare only these two
 * fields and not the base response fields.
 */
package ohc.app.bello.net.model.point;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import ohc.app.bello.enumber.Level;
import ohc.app.bello.enumber.PointType;
import ohc.app.bello.net.model.ResBaseItem;

@EqualsAndHashCode(callSuper = false)
@Data
public class ResponsePointHistory extends ResBaseItem {
    /**
     * The member's totals: level, points and badges.
     */
    ResultData result_data;
    List<HistoryResultListData> result_list;

    @Data
    public static class ResultData {
        Level user_level;
        int point;
        int badge_week;
        int badge_count;
    }

    @Data
    public static class HistoryResultListData {
        int point_seq;
        PointType point_type;
        int point;
        int total_point;
        String point_date;
    }
}
