/*
 * Models a response holding one day's intake summary. ResponseIntakeInfo carries an IntakeData as
 * result_data, and IntakeData groups a date string, goal and totals for calories, fat, carbs and
 * protein, and four MealsInfo slots. Both classes compare, hash and print by field values through
 * hand-written methods that take the place of Lombok's, while @Data still provides getters and
 * setters. Equality of the outer object reduces to IntakeData.equals, which in turn defers to
 * MealsInfo.equals for each meal.
 */
package ohc.app.bello.net.model.intake;

import lombok.Data;
import ohc.app.bello.net.model.ResBaseItem;

@Data()
public class ResponseIntakeInfo extends ResBaseItem {

	IntakeData result_data;

	@Override protected boolean canEqual(Object other) {
		return other instanceof ResponseIntakeInfo;
	}

	/**
	 * Fields inherited from ResBaseItem are not compared; only result_data counts.
	 */
	@Override public boolean equals(Object o) {
		if(o == this) return true;
		if(!(o instanceof ResponseIntakeInfo)) return false;
		final ResponseIntakeInfo other = (ResponseIntakeInfo)o;
		if(!other.canEqual(this)) return false;
		final Object this$result_data = getResult_data();
		final Object other$result_data = other.getResult_data();
		if(this$result_data == null ? other$result_data != null : !this$result_data.equals(other$result_data)) return false;
		return true;
	}

	/**
	 * The hash starts at 1 and is multiplied by 59 per field; a null result_data adds 43, so an
	 * empty response hashes to 1*59+43 = 102.
	 */
	@Override public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $result_data = getResult_data();
		result = result * PRIME + ($result_data == null ? 43 : $result_data.hashCode());
		return result;
	}

	@Override public String toString() {
		return "ResponseIntakeInfo(result_data=" + getResult_data() + ")";
	}

	/**
	 * Each value belongs to one day; any meal slot may be null, and the float totals stay 0 when
	 * never assigned.
	 */
	@Data
	public static class IntakeData {

		/**
		 * This is kept as a raw string, so equality compares the exact text rather than a parsed
		 * date.
		 */
		String intake_date;
		float goal_calories;
		float total_calories;
		float total_fat;
		float total_carbs;
		float total_protein;
		MealsInfo breakfast;
		MealsInfo lunch;
		MealsInfo dinner;
		MealsInfo snack;

		protected boolean canEqual(Object other) {
			return other instanceof IntakeData;
		}

		@Override public boolean equals(Object o) {
			if(o == this) return true;
			if(!(o instanceof IntakeData)) return false;
			final IntakeData other = (IntakeData)o;
			if(!other.canEqual(this)) return false;
			final Object this$intake_date = getIntake_date();
			final Object other$intake_date = other.getIntake_date();
			if(this$intake_date == null ? other$intake_date != null : !this$intake_date.equals(other$intake_date)) return false;
			// Float.compare rather than == makes NaN equal to NaN and treats 0.0f and -0.0f as
			// different, which matches floatToIntBits in hashCode so that equal objects hash
			// alike.
			if(Float.compare(getGoal_calories(), other.getGoal_calories()) != 0) return false;
			if(Float.compare(getTotal_calories(), other.getTotal_calories()) != 0) return false;
			if(Float.compare(getTotal_fat(), other.getTotal_fat()) != 0) return false;
			if(Float.compare(getTotal_carbs(), other.getTotal_carbs()) != 0) return false;
			if(Float.compare(getTotal_protein(), other.getTotal_protein()) != 0) return false;
			final Object this$breakfast = getBreakfast();
			final Object other$breakfast = other.getBreakfast();
			// Two meal slots are equal when both are null; otherwise MealsInfo.equals decides.
			if(this$breakfast == null ? other$breakfast != null : !this$breakfast.equals(other$breakfast)) return false;
			final Object this$lunch = getLunch();
			final Object other$lunch = other.getLunch();
			if(this$lunch == null ? other$lunch != null : !this$lunch.equals(other$lunch)) return false;
			final Object this$dinner = getDinner();
			final Object other$dinner = other.getDinner();
			if(this$dinner == null ? other$dinner != null : !this$dinner.equals(other$dinner)) return false;
			final Object this$snack = getSnack();
			final Object other$snack = other.getSnack();
			if(this$snack == null ? other$snack != null : !this$snack.equals(other$snack)) return false;
			return true;
		}

		/**
		 * This mixes the same fields in the same order as equals; changing one side alone would
		 * break the rule that equal objects give equal hashes.
		 */
		@Override public int hashCode() {
			final int PRIME = 59;
			int result = 1;
			final Object $intake_date = getIntake_date();
			result = result * PRIME + ($intake_date == null ? 43 : $intake_date.hashCode());
			// floatToIntBits gives the raw bit pattern: 0.0f adds 0 while -0.0f adds
			// Integer.MIN_VALUE, so the two zeros hash differently, as equals expects.
			result = result * PRIME + Float.floatToIntBits(getGoal_calories());
			result = result * PRIME + Float.floatToIntBits(getTotal_calories());
			result = result * PRIME + Float.floatToIntBits(getTotal_fat());
			result = result * PRIME + Float.floatToIntBits(getTotal_carbs());
			result = result * PRIME + Float.floatToIntBits(getTotal_protein());
			final Object $breakfast = getBreakfast();
			result = result * PRIME + ($breakfast == null ? 43 : $breakfast.hashCode());
			final Object $lunch = getLunch();
			result = result * PRIME + ($lunch == null ? 43 : $lunch.hashCode());
			final Object $dinner = getDinner();
			result = result * PRIME + ($dinner == null ? 43 : $dinner.hashCode());
			final Object $snack = getSnack();
			result = result * PRIME + ($snack == null ? 43 : $snack.hashCode());
			return result;
		}

		@Override public String toString() {
			return "ResponseIntakeInfo.IntakeData(intake_date=" + getIntake_date() + ", goal_calories=" + getGoal_calories() + ", total_calories=" + getTotal_calories() + ", total_fat=" + getTotal_fat() + ", total_carbs=" + getTotal_carbs() + ", total_protein=" + getTotal_protein() + ", breakfast=" + getBreakfast() + ", lunch=" + getLunch() + ", dinner=" + getDinner() + ", snack=" + getSnack() + ")";
		}
	}
}
