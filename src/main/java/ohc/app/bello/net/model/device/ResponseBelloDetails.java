package ohc.app.bello.net.model.device;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import ohc.app.bello.net.model.ResBaseItem;

@EqualsAndHashCode(callSuper = false)
@Data
public class ResponseBelloDetails extends ResBaseItem {
    /**
     * Whether the requesting user is the device's master; only a master may remove users.
     */
    boolean is_master;
    List<Details> detail_list;

    @Data
    public static class Details {
        String device_id;
        String user_no;
        String user_alias;
        /**
         * "M" for the master user.
         */
        String user_type;
        String insert_dt;
        boolean is_me;
        /**
         * Row kind in the list: 0 header, 1 user row, other values tail. Rows from the server are
         * user rows; the client adds the header and tail.
         */
        int section_type = 1;
    }
}
