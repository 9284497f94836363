/*
 * Email-verification response whose nested result_data exposes email_hash and confirm_value as
 * public fields as well as through Lombok accessors.
 */
package ohc.app.bello.net.model.user;

import lombok.Data;
import ohc.app.bello.net.model.ResBaseItem;

@Data
public class ResponseEmailVerify extends ResBaseItem {
    @Data
    public static class EmailVerifyInfo {
        public String email_hash;
        public String confirm_value;
    }

    public EmailVerifyInfo result_data;
}
