/*
 * Response that adds one user_token string to the ResBaseItem fields.
 */
package ohc.app.bello.net.model.user;

import lombok.Data;
import ohc.app.bello.net.model.ResBaseItem;

@Data
public class ResponseAddUser extends ResBaseItem {
    String user_token;
}
