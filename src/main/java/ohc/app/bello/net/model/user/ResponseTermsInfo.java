/*
 * Models a terms response: TermsInfo groups string flags and a DeviceStatus, and terms_event sits
 * beside it at the top level.
 */
package ohc.app.bello.net.model.user;

import lombok.Data;
import ohc.app.bello.enumber.DeviceStatus;
import ohc.app.bello.net.model.ResBaseItem;

@Data
public class ResponseTermsInfo extends ResBaseItem {
    public TermsInfo result_data;
    public String terms_event;

    @Data
    public static class TermsInfo {
        public String check_merge;
        public String check_terms;
        public String check_remind;
        public String check_measure;
        public String use_bello;
        public String use_piglet;
        /**
         * This is the only non-string field here, typed with the DeviceStatus enum.
         */
        public DeviceStatus device_status;
        public String terms_require;
    }
}
