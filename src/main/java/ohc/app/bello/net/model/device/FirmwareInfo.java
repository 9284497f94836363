package ohc.app.bello.net.model.device;

import java.io.Serializable;

import lombok.Data;

/**
 * Firmware check result. Passed to the update screen as a Serializable extra.
 */
@Data
public class FirmwareInfo implements Serializable {
    String current_version;
    String new_version;
    /**
     * -1, 0 or 1; below 1 an update is offered.
     */
    int current_version_status;
    int size;
}
