package ohc.app.bello.net.model.point;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import ohc.app.bello.net.model.ResBaseItem;

@EqualsAndHashCode(callSuper = false)
@Data
public class ResponseDailyPoint extends ResBaseItem {
    List<PointListData> result_list;

    /**
     * One calendar cell. dateType and isClicked are set by the client.
     */
    @Data
    public static class PointListData {
        String measure_date;
        String scan_yn;
        int dateType = 0;
        boolean isClicked = false;
    }
}
