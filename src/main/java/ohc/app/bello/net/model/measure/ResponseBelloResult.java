/*
 * Response body carrying one Bello result on top of the shared base fields.
 */
package ohc.app.bello.net.model.measure;

import lombok.Data;
import lombok.EqualsAndHashCode;
import ohc.app.bello.net.model.ResBaseItem;

@EqualsAndHashCode(callSuper = false)
@Data
public class ResponseBelloResult extends ResBaseItem {
    BelloResult result_data;
}
