package ohc.app.bello.net.model.point;

import lombok.AllArgsConstructor;
import lombok.Data;
import ohc.app.bello.adapter.AdpMembershipList;
import ohc.app.bello.enumber.Level;
import ohc.app.bello.enumber.PointType;

/**
 * One row of the membership list: the totals row (level, badges) or a history row (point date,
 * type, running total). Fields the row kind does not use are null.
 */
@AllArgsConstructor
@Data
public class TotalPointHistory {
    Level user_level;
    int point;
    Integer badge_week;
    Integer badge_count;
    Integer total_point;
    String point_date;
    Integer point_seq;
    PointType point_type;
    AdpMembershipList.VIEW_TYPE view_type;
}
