/*
 * Adds one untyped result value to the inherited base status fields.
 */
package ohc.app.bello.net.model;

import lombok.Data;

@Data
public class ResponseDefaultObjectItem extends ResBaseItem{
	Object result;
}
