/*
 * Event announcing a selected MealType, held in one public field.
 */
package ohc.app.bello.event;

import lombok.Data;
import ohc.app.bello.enumber.MealType;

@Data
public class IntakeChangeMealTypeEvent {
  public MealType mealType;

  public IntakeChangeMealTypeEvent(MealType mealType){
    this.mealType = mealType;
  }
}
