/*
 * Lombok data holder for one food with its nutrient values and meals.
 */
package ohc.app.bello.net.model.intake;

import java.util.List;

@lombok.Data
public class FoodInfo {
    int food_id;
    String food_name;
    /**
     * Nutrient fields start at zero until a value is assigned.
     */
    float calories = 0F;
    float carbs = 0F;
    float fat = 0F;
    float protein = 0F;

    List<Meal> meals;
}
