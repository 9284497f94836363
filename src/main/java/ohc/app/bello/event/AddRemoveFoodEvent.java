/*
 * Event wrapping one FoodInfomation; Lombok @Data adds accessors, equals and toString.
 */
package ohc.app.bello.event;

import lombok.Data;
import ohc.app.bello.net.model.intake.FoodInfomation;

@Data
public class AddRemoveFoodEvent {
  public FoodInfomation food;
  public AddRemoveFoodEvent(FoodInfomation food){
    this.food = food;
  }
}
