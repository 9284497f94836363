package ohc.app.bello.net.model.report;

import com.google.gson.JsonElement;

import lombok.Data;
import lombok.EqualsAndHashCode;
import ohc.app.bello.net.model.ResBaseItem;

/**
 * result_data is kept as raw JSON; it is handed on to the report page as is.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class ResponsePersonalizedReport extends ResBaseItem {
    JsonElement result_data;
}
