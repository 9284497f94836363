/*
 * Pairs an identifier with a name; Lombok generates accessors and equality.
 */
package ohc.app.bello.net.model;

import lombok.Data;

@Data
public class ResTotalList {
	private String t_id;
	private String name;

}
