/*
 * Server response listing devices, each with an id and a label; equality ignores the fields
 * inherited from ResBaseItem.
 */
package ohc.app.bello.net.model.device;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import ohc.app.bello.net.model.ResBaseItem;

@EqualsAndHashCode(callSuper = false)
@Data
public class ResponseBelloList extends ResBaseItem {
    List<DeviceInfo> bello_list;

    @Data
    public static class DeviceInfo {
        String device_id;
        String device_label;
    }
}
