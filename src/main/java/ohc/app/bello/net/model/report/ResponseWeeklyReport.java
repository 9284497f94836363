/*
 * Response with no fields of its own beyond the shared base response fields.
 */
package ohc.app.bello.net.model.report;

import lombok.Data;
import lombok.EqualsAndHashCode;
import ohc.app.bello.net.model.ResBaseItem;

@EqualsAndHashCode(callSuper = false)
@Data
public class ResponseWeeklyReport extends ResBaseItem {
}
