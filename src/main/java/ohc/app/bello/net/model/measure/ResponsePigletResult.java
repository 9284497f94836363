package ohc.app.bello.net.model.measure;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import ohc.app.bello.net.model.ResBaseItem;

@EqualsAndHashCode(callSuper = false)
@Data
public class ResponsePigletResult extends ResBaseItem {
    PigletResult result_data;
    /**
     * Spots whose scan failed; the measure is repeated for them.
     */
    List<ScanFailVo> result_list;
}
