/*
 * Extends the base status fields with an app status, app URL and version message.
 */
package ohc.app.bello.net.model.common;

import lombok.Data;
import ohc.app.bello.net.model.ResBaseItem;

@Data
public class ResponseCheckVersion extends ResBaseItem {
	int app_status;
	String app_url;
	String version_message;
}
