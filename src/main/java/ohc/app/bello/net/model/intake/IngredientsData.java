/*
 * Lombok data holder for one ingredient, with its food, serving id, unit count and descriptions.
 */
package ohc.app.bello.net.model.intake;

@lombok.Data
public class IngredientsData {
	public int food_id;
	public String food_name;
	public String ingredient_description;
	public String measurement_description;
	public float number_of_units;
	public int serving_id;
}
