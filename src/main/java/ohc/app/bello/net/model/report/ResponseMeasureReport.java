/*
 * Response listing measure values, each a measure_dt string with its float bello_value, on top of
 * the base fields.
 */
package ohc.app.bello.net.model.report;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import ohc.app.bello.net.model.ResBaseItem;

@EqualsAndHashCode(callSuper = false)
@Data
public class ResponseMeasureReport extends ResBaseItem {
    List<MeasureReportData> result_list;

    @Data
    public static class MeasureReportData {
        String measure_dt;
        float bello_value;
    }
}
