/*
 * Carries one user's profile, reminder settings and recent activity and weight figures as a
 * mutable bean. Every field is public and also has a getter and setter, so values can be written
 * either way. equals, hashCode and toString read the fields through the getters in one fixed
 * order. Measurements, dates and flags are kept as strings and never parsed here, calorie averages
 * and the latest weight are floats, and step figures are ints. Unlike the push payload class, it
 * does not implement Serializable.
 */
package ohc.app.bello.vo;

import ohc.app.bello.enumber.Level;
import ohc.app.bello.enumber.ReminderType;

public class BelloUserDetail
{
    /**
     * Starts as null, like every other string field here except latest_weight_time_dt; equals and
     * hashCode treat null as a distinct value, not as empty.
     */
    public String user_sex;
    public String height_unit;
    public String weight_unit;
    /**
     * The three body measurements are raw strings beside separate unit fields, so this class does
     * no numeric check or unit conversion; "70" and "70.0" are unequal values.
     */
    public String waist_value;
    public String weight_value;
    public String height_value;
    public String user_location;
    public String location_native_name;
    public String location_name;
    public String user_alias;
    public String waist_unit;
    public String user_birthdate;
    /**
     * Defaults to WHITE, so a new object has a level before any setter runs; setUser_level can
     * still set it to null.
     */
    public Level user_level = Level.WHITE;
    public String profile_image;
    /**
     * Defaults to EASY in the same way; both enum fields go through the null-safe branch in equals
     * and hashCode.
     */
    public ReminderType remind_type = ReminderType.EASY;
    /**
     * Stored as a plain string; this class does not restrict its value.
     */
    public String remind_yn;
    public String remind_time;
    /**
     * The float figures start at 0.0 and are compared with Float.compare, so NaN equals NaN and
     * 0.0 differs from -0.0.
     */
    public float this_week_nutrient_calories_avg;
    public float last_week_nutrient_calories_avg;
    public float today_nutrient_calories;
    /**
     * The step figures start at 0 and are compared with plain int equality.
     */
    public int today_step_count_delta;
    public int this_week_step_count_avg_delta;
    public int last_week_step_count_delta;
    public int last_week_step_count_avg_delta;
    /**
     * The explicit 0.0F matches the default a float would get anyway.
     */
    public float latest_weight = 0.0F;
    /**
     * Starts as an empty string, so a fresh object prints latest_weight_time_dt= with nothing
     * after it in toString, while insert_date prints null.
     */
    public String latest_weight_time_dt = "";
    /**
     * Held as a string, so any ordering or parsing of the date is left to callers.
     */
    public String insert_date;

    /**
     * equals calls this on the other object with this object as the argument; a subclass that
     * overrides it to refuse base instances keeps equality symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof BelloUserDetail;
    }


    /**
     * Checks the identity and type first, then the fields in declaration order, and returns false
     * at the first difference, so later fields are read only while all earlier ones match.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BelloUserDetail)) return false;
        BelloUserDetail other = (BelloUserDetail)o;
        if (!other.canEqual(this)) return false;
        // Each string field follows the same pattern: if this side is null the other must be null
        // too, otherwise String.equals decides, so the comparison is case-sensitive and "M" does
        // not equal "m".
        String this$user_sex = getUser_sex(); String other$user_sex = other.getUser_sex();
        if (this$user_sex == null ? other$user_sex != null : !this$user_sex.equals(other$user_sex)) return false;

        String this$height_unit = getHeight_unit(); String other$height_unit = other.getHeight_unit();
        if (this$height_unit == null ? other$height_unit != null : !this$height_unit.equals(other$height_unit)) return false;
        String this$weight_unit = getWeight_unit(); String other$weight_unit = other.getWeight_unit();
        if (this$weight_unit == null ? other$weight_unit != null : !this$weight_unit.equals(other$weight_unit)) return false;
        String this$waist_value = getWaist_value(); String other$waist_value = other.getWaist_value();
        if (this$waist_value == null ? other$waist_value != null : !this$waist_value.equals(other$waist_value)) return false;
        String this$weight_value = getWeight_value(); String other$weight_value = other.getWeight_value();
        if (this$weight_value == null ? other$weight_value != null : !this$weight_value.equals(other$weight_value)) return false;
        String this$height_value = getHeight_value(); String other$height_value = other.getHeight_value();
        if (this$height_value == null ? other$height_value != null : !this$height_value.equals(other$height_value)) return false;
        String this$user_location = getUser_location(); String other$user_location = other.getUser_location();
        if (this$user_location == null ? other$user_location != null : !this$user_location.equals(other$user_location)) return false;
        String this$location_native_name = getLocation_native_name(); String other$location_native_name = other.getLocation_native_name();
        if (this$location_native_name == null ? other$location_native_name != null : !this$location_native_name.equals(other$location_native_name)) return false;
        String this$location_name = getLocation_name(); String other$location_name = other.getLocation_name();
        if (this$location_name == null ? other$location_name != null : !this$location_name.equals(other$location_name)) return false;
        String this$user_alias = getUser_alias(); String other$user_alias = other.getUser_alias();
        if (this$user_alias == null ? other$user_alias != null : !this$user_alias.equals(other$user_alias)) return false;
        String this$waist_unit = getWaist_unit(); String other$waist_unit = other.getWaist_unit();
        if (this$waist_unit == null ? other$waist_unit != null : !this$waist_unit.equals(other$waist_unit)) return false;
        String this$user_birthdate = getUser_birthdate(); String other$user_birthdate = other.getUser_birthdate();
        if (this$user_birthdate == null ? other$user_birthdate != null : !this$user_birthdate.equals(other$user_birthdate)) return false;
        // Enum values are compared with equals, which for enums is identity, after the same null
        // check as the strings.
        Level this$user_level = getUser_level(); Level other$user_level = other.getUser_level();
        if (this$user_level == null ? other$user_level != null : !this$user_level.equals(other$user_level)) return false;
        String this$profile_image = getProfile_image(); String other$profile_image = other.getProfile_image();
        if (this$profile_image == null ? other$profile_image != null : !this$profile_image.equals(other$profile_image)) return false;
        ReminderType this$remind_type = getRemind_type(); ReminderType other$remind_type = other.getRemind_type();
        if (this$remind_type == null ? other$remind_type != null : !this$remind_type.equals(other$remind_type)) return false;
        String this$remind_yn = getRemind_yn(); String other$remind_yn = other.getRemind_yn();
        if (this$remind_yn == null ? other$remind_yn != null : !this$remind_yn.equals(other$remind_yn)) return false;
        String this$remind_time = getRemind_time(); String other$remind_time = other.getRemind_time();
        if (this$remind_time == null ? other$remind_time != null : !this$remind_time.equals(other$remind_time)) return false;
        // Float.compare is used instead of == so that equality agrees with the floatToIntBits
        // terms in hashCode; for example, two NaN values count as equal here and also hash alike.
        if (Float.compare(getThis_week_nutrient_calories_avg(), other.getThis_week_nutrient_calories_avg()) != 0) return false;
        if (Float.compare(getLast_week_nutrient_calories_avg(), other.getLast_week_nutrient_calories_avg()) != 0) return false;
        if (Float.compare(getToday_nutrient_calories(), other.getToday_nutrient_calories()) != 0) return false;
        if (getToday_step_count_delta() != other.getToday_step_count_delta()) return false;
        if (getThis_week_step_count_avg_delta() != other.getThis_week_step_count_avg_delta()) return false;
        if (getLast_week_step_count_delta() != other.getLast_week_step_count_delta()) return false;
        if (getLast_week_step_count_avg_delta() != other.getLast_week_step_count_avg_delta()) return false;
        // latest_weight is compared between the step figures and its timestamp string, matching
        // its declared position.
        if (Float.compare(getLatest_weight(), other.getLatest_weight()) != 0) return false;
        String this$latest_weight_time_dt = getLatest_weight_time_dt(); String other$latest_weight_time_dt = other.getLatest_weight_time_dt();
        if (this$latest_weight_time_dt == null ? other$latest_weight_time_dt != null : !this$latest_weight_time_dt.equals(other$latest_weight_time_dt)) return false;
        // The last comparison returns its result directly; null equals null and nothing else.
        String this$insert_date = getInsert_date(); String other$insert_date = other.getInsert_date();return this$insert_date == null ? other$insert_date == null : this$insert_date.equals(other$insert_date);
    }

    /**
     * Getters return the field itself, so reading the public field and calling the getter give the
     * same value.
     */
    public String getHeight_unit() {
        return this.height_unit;
    }
    public String getHeight_value() {
        return this.height_value;
    }
    public String getInsert_date() {
        return this.insert_date;
    }
    public float getLast_week_nutrient_calories_avg() {
        return this.last_week_nutrient_calories_avg;
    }
    public int getLast_week_step_count_avg_delta() {
        return this.last_week_step_count_avg_delta;
    }
    public int getLast_week_step_count_delta() {
        return this.last_week_step_count_delta;
    }
    public float getLatest_weight() {
        return this.latest_weight;
    }
    public String getLatest_weight_time_dt() {
        return this.latest_weight_time_dt;
    }
    public String getLocation_name() {
        return this.location_name;
    }
    public String getLocation_native_name() {
        return this.location_native_name;
    }

    public String getProfile_image() {
        return this.profile_image;
    }

    public String getRemind_time() {
        return this.remind_time;
    }

    public ReminderType getRemind_type() {
        return this.remind_type;
    }

    public String getRemind_yn() {
        return this.remind_yn;
    }

    public float getThis_week_nutrient_calories_avg() {
        return this.this_week_nutrient_calories_avg;
    }

    public int getThis_week_step_count_avg_delta() {
        return this.this_week_step_count_avg_delta;
    }

    public float getToday_nutrient_calories() {
        return this.today_nutrient_calories;
    }

    public int getToday_step_count_delta() {
        return this.today_step_count_delta;
    }

    public String getUser_alias() {
        return this.user_alias;
    }

    public String getUser_birthdate() {
        return this.user_birthdate;
    }

    public Level getUser_level() {
        return this.user_level;
    }

    public String getUser_location() {
        return this.user_location;
    }

    public String getUser_sex() {
        return this.user_sex;
    }

    public String getWaist_unit() {
        return this.waist_unit;
    }

    public String getWaist_value() {
        return this.waist_value;
    }

    public String getWeight_unit() {
        return this.weight_unit;
    }

    public String getWeight_value() {
        return this.weight_value;
    }

    /**
     * Builds the hash as result*59 plus each field's part, in the same order equals reads the
     * fields, so equal objects give equal hashes. A null reference adds 43. Overflow wraps
     * silently under int arithmetic.
     */
    public int hashCode() {
        int result = 1;
        // With user_sex null, the first step gives 1*59+43 = 102; with user_sex "" it gives 1*59+0
        // = 59, so null and empty hash differently just as they compare differently.
        String $user_sex = getUser_sex();result = result * 59 + ($user_sex == null ? 43 : $user_sex.hashCode());
        String $height_unit = getHeight_unit();result = result * 59 + ($height_unit == null ? 43 : $height_unit.hashCode());
        String $weight_unit = getWeight_unit();result = result * 59 + ($weight_unit == null ? 43 : $weight_unit.hashCode());
        String $waist_value = getWaist_value();result = result * 59 + ($waist_value == null ? 43 : $waist_value.hashCode());
        String $weight_value = getWeight_value();result = result * 59 + ($weight_value == null ? 43 : $weight_value.hashCode());
        String $height_value = getHeight_value();result = result * 59 + ($height_value == null ? 43 : $height_value.hashCode());
        String $user_location = getUser_location();result = result * 59 + ($user_location == null ? 43 : $user_location.hashCode());
        String $location_native_name = getLocation_native_name();result = result * 59 + ($location_native_name == null ? 43 : $location_native_name.hashCode());
        String $location_name = getLocation_name();result = result * 59 + ($location_name == null ? 43 : $location_name.hashCode());
        String $user_alias = getUser_alias();result = result * 59 + ($user_alias == null ? 43 : $user_alias.hashCode());
        String $waist_unit = getWaist_unit();result = result * 59 + ($waist_unit == null ? 43 : $waist_unit.hashCode());
        String $user_birthdate = getUser_birthdate();result = result * 59 + ($user_birthdate == null ? 43 : $user_birthdate.hashCode());
        // Enum hashCode is identity-based, so this part of the result is not stable across JVM
        // runs.
        Level $user_level = getUser_level();result = result * 59 + ($user_level == null ? 43 : $user_level.hashCode());
        String $profile_image = getProfile_image();result = result * 59 + ($profile_image == null ? 43 : $profile_image.hashCode());
        ReminderType $remind_type = getRemind_type();result = result * 59 + ($remind_type == null ? 43 : $remind_type.hashCode());
        String $remind_yn = getRemind_yn();result = result * 59 + ($remind_yn == null ? 43 : $remind_yn.hashCode());
        String $remind_time = getRemind_time();result = result * 59 + ($remind_time == null ? 43 : $remind_time.hashCode());
        // floatToIntBits gives the raw bit pattern, so 0.0F adds 0 while -0.0F adds the sign bit,
        // in line with Float.compare treating the two as different.
        result = result * 59 + Float.floatToIntBits(getThis_week_nutrient_calories_avg());
        result = result * 59 + Float.floatToIntBits(getLast_week_nutrient_calories_avg());
        result = result * 59 + Float.floatToIntBits(getToday_nutrient_calories());
        // Int fields are added directly; negative values are allowed and lower the running total.
        result = result * 59 + getToday_step_count_delta();
        result = result * 59 + getThis_week_step_count_avg_delta();
        result = result * 59 + getLast_week_step_count_delta();
        result = result * 59 + getLast_week_step_count_avg_delta();
        // For the default 0.0F the bit pattern is 0, so an unset weight only multiplies the
        // running total by 59.
        result = result * 59 + Float.floatToIntBits(getLatest_weight());
        String $latest_weight_time_dt = getLatest_weight_time_dt();result = result * 59 + ($latest_weight_time_dt == null ? 43 : $latest_weight_time_dt.hashCode());
        // The final term and the return share one line; a null insert_date adds 43.
        String $insert_date = getInsert_date();result = result * 59 + ($insert_date == null ? 43 : $insert_date.hashCode());return result;
    }
    public void setHeight_unit(String height_unit) {
        this.height_unit = height_unit;
    }
    public void setHeight_value(String height_value) {
        this.height_value = height_value;
    }
    public void setInsert_date(String insert_date) {
        this.insert_date = insert_date;
    }
    public void setLast_week_nutrient_calories_avg(float last_week_nutrient_calories_avg) {
        this.last_week_nutrient_calories_avg = last_week_nutrient_calories_avg;
    }
    public void setLast_week_step_count_avg_delta(int last_week_step_count_avg_delta) {
        this.last_week_step_count_avg_delta = last_week_step_count_avg_delta;
    }
    public void setLast_week_step_count_delta(int last_week_step_count_delta) {
        this.last_week_step_count_delta = last_week_step_count_delta;
    }
    /**
     * Setters store the value as given, with no range or null check; the public field can also be
     * written directly, bypassing the setter.
     */
    public void setLatest_weight(float latest_weight) {
        this.latest_weight = latest_weight;
    }
    public void setLatest_weight_time_dt(String latest_weight_time_dt) {
        this.latest_weight_time_dt = latest_weight_time_dt;
    }
    public void setLocation_name(String location_name) {
        this.location_name = location_name;
    }
    public void setLocation_native_name(String location_native_name) {
        this.location_native_name = location_native_name;
    }
    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }
    public void setRemind_time(String remind_time) {
        this.remind_time = remind_time;
    }
    /**
     * Accepts null, which replaces the EASY default; equals and hashCode then take their null
     * branches for this field.
     */
    public void setRemind_type(ReminderType remind_type) {
        this.remind_type = remind_type;
    }
    public void setRemind_yn(String remind_yn) {
        this.remind_yn = remind_yn;
    }
    public void setThis_week_nutrient_calories_avg(float this_week_nutrient_calories_avg) {
        this.this_week_nutrient_calories_avg = this_week_nutrient_calories_avg;
    }
    public void setThis_week_step_count_avg_delta(int this_week_step_count_avg_delta) {
        this.this_week_step_count_avg_delta = this_week_step_count_avg_delta;
    }
    public void setToday_nutrient_calories(float today_nutrient_calories) {
        this.today_nutrient_calories = today_nutrient_calories;
    }
    public void setToday_step_count_delta(int today_step_count_delta) {
        this.today_step_count_delta = today_step_count_delta;
    }
    public void setUser_alias(String user_alias) {
        this.user_alias = user_alias;
    }
    /**
     * Stored as given with no format check, so two spellings of the same date make objects
     * unequal.
     */
    public void setUser_birthdate(String user_birthdate) {
        this.user_birthdate = user_birthdate;
    }
    /**
     * Accepts null as well, replacing the WHITE default.
     */
    public void setUser_level(Level user_level) {
        this.user_level = user_level;
    }
    public void setUser_location(String user_location) {
        this.user_location = user_location;
    }
    public void setUser_sex(String user_sex) {
        this.user_sex = user_sex;
    }
    public void setWaist_unit(String waist_unit) {
        this.waist_unit = waist_unit;
    }
    public void setWaist_value(String waist_value) {
        this.waist_value = waist_value;
    }
    public void setWeight_unit(String weight_unit) {
        this.weight_unit = weight_unit;
    }
    public void setWeight_value(String weight_value) {
        this.weight_value = weight_value;
    }
    /**
     * Joins every field in the same order as equals; string concatenation prints null references
     * as "null" and floats in Float.toString form, such as 0.0.
     */
    public String toString() {
        return "BelloUserDetail(user_sex=" + getUser_sex() + ", height_unit=" + getHeight_unit() + ", weight_unit=" + getWeight_unit() + ", waist_value=" + getWaist_value() + ", weight_value=" + getWeight_value() + ", height_value=" + getHeight_value() + ", user_location=" + getUser_location() + ", location_native_name=" + getLocation_native_name() + ", location_name=" + getLocation_name() + ", user_alias=" + getUser_alias() + ", waist_unit=" + getWaist_unit() + ", user_birthdate=" + getUser_birthdate() + ", user_level=" + getUser_level() + ", profile_image=" + getProfile_image() + ", remind_type=" + getRemind_type() + ", remind_yn=" + getRemind_yn() + ", remind_time=" + getRemind_time() + ", this_week_nutrient_calories_avg=" + getThis_week_nutrient_calories_avg() + ", last_week_nutrient_calories_avg=" + getLast_week_nutrient_calories_avg() + ", today_nutrient_calories=" + getToday_nutrient_calories() + ", today_step_count_delta=" + getToday_step_count_delta() + ", this_week_step_count_avg_delta=" + getThis_week_step_count_avg_delta() + ", last_week_step_count_delta=" + getLast_week_step_count_delta() + ", last_week_step_count_avg_delta=" + getLast_week_step_count_avg_delta() + ", latest_weight=" + getLatest_weight() + ", latest_weight_time_dt=" + getLatest_weight_time_dt() + ", insert_date=" + getInsert_date() +
                ")";
    }
}
