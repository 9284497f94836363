/*
 * Holds a server response with report entries in result_list, and the user level plus previous and
 * next dates in result_data.
 */
package ohc.app.bello.net.model.report;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import ohc.app.bello.net.model.ResBaseItem;

/**
 * Equality ignores fields inherited from ResBaseItem.
 */
@EqualsAndHashCode(callSuper = false)
@ToString
@Data
public class ResponseReportList extends ResBaseItem {

    List<ReportData> result_list;
    ResultData result_data;

    /**
     * These four bounds start at zero until a setter assigns them.
     */
    float visLow = 0;
    float visHigh = 0;

    int bodyLow =0;
    int bodyHigh = 0;

    @Setter
    @Getter
    @EqualsAndHashCode
    @ToString
    @Data
    public static class ResultData {
        String user_level;
        String prev_date;
        String next_date;
    }
}
