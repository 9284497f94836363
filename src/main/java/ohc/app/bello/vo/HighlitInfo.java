/*
 * Lombok bean wrapping a list of HighLight items; the list starts null.
 */
package ohc.app.bello.vo;

import java.util.List;

import lombok.Data;
import ohc.app.bello.model.HighLight;

@Data
public class HighlitInfo {
	
	List<HighLight> highLightList;
}
