/*
 * Bundles one day's list of Meal objects with summed calories, carbs, fat and protein; the totals
 * start at 0 and the list at null. The totals are plain stored values, and nothing here
 * recalculates them from the list. equals and hashCode rely on the list's own equals and hashCode,
 * which for a standard List compare the Meal elements one by one, in order.
 */
package ohc.app.bello.net.model.intake;

import java.util.List;

/**
 * 하루 섭취한 음식 및 분석된 영양성분 정보
 */
public class MealsInfo {
    
    float calories = 0;
    float carbs = 0;
    float fat = 0;
    float protein = 0;
    List<Meal> meals;

    @Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof MealsInfo)) return false;
		MealsInfo other = (MealsInfo) o;
		if (!other.canEqual((Object) this)) return false;
		if (Float.compare(this.getCalories(), other.getCalories()) != 0) return false;
		if (Float.compare(this.getCarbs(), other.getCarbs()) != 0) return false;
		if (Float.compare(this.getFat(), other.getFat()) != 0) return false;
		if (Float.compare(this.getProtein(), other.getProtein()) != 0) return false;
		Object this$meals = this.getMeals();
		Object other$meals = other.getMeals();
		// A null list equals only another null list, so an empty list and null are unequal.
		return this$meals == null ? other$meals == null : this$meals.equals(other$meals);
	}

	protected boolean canEqual(Object other) {
		return other instanceof MealsInfo;
	}

	@Override
	public int hashCode() {
		int result = 1;
		result = result * 59 + Float.floatToIntBits(this.getCalories());
		result = result * 59 + Float.floatToIntBits(this.getCarbs());
		result = result * 59 + Float.floatToIntBits(this.getFat());
		result = result * 59 + Float.floatToIntBits(this.getProtein());
		Object $meals = this.getMeals();
		// A null list adds 43; otherwise the list hash depends on each Meal's hash and its
		// position.
		result = result * 59 + ($meals == null ? 43 : $meals.hashCode());
		return result;
	}

	public String toString() {
		return "MealsInfo(calories=" + this.getCalories() + ", carbs=" + this.getCarbs() + ", fat=" + this.getFat() + ", protein=" + this.getProtein() + ", meals=" + this.getMeals() + ")";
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

	public List<Meal> getMeals() {
		return meals;
	}

	public float getProtein() {
		return protein;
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

	/**
	 * Stores the caller's list itself, so later changes to that list or to its Meal objects also
	 * change this object's equality and hash.
	 */
	public void setMeals(List<Meal> meals) {
		this.meals = meals;
	}

	public void setProtein(float protein) {
		this.protein = protein;
	}
}
