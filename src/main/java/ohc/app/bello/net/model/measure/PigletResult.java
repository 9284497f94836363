package ohc.app.bello.net.model.measure;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Result of a piglet measure: the new record and, if any, the one before it.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class PigletResult extends PigletDailyReportData {
    PigletDailyReportData prev_measure;
}
