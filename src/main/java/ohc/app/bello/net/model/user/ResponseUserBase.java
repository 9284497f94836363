/*
 * Models a user response whose UserInfo bundles account, profile, body-measure and token fields,
 * all strings except the activity count.
 */
package ohc.app.bello.net.model.user;

import lombok.Data;
import ohc.app.bello.net.model.ResBaseItem;

@Data
public class ResponseUserBase extends ResBaseItem {

    UserInfo result_data;

    @Data
    public static class UserInfo {
        String auth_email;
        String auth_type;
        String user_alias;
        String user_sex;
        String user_birthdate;
        String height_unit;
        String height_value;
        String weight_unit;
        String weight_value;
        String member_no;
        String token;
        /**
         * This is the only primitive field, so it defaults to 0 rather than null when left unset.
         */
        int activity_new_cnt;
        String sns_type;
        String nickname;
        String user_auth;
        String data;
        String user_no;
        String user_email;
    }
}
