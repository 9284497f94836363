/*
 * Holds one item of an intake record: its type, food and serving ids, sequence number, meal label,
 * name, nutrient values, serving text and amount. Values go in and out through plain setters and
 * getters with no checks. The fields are package-private, so other classes in this package can
 * also read and write them directly. equals, hashCode and toString all read through the getters
 * and cover all twelve fields, so two items are equal only when every field matches. Because
 * hashCode uses mutable fields, changing any of them while the item sits in a HashSet or as a
 * HashMap key makes it unreachable there.
 */
package ohc.app.bello.net.model.intake;

import ohc.app.bello.enumber.IntakeType;

/**
 * 섭취 기록 세부 항목
 */
public class IntakeDetail {

	/**
	 * May be null; equals and hashCode handle a null type instead of throwing.
	 */
	IntakeType intake_type;
	int fs_id;
	int serving_id;
	int intake_seq;
	/**
	 * Kept as free text rather than an enum, so equality here is exact, case-sensitive string
	 * matching.
	 */
	String meal_type;
	String name;
	/**
	 * The five float values are compared with Float.compare in equals, so NaN equals NaN while
	 * 0.0f and -0.0f count as different.
	 */
	float calories;
	float carbs;
	float protein;
	float fat;
	String serve_description;
	float amount;

	public float getAmount() {
		return amount;
	}

	public float getCalories() {
		return calories;
	}

	public float getCarbs() {
		return carbs;
	}

	public float getFat() {
		return fat;
	}

	public int getFs_id() {
		return fs_id;
	}

	public int getIntake_seq() {
		return intake_seq;
	}

	public IntakeType getIntake_type() {
		return intake_type;
	}

	public String getMeal_type() {
		return meal_type;
	}

	public String getName() {
		return name;
	}

	public float getProtein() {
		return protein;
	}

	public String getServe_description() {
		return serve_description;
	}

	public int getServing_id() {
		return serving_id;
	}

	public void setAmount(float amount) {
		this.amount = amount;
	}

	public void setCalories(float calories) {
		this.calories = calories;
	}

	public void setCarbs(float carbs) {
		this.carbs = carbs;
	}

	public void setFat(float fat) {
		this.fat = fat;
	}

	public void setFs_id(int fs_id) {
		this.fs_id = fs_id;
	}

	public void setIntake_seq(int intake_seq) {
		this.intake_seq = intake_seq;
	}

	public void setIntake_type(IntakeType intake_type) {
		this.intake_type = intake_type;
	}

	public void setMeal_type(String meal_type) {
		this.meal_type = meal_type;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setProtein(float protein) {
		this.protein = protein;
	}

	public void setServe_description(String serve_description) {
		this.serve_description = serve_description;
	}

	public void setServing_id(int serving_id) {
		this.serving_id = serving_id;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof IntakeDetail)) return false;
		IntakeDetail other = (IntakeDetail) o;
		// Asks the other object whether it accepts this one, so a subclass that overrides canEqual
		// can refuse equality in both directions and keep equals symmetric.
		if (!other.canEqual((Object) this)) return false;
		if (this.getIntake_seq() != other.getIntake_seq()) return false;
		Object this$intake_type = this.getIntake_type();
		Object other$intake_type = other.getIntake_type();
		if (this$intake_type == null ? other$intake_type != null : !this$intake_type.equals(other$intake_type))
			return false;
		Object this$meal_type = this.getMeal_type();
		Object other$meal_type = other.getMeal_type();
		if (this$meal_type == null ? other$meal_type != null : !this$meal_type.equals(other$meal_type)) return false;
		Object this$name = this.getName();
		Object other$name = other.getName();
		if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
		Object this$serve_description = this.getServe_description();
		Object other$serve_description = other.getServe_description();
		if (this$serve_description == null ? other$serve_description != null : !this$serve_description.equals(other$serve_description))
			return false;
		if (this.getFs_id() != other.getFs_id()) return false;
		if (this.getServing_id() != other.getServing_id()) return false;
		if (Float.compare(this.getCalories(), other.getCalories()) != 0) return false;
		if (Float.compare(this.getCarbs(), other.getCarbs()) != 0) return false;
		if (Float.compare(this.getProtein(), other.getProtein()) != 0) return false;
		if (Float.compare(this.getFat(), other.getFat()) != 0) return false;
		return Float.compare(this.getAmount(), other.getAmount()) == 0;
	}

	protected boolean canEqual(Object other) {
		return other instanceof IntakeDetail;
	}

	@Override
	public int hashCode() {
		// Seeds with 1, multiplies by 59 per field and adds 43 for a null reference, with int
		// overflow simply wrapping. For example, intake_seq 3 and a null intake_type give 1*59+3 =
		// 62, then 62*59+43 = 3701 before the next field is mixed in.
		int result = 1;
		result = result * 59 + this.getIntake_seq();
		Object $intake_type = this.getIntake_type();
		result = result * 59 + ($intake_type == null ? 43 : $intake_type.hashCode());
		Object $meal_type = this.getMeal_type();
		result = result * 59 + ($meal_type == null ? 43 : $meal_type.hashCode());
		Object $name = this.getName();
		result = result * 59 + ($name == null ? 43 : $name.hashCode());
		Object $serve_description = this.getServe_description();
		result = result * 59 + ($serve_description == null ? 43 : $serve_description.hashCode());
		result = result * 59 + this.getFs_id();
		result = result * 59 + this.getServing_id();
		// floatToIntBits follows the same rule as Float.compare in equals, so values that are
		// equal there also hash alike.
		result = result * 59 + Float.floatToIntBits(this.getCalories());
		result = result * 59 + Float.floatToIntBits(this.getCarbs());
		result = result * 59 + Float.floatToIntBits(this.getProtein());
		result = result * 59 + Float.floatToIntBits(this.getFat());
		result = result * 59 + Float.floatToIntBits(this.getAmount());
		return result;
	}

	public String toString() {
		// Lists the fields in a different order from their declarations; null references print as
		// null.
		return "IntakeDetail(intake_seq=" + this.getIntake_seq() + ", intake_type=" + this.getIntake_type() + ", meal_type=" + this.getMeal_type() + ", name=" + this.getName() + ", serve_description=" + this.getServe_description() + ", fs_id=" + this.getFs_id() + ", serving_id=" + this.getServing_id() + ", calories=" + this.getCalories() + ", carbs=" + this.getCarbs() + ", protein=" + this.getProtein() + ", fat=" + this.getFat() + ", amount=" + this.getAmount() + ")";
	}
}
