/*
 * Lombok data holder pairing a direction's description text with its number.
 */
package ohc.app.bello.net.model.intake;

@lombok.Data
public class DirectionData {
	public String direction_description;
	public int direction_number;
}
