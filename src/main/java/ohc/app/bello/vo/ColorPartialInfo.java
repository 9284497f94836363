/*
 * Lombok bean holding a full text, a subtext, an int color and a bold flag.
 */
package ohc.app.bello.vo;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class ColorPartialInfo {
	String fulltext;
	String subtext;
	int color;
	boolean bold;
}
