/*
 * Wraps a BelloUserDetail as result_data, alongside whatever fields ResBaseItem contributes.
 */
package ohc.app.bello.net.model.user;

import lombok.Data;
import ohc.app.bello.net.model.ResBaseItem;
import ohc.app.bello.vo.BelloUserDetail;

@Data
public class ResponseUserDetail extends ResBaseItem {
    BelloUserDetail result_data;
}
