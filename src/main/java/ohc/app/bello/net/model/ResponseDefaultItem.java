/*
 * Adds two string result fields to the inherited base status and message fields.
 */
package ohc.app.bello.net.model;

import lombok.Data;

@Data
public class ResponseDefaultItem extends ResBaseItem {
	String result;
	String result_data;
}
