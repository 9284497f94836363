/*
 * Result code and error or display text that the response classes here inherit.
 */
package ohc.app.bello.net.model;

import lombok.Data;

@Data
public class ResBaseItem {
	public int result_code;
	public String error_title;
	public String error_message;
	public String title;
	public String message;
	public String error_code;
}
