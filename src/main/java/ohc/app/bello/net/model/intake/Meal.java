/*
 * Describes one eaten food as a Serializable object: its intake type and sequence, food and
 * serving ids, name, amount, serving text, and calories both as the raw string original_cal and as
 * a float. It also holds the meal slot as a MealType enum, a selection flag and intake_lang. The
 * class only stores these values; nothing converts original_cal into calories or ties the amount
 * to the calories. equals and hashCode cover all twelve instance fields, including the isChecked
 * flag, so toggling selection changes both equality and hash. The fields are package-private and
 * mutable, so a Meal kept in a hash-based collection must not be changed while stored.
 */
package ohc.app.bello.net.model.intake;

import java.io.Serializable;

import ohc.app.bello.enumber.IntakeType;
import ohc.app.bello.enumber.MealType;

/**
 * 섭취한 음식
 */
public class Meal implements Serializable {

    /**
     * A fixed id stops Java serialization from rejecting older streams only because the class
     * changed in a compatible way; incompatible field changes can still fail on reading.
     */
    private static final long serialVersionUID = -7195427175265182734L;
    
    IntakeType intake_type;
    int intake_seq;
    int fs_id;
    int serving_id;
    String name;
    float amount;
    String serving_description;
    /**
     * Raw calorie text kept beside the float calories field; the two are set separately and can
     * disagree.
     */
    String original_cal;
    float calories;
    MealType mealType;
    /**
     * Starts false; because it is part of equals and hashCode, a checked and an unchecked copy of
     * the same food are unequal.
     */
    boolean isChecked = false;
    String intake_lang; // 섭취기록 분석조건

    @Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof Meal)) return false;
		Meal other = (Meal) o;
		// Lets a subclass that overrides canEqual refuse the match from either side, keeping
		// equals symmetric.
		if (!other.canEqual((Object) this)) return false;
		Object this$intake_type = this.getIntake_type();
		Object other$intake_type = other.getIntake_type();
		if (this$intake_type == null ? other$intake_type != null : !this$intake_type.equals(other$intake_type))
			return false;
		if (this.getIntake_seq() != other.getIntake_seq()) return false;
		if (this.getFs_id() != other.getFs_id()) return false;
		if (this.getServing_id() != other.getServing_id()) return false;
		Object this$name = this.getName();
		Object other$name = other.getName();
		if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
		// Float.compare makes NaN amounts equal and treats 0.0f and -0.0f as different.
		if (Float.compare(this.getAmount(), other.getAmount()) != 0) return false;
		Object this$serving_description = this.getServing_description();
		Object other$serving_description = other.getServing_description();
		if (this$serving_description == null ? other$serving_description != null : !this$serving_description.equals(other$serving_description))
			return false;
		Object this$original_cal = this.getOriginal_cal();
		Object other$original_cal = other.getOriginal_cal();
		if (this$original_cal == null ? other$original_cal != null : !this$original_cal.equals(other$original_cal))
			return false;
		if (Float.compare(this.getCalories(), other.getCalories()) != 0) return false;
		Object this$mealType = this.getMealType();
		Object other$mealType = other.getMealType();
		if (this$mealType == null ? other$mealType != null : !this$mealType.equals(other$mealType)) return false;
		// A list lookup such as contains or indexOf fails here if the probe object's flag differs
		// from the stored one, even when every food value matches.
		if (this.isChecked() != other.isChecked()) return false;
		Object this$intake_lang = this.getIntake_lang();
		Object other$intake_lang = other.getIntake_lang();
		if (this$intake_lang == null ? other$intake_lang != null : !this$intake_lang.equals(other$intake_lang))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof Meal;
	}

	@Override
	public int hashCode() {
		int result = 1;
		Object $intake_type = this.getIntake_type();
		result = result * 59 + ($intake_type == null ? 43 : $intake_type.hashCode());
		result = result * 59 + this.getIntake_seq();
		result = result * 59 + this.getFs_id();
		result = result * 59 + this.getServing_id();
		Object $name = this.getName();
		result = result * 59 + ($name == null ? 43 : $name.hashCode());
		result = result * 59 + Float.floatToIntBits(this.getAmount());
		Object $serving_description = this.getServing_description();
		result = result * 59 + ($serving_description == null ? 43 : $serving_description.hashCode());
		Object $original_cal = this.getOriginal_cal();
		result = result * 59 + ($original_cal == null ? 43 : $original_cal.hashCode());
		result = result * 59 + Float.floatToIntBits(this.getCalories());
		Object $mealType = this.getMealType();
		result = result * 59 + ($mealType == null ? 43 : $mealType.hashCode());
		// Booleans map to 79 for true and 97 for false, so flipping isChecked alone changes the
		// hash.
		result = result * 59 + (this.isChecked() ? 79 : 97);
		Object $intake_lang = this.getIntake_lang();
		result = result * 59 + ($intake_lang == null ? 43 : $intake_lang.hashCode());
		return result;
	}

	public String toString() {
		return "Meal(intake_type=" + this.getIntake_type() + ", intake_seq=" + this.getIntake_seq() + ", fs_id=" + this.getFs_id() + ", serving_id=" + this.getServing_id() + ", name=" + this.getName() + ", amount=" + this.getAmount() + ", serving_description=" + this.getServing_description() + ", original_cal=" + this.getOriginal_cal() + ", calories=" + this.getCalories() + ", mealType=" + this.getMealType() + ", isChecked=" + this.isChecked() + ", intake_lang=" + this.getIntake_lang() + ")";
	}

	public float getAmount() {
		return amount;
	}

	public float getCalories() {
		return calories;
	}

	public int getFs_id() {
		return fs_id;
	}

	public String getIntake_lang() {
		return intake_lang;
	}

	public int getIntake_seq() {
		return intake_seq;
	}

	public IntakeType getIntake_type() {
		return intake_type;
	}

	public MealType getMealType() {
		return mealType;
	}

	public String getName() {
		return name;
	}

	public String getOriginal_cal() {
		return original_cal;
	}

	public String getServing_description() {
		return serving_description;
	}

	public int getServing_id() {
		return serving_id;
	}

	public boolean isChecked() {
		return isChecked;
	}

	public void setAmount(float amount) {
		this.amount = amount;
	}

	public void setCalories(float calories) {
		this.calories = calories;
	}

	/**
	 * Named setChecked with isChecked() as the getter, so bean-style tools see a property called
	 * checked even though the field is isChecked.
	 */
	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	public void setFs_id(int fs_id) {
		this.fs_id = fs_id;
	}

	public void setIntake_lang(String intake_lang) {
		this.intake_lang = intake_lang;
	}

	public void setIntake_seq(int intake_seq) {
		this.intake_seq = intake_seq;
	}

	public void setIntake_type(IntakeType intake_type) {
		this.intake_type = intake_type;
	}

	public void setMealType(MealType mealType) {
		this.mealType = mealType;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOriginal_cal(String original_cal) {
		this.original_cal = original_cal;
	}

	public void setServing_description(String serving_description) {
		this.serving_description = serving_description;
	}

	public void setServing_id(int serving_id) {
		this.serving_id = serving_id;
	}
}
