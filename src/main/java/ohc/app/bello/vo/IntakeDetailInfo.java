/*
 * Serializable Lombok bean tying a section type number to a meal type and its MealsInfo. Because a
 * constructor is written out, Lombok adds no other, so all three values are supplied at creation.
 */
package ohc.app.bello.vo;

import java.io.Serializable;

import lombok.Data;
import ohc.app.bello.enumber.MealType;
import ohc.app.bello.net.model.intake.MealsInfo;

@Data
public class IntakeDetailInfo implements Serializable {
	private static final long serialVersionUID = 690880523713121968L;
	
	int sectionType;
	MealType mealType;
	MealsInfo mealInfo;
	public IntakeDetailInfo(int sectionType, MealType mealType, MealsInfo mealInfo) {
		super();
		this.sectionType = sectionType;
		this.mealType = mealType;
		this.mealInfo = mealInfo;
	}
}
