/*
 * Response with no fields of its own beyond what ResBaseItem holds.
 */
package ohc.app.bello.net.model.device;

import lombok.Data;
import lombok.EqualsAndHashCode;
import ohc.app.bello.net.model.ResBaseItem;

@EqualsAndHashCode(callSuper = false)
@Data
public class ResponseMeasurement extends ResBaseItem {
}
