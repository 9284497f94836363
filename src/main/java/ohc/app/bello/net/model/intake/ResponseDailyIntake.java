/*
 * Carries a daily intake response on top of the base response fields: one IntakeSumData object
 * with meal, total, goal, average and neighbouring-date values, and a list of DailyIntakeInfo date
 * and calorie pairs. The outer class and both nested classes follow one equality pattern. equals
 * checks identity, then type, then asks the other object's canEqual, then compares fields in a
 * fixed order and stops at the first difference, treating two nulls as equal. hashCode folds the
 * same fields in the same order, multiplying by 59 at each step and adding 43 for a null
 * reference, so equal objects also hash alike. No setter checks what it stores.
 */
package ohc.app.bello.net.model.intake;

import java.util.List;

import ohc.app.bello.net.model.ResBaseItem;

/**
 * Only result_list and result_data feed equals, hashCode and toString here. None of them calls the
 * superclass version, so inherited state takes no part in them.
 */
public class ResponseDailyIntake extends ResBaseItem {
    IntakeSumData result_data;
    /**
     * Compared with List.equals, so both the order of entries and each DailyIntakeInfo.equals
     * matter. A null list and an empty list are not equal.
     */
    List<DailyIntakeInfo> result_list;

    /**
     * Matches this class and any subclass. equals calls it on the other object, so a subclass that
     * narrows it fails equality in both directions rather than only one.
     */
    @Override
    protected boolean canEqual(Object other) {
        return other instanceof ResponseDailyIntake;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ResponseDailyIntake)) {
            return false;
        } else {
            ResponseDailyIntake that = (ResponseDailyIntake) o;
            // This is asked of the other object, not this one, to keep equals symmetric.
            if (!that.canEqual(this)) {
                return false;
            } else {
                // The list is compared first, so a list mismatch returns before the summary is
                // looked at.
                List<DailyIntakeInfo> thisList = this.getResult_list();
                List<DailyIntakeInfo> thatList = that.getResult_list();
                if (thisList == null) {
                    if (thatList != null) {
                        return false;
                    }
                } else if (!thisList.equals(thatList)) {
                    return false;
                }

                IntakeSumData thisSumData = this.getResult_data();
                IntakeSumData thatSumData = that.getResult_data();
                if (thisSumData == null) {
                    return thatSumData == null;
                } else return thisSumData.equals(thatSumData);
            }
        }
    }

    public IntakeSumData getResult_data() {
        return result_data;
    }

    public List<DailyIntakeInfo> getResult_list() {
        return result_list;
    }

    @Override
    public int hashCode() {
        List<DailyIntakeInfo> list = this.getResult_list();
        // Example: both fields null gives (59 + 43) * 59 + 43 = 6061. With an empty list and a
        // null summary the result is (59 + 1) * 59 + 43 = 3583, because an empty List hashes to 1.
        int result = 59 + (list == null ? 43 : list.hashCode());
        IntakeSumData sumData = this.getResult_data();
        result = result * 59 + (sumData == null ? 43 : sumData.hashCode());
        return result;
    }

    /**
     * Keeps the given object, not a copy, so changing its fields afterwards changes this
     * response's equals and hashCode.
     */
    public void setResult_data(IntakeSumData intakeSumData) {
        result_data = intakeSumData;
    }

    /**
     * Keeps the caller's list itself. Adding or removing entries later changes this response's
     * hash, so do not do that while the response is a key in a hash-based map or set.
     */
    public void setResult_list(List<DailyIntakeInfo> list) {
        result_list = list;
    }

    @Override
    public String toString() {
        // Prints the list before the summary, the same order equals uses. Entries print through
        // their own toString.
        return "ResponseDailyIntake(result_list=" + this.getResult_list() + ", result_data=" + this.getResult_data() + ")";
    }

    /**
     * One date and calorie pair. Both fields take part in equals and hashCode, with the date
     * first.
     */
    public static class DailyIntakeInfo {
        /**
         * Plain text. Equality is an exact String match, and nothing here parses or checks the
         * date format.
         */
        String intake_date;
        float calories;

        protected boolean canEqual(Object other) {
            return other instanceof DailyIntakeInfo;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof DailyIntakeInfo)) {
                return false;
            } else {
                DailyIntakeInfo that = (DailyIntakeInfo) o;
                if (!that.canEqual(this)) {
                    return false;
                } else {
                    String thisDate = this.getIntake_date();
                    String thatDate = that.getIntake_date();
                    if (thisDate == null) {
                        if (thatDate != null) {
                            return false;
                        }
                    } else if (!thisDate.equals(thatDate)) {
                        return false;
                    }
                    // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f.
                    // floatToIntBits in hashCode draws the same lines, so equal entries hash
                    // alike.
                    return Float.compare(this.getCalories(), that.getCalories()) == 0;
                }
            }
        }

        public float getCalories() {
            return calories;
        }

        public String getIntake_date() {
            return intake_date;
        }

        public int hashCode() {
            String date = this.getIntake_date();
            // Example: a null date and 0.0f calories give (59 + 43) * 59 + 0 = 6018, since
            // floatToIntBits(0.0f) is 0.
            int result = 59 + (date == null ? 43 : date.hashCode());
            result = result * 59 + Float.floatToIntBits(this.getCalories());
            return result;
        }

        /**
         * There is no range check, so negative, infinite or NaN values are stored as given.
         */
        public void setCalories(float calories) {
            this.calories = calories;
        }

        public void setIntake_date(String intakeDate) {
            intake_date = intakeDate;
        }

        public String toString() {
            return "ResponseDailyIntake.DailyIntakeInfo(intake_date=" + this.getIntake_date() + ", calories=" + this.getCalories() + ")";
        }
    }

    /**
     * Flat holder of nineteen values: four meal figures, four totals, goal calories, three goal
     * ratios, four averages and three strings. equals and hashCode both use all nineteen.
     */
    public static class IntakeSumData {
        float breakfast;
        float dinner;
        float goal_calories;
        float lunch;
        String next_date;
        String prev_date;
        /**
         * Kept as a string, so equality is an exact text match including case, and null is a
         * distinct value.
         */
        String setting_yn;
        float snack;
        float total_calories;
        float total_carbs;
        float total_fat;
        float total_protein;

        /**
         * The three goal ratios are ints, compared with != and added straight into the hash. Every
         * other number here is a float compared with Float.compare.
         */
        int goal_protein_ratio;

        int goal_fat_ratio;

        int goal_carb_ratio;

        /**
         * equals, hashCode and toString take the averages in the order calories, carbs, fat,
         * protein, not the order they are declared in.
         */
        float avg_fat;

        float avg_protein;

        float avg_carbs;

        float avg_calories;

        protected boolean canEqual(Object other) {
            return other instanceof IntakeSumData;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof IntakeSumData)) {
                return false;
            } else {
                IntakeSumData that = (IntakeSumData) o;
                // Breakfast, dinner, goal calories and lunch are checked first, and any difference
                // returns false at once. The three strings come next, then the remaining numbers.
                if (!that.canEqual(this) || Float.compare(this.getBreakfast(), that.getBreakfast()) != 0 || Float.compare(this.getDinner(), that.getDinner()) != 0 || Float.compare(this.getGoal_calories(), that.getGoal_calories()) != 0 || Float.compare(this.getLunch(), that.getLunch()) != 0) {
                    return false;
                }
                String thisNextDate = this.getNext_date();
                String thatNextDate = that.getNext_date();
                if (thisNextDate == null) {
                    if (thatNextDate != null) {
                        return false;
                    }
                } else if (!thisNextDate.equals(thatNextDate)) {
                    return false;
                }

                String thisPrevDate = this.getPrev_date();
                String thatPrevDate = that.getPrev_date();
                if (thisPrevDate == null) {
                    if (thatPrevDate != null) {
                        return false;
                    }
                } else if (!thisPrevDate.equals(thatPrevDate)) {
                    return false;
                }

                String thisSettingYn = this.getSetting_yn();
                String thatSettingYn = that.getSetting_yn();
                if (thisSettingYn == null) {
                    if (thatSettingYn != null) {
                        return false;
                    }
                } else if (!thisSettingYn.equals(thatSettingYn)) {
                    return false;
                }

                // Float fields use Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
                // This is the same rule floatToIntBits applies in hashCode. The ratios use plain
                // int comparison.
                if (Float.compare(this.getSnack(), that.getSnack()) != 0 || Float.compare(this.getTotal_calories(), that.getTotal_calories()) != 0 || Float.compare(this.getTotal_carbs(), that.getTotal_carbs()) != 0 || Float.compare(this.getTotal_fat(), that.getTotal_fat()) != 0 || Float.compare(this.getTotal_protein(), that.getTotal_protein()) != 0 || this.getGoal_carb_ratio() != that.getGoal_carb_ratio() || this.getGoal_fat_ratio() != that.getGoal_fat_ratio() || this.getGoal_protein_ratio() != that.getGoal_protein_ratio() || Float.compare(this.getAvg_calories(), that.getAvg_calories()) != 0 || Float.compare(this.getAvg_carbs(), that.getAvg_carbs()) != 0 || Float.compare(this.getAvg_fat(), that.getAvg_fat()) != 0 || Float.compare(this.getAvg_protein(), that.getAvg_protein()) != 0) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public float getAvg_calories() {
            return avg_calories;
        }

        public float getAvg_carbs() {
            return avg_carbs;
        }

        public float getAvg_fat() {
            return avg_fat;
        }

        public float getAvg_protein() {
            return avg_protein;
        }

        public float getBreakfast() {
            return breakfast;
        }

        public float getDinner() {
            return dinner;
        }

        public float getGoal_calories() {
            return goal_calories;
        }

        public int getGoal_carb_ratio() {
            return goal_carb_ratio;
        }

        public int getGoal_fat_ratio() {
            return goal_fat_ratio;
        }

        public int getGoal_protein_ratio() {
            return goal_protein_ratio;
        }

        public float getLunch() {
            return lunch;
        }

        public String getNext_date() {
            return next_date;
        }

        public String getPrev_date() {
            return prev_date;
        }

        public String getSetting_yn() {
            return setting_yn;
        }

        public float getSnack() {
            return snack;
        }

        public float getTotal_calories() {
            return total_calories;
        }

        public float getTotal_carbs() {
            return total_carbs;
        }

        public float getTotal_fat() {
            return total_fat;
        }

        public float getTotal_protein() {
            return total_protein;
        }

        public int hashCode() {
            // Folds all nineteen fields in the equals order, multiplying the running value by 59
            // before each addition and adding 43 for a null string. First step example: breakfast
            // 0.0f gives 59 + 0 = 59. Int overflow wraps around, which is acceptable for a hash.
            int result = 59 + Float.floatToIntBits(this.getBreakfast());
            int result2 = ((result * 59) + Float.floatToIntBits(this.getDinner())) * 59;
            int result3 = (result2 + Float.floatToIntBits(this.getGoal_calories())) * 59;
            int result4 = ((result3 + Float.floatToIntBits(this.getLunch())) * 59) + (this.getNext_date() == null ? 43 : this.getNext_date().hashCode());

            int result5 = ((result4 * 59) + (this.getPrev_date() == null ? 43 : this.getPrev_date().hashCode())) * 59;

            int result6 = (result5 + (this.getSetting_yn() == null ? 43 : this.getSetting_yn().hashCode())) * 59;
            int result7 = (result6 + Float.floatToIntBits(this.getSnack())) * 59;
            int result8 = (result7 + Float.floatToIntBits(this.getTotal_calories())) * 59;
            int result9 = ((result8 + Float.floatToIntBits(this.getTotal_carbs())) * 59) + Float.floatToIntBits(this.getTotal_fat());

            int result10 = ((((result9 * 59) + Float.floatToIntBits(this.getTotal_protein())) * 59) + this.getGoal_carb_ratio()) * 59;

            int result11 = (((((result10 + this.getGoal_fat_ratio()) * 59) + this.getGoal_protein_ratio()) * 59) + Float.floatToIntBits(this.getAvg_calories())) * 59;

            int result12 = (result11 + Float.floatToIntBits(this.getAvg_carbs())) * 59;
            int result13 = ((result12 + Float.floatToIntBits(this.getAvg_fat())) * 59) + Float.floatToIntBits(this.getAvg_protein());
            return result13;
        }

        /**
         * Setters store values as given, with no range check. The ratios are not checked against
         * each other or against any total.
         */
        public void setAvg_calories(float avgCalories) {
            avg_calories = avgCalories;
        }

        public void setAvg_carbs(float avgCarbs) {
            avg_carbs = avgCarbs;
        }

        public void setAvg_fat(float avgFat) {
            avg_fat = avgFat;
        }

        public void setAvg_protein(float avgProtein) {
            avg_protein = avgProtein;
        }

        public void setBreakfast(float breakfast) {
            this.breakfast = breakfast;
        }

        public void setDinner(float dinner) {
            this.dinner = dinner;
        }

        public void setGoal_calories(float goalCalories) {
            goal_calories = goalCalories;
        }

        public void setGoal_carb_ratio(int goalCarbRatio) {
            goal_carb_ratio = goalCarbRatio;
        }

        public void setGoal_fat_ratio(int goalFatRatio) {
            goal_fat_ratio = goalFatRatio;
        }

        public void setGoal_protein_ratio(int goalProteinRatio) {
            goal_protein_ratio = goalProteinRatio;
        }

        public void setLunch(float lunch) {
            this.lunch = lunch;
        }

        /**
         * Takes any string or null, and no date format is checked.
         */
        public void setNext_date(String nextDate) {
            next_date = nextDate;
        }

        public void setPrev_date(String prevDate) {
            prev_date = prevDate;
        }

        public void setSetting_yn(String settingYn) {
            setting_yn = settingYn;
        }

        public void setSnack(float snack) {
            this.snack = snack;
        }

        public void setTotal_calories(float totalCalories) {
            total_calories = totalCalories;
        }

        public void setTotal_carbs(float totalCarbs) {
            total_carbs = totalCarbs;
        }

        public void setTotal_fat(float totalFat) {
            total_fat = totalFat;
        }

        public void setTotal_protein(float totalProtein) {
            total_protein = totalProtein;
        }

        public String toString() {
            // Prints fields in the same order that equals and hashCode use them.
            return "ResponseDailyIntake.IntakeSumData(breakfast=" + this.getBreakfast() + ", dinner=" + this.getDinner() + ", goal_calories=" + this.getGoal_calories() + ", lunch=" + this.getLunch() + ", next_date=" + this.getNext_date() + ", prev_date=" + this.getPrev_date() + ", setting_yn=" + this.getSetting_yn() + ", snack=" + this.getSnack() + ", total_calories=" + this.getTotal_calories() + ", total_carbs=" + this.getTotal_carbs() + ", total_fat=" + this.getTotal_fat() + ", total_protein=" + this.getTotal_protein() + ", goal_carb_ratio=" + this.getGoal_carb_ratio() + ", goal_fat_ratio=" + this.getGoal_fat_ratio() + ", goal_protein_ratio=" + this.getGoal_protein_ratio() + ", avg_calories=" + this.getAvg_calories() + ", avg_carbs=" + this.getAvg_carbs() + ", avg_fat=" + this.getAvg_fat() + ", avg_protein=" + this.getAvg_protein() + ")";
        }
    }
}
