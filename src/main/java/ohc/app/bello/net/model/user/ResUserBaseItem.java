/*
 * Response wrapping a single BelloUserInfo as result_data on top of ResBaseItem.
 */
package ohc.app.bello.net.model.user;

import lombok.Data;
import ohc.app.bello.net.model.ResBaseItem;
import ohc.app.bello.vo.BelloUserInfo;

@Data
public class ResUserBaseItem extends ResBaseItem {
    BelloUserInfo result_data;
}
