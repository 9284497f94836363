/*
 * Event carrying a list of FoodInfomation; the constructor stores the list reference as passed,
 * without copying it.
 */
package ohc.app.bello.event;

import java.util.List;

import lombok.Data;
import ohc.app.bello.net.model.intake.FoodInfomation;

@Data
public class IntakeChangeSelectListEvent {
  public List<FoodInfomation> foodList;

  public IntakeChangeSelectListEvent(List<FoodInfomation> foodList){
    this.foodList = foodList;
  }
}
