/*
 * Serializable Lombok data holder for one consumed food entry, with amount, nutrients, intake type
 * and serving details.
 */
package ohc.app.bello.net.model.intake;

import java.io.Serializable;

import ohc.app.bello.enumber.IntakeDescType;
import ohc.app.bello.enumber.IntakeType;

@lombok.Data
public class FoodInfomation implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable while the class keeps
     * compatible fields.
     */
    private static final long serialVersionUID = 7745234317949716723L;
    /**
     * Starts at -1 until a serving id is assigned.
     */
    int serving_id = -1;
    String food_name;
    float amount = 1F; //소비량
    String serve_per;
    float calories;
    float fat;
    float carbs;
    float protein;
    String original_cal = "Y";
    int food_id;
    IntakeType intakeType = IntakeType.FOOD;
    IntakeDescType intakeDescType; //섭취타입에 따라 필요한 desc
    boolean isChecked = false;
    ServingsData servingData;
    String intake_lang; //음식명이 multilanguage일 경우 언어 정보가 들어오는 변수.
}
