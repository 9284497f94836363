/*
 * Carries one day's intake split into breakfast, lunch, dinner and snack, plus a total intake and
 * a total calorie figure, all floats that start at 0. Nothing here computes the totals or checks
 * them against the four meal values; they hold whatever the setters or direct package access put
 * in. equals and hashCode cover all six values through Float.compare and floatToIntBits.
 */
package ohc.app.bello.net.model.intake;

/**
 * 하루 섭취 칼로리 및 분량
 */
public class IntakeInfo {
    
    float breakfast;
    float lunch;
    float dinner;
    float snack;
    /**
     * Stored independently, so a caller that changes one meal value must update these totals
     * itself.
     */
    float total_intake;
    float total_calories;

    @Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof IntakeInfo)) return false;
		IntakeInfo other = (IntakeInfo) o;
		if (!other.canEqual((Object) this)) return false;
		if (Float.compare(this.getBreakfast(), other.getBreakfast()) != 0) return false;
		if (Float.compare(this.getLunch(), other.getLunch()) != 0) return false;
		if (Float.compare(this.getDinner(), other.getDinner()) != 0) return false;
		if (Float.compare(this.getSnack(), other.getSnack()) != 0) return false;
		if (Float.compare(this.getTotal_intake(), other.getTotal_intake()) != 0) return false;
		return Float.compare(this.getTotal_calories(), other.getTotal_calories()) == 0;
	}

	protected boolean canEqual(Object other) {
		return other instanceof IntakeInfo;
	}

	@Override
	public int hashCode() {
		// With every value at 0.0f, each floatToIntBits term is 0, so the result is 59 to the
		// sixth power wrapped to int, -769139319. A -0.0f anywhere gives a different hash,
		// matching equals.
		int result = 1;
		result = result * 59 + Float.floatToIntBits(this.getBreakfast());
		result = result * 59 + Float.floatToIntBits(this.getLunch());
		result = result * 59 + Float.floatToIntBits(this.getDinner());
		result = result * 59 + Float.floatToIntBits(this.getSnack());
		result = result * 59 + Float.floatToIntBits(this.getTotal_intake());
		result = result * 59 + Float.floatToIntBits(this.getTotal_calories());
		return result;
	}

	public String toString() {
		return "IntakeInfo(breakfast=" + this.getBreakfast() + ", lunch=" + this.getLunch() + ", dinner=" + this.getDinner() + ", snack=" + this.getSnack() + ", total_intake=" + this.getTotal_intake() + ", total_calories=" + this.getTotal_calories() + ")";
	}

	public float getBreakfast() {
		return breakfast;
	}

	public float getDinner() {
		return dinner;
	}

	public float getLunch() {
		return lunch;
	}

	public float getSnack() {
		return snack;
	}

	public float getTotal_calories() {
		return total_calories;
	}

	public float getTotal_intake() {
		return total_intake;
	}

	public void setBreakfast(float breakfast) {
		this.breakfast = breakfast;
	}

	public void setDinner(float dinner) {
		this.dinner = dinner;
	}

	public void setLunch(float lunch) {
		this.lunch = lunch;
	}

	public void setSnack(float snack) {
		this.snack = snack;
	}

	public void setTotal_calories(float total_calories) {
		this.total_calories = total_calories;
	}

	public void setTotal_intake(float total_intake) {
		this.total_intake = total_intake;
	}
}
