/*
 * Holds one user's profile and alarm settings as a mutable bean, with a public no-arg constructor
 * and a getter and setter for each field; the nested Alarm type describes each alarm entry. Every
 * profile value is kept as a String, including the height, weight and waist amounts and their
 * units, and nothing here parses, converts or validates them. equals and hashCode cover all
 * fourteen fields. The alarm list is compared through List equality, which calls Alarm.equals on
 * each element in order. Fields have package access, so code in this package can read or write
 * them without going through the setters.
 */
package ohc.app.bello.vo;

import java.util.List;

import ohc.app.bello.enumber.AlarmTypeCode;
import ohc.app.bello.enumber.Level;

/**
 * USER 정보를 Application 내부에서 사용하기 위한 객체.
 * 알람 설정은 정적 내부 클래스 Alarm 의 목록으로 가진다.
 */
public class BelloUserInfo {
	String user_token;
	String user_auth_stat;
	String user_auth_stat_message;
	String user_alias;
	String user_birthdate;
	String user_sex;
	String user_location;
	String height_unit;
	/**
	 * Each value and its unit are separate strings, and nothing here checks that both are set
	 * together or that the value is numeric.
	 */
	String height_value;
	String weight_unit;
	String weight_value;
	String waist_unit;
	String waist_value;
	/**
	 * Stays null until setAlarm is called; getAlarm, toString, equals and hashCode all accept a
	 * null list without failing.
	 */
	List<Alarm> alarm;
	/**
	 * One alarm setting: an open flag kept as a String, plus a Level and an AlarmTypeCode. It uses
	 * the same value-equality pattern as the outer class, over just these three fields, and the
	 * no-arg constructor leaves all three null.
	 */
	public static class Alarm {
		String is_open;
		Level user_level;
		AlarmTypeCode type;
		public Alarm() {
			super();
		}
		public String getIs_open() {
			return is_open;
		}
		public void setIs_open(String is_open) {
			this.is_open = is_open;
		}
		public Level getUser_level() {
			return user_level;
		}
		public void setUser_level(Level user_level) {
			this.user_level = user_level;
		}
		public AlarmTypeCode getType() {
			return type;
		}
		public void setType(AlarmTypeCode type) {
			this.type = type;
		}

		@Override
		public String toString() {
			// A fresh instance prints as BelloUserInfo.Alarm(is_open=null, user_level=null,
			// type=null), and the outer toString embeds this text for each alarm in the list.
			return "BelloUserInfo.Alarm(is_open=" + this.getIs_open() + ", user_level=" + this.getUser_level() + ", type=" + this.getType() + ")";
		}
		@Override
		public boolean equals(final Object o) {
			if (o == this) return true;
			if (!(o instanceof Alarm)) return false;
			final Alarm other = (Alarm) o;
			// Asking the other object's canEqual keeps equality symmetric: if a subclass overrides
			// canEqual to reject plain Alarm instances, then a.equals(b) and b.equals(a) are both
			// false.
			if (!other.canEqual((Object) this)) return false;
			final Object this$is_open = this.getIs_open();
			final Object other$is_open = other.getIs_open();
			// Null-safe comparison: two nulls count as equal, a null against a non-null does not,
			// and otherwise the field's own equals decides.
			if (this$is_open == null ? other$is_open != null : !this$is_open.equals(other$is_open)) return false;
			final Object this$user_level = this.getUser_level();
			final Object other$user_level = other.getUser_level();
			if (this$user_level == null ? other$user_level != null : !this$user_level.equals(other$user_level)) return false;
			final Object this$type = this.getType();
			final Object other$type = other.getType();
			if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
			return true;
		}
		protected boolean canEqual(final Object other) {
			return other instanceof Alarm;
		}
		@Override
		public int hashCode() {
			// Starts at 1 and, for each field, multiplies by 59 and adds the field's hash, or 43
			// when it is null. With all three fields null this gives 102, then 6061, then 357642.
			final int PRIME = 59;
			int result = 1;
			final Object $is_open = this.getIs_open();
			result = result * PRIME + ($is_open == null ? 43 : $is_open.hashCode());
			final Object $user_level = this.getUser_level();
			result = result * PRIME + ($user_level == null ? 43 : $user_level.hashCode());
			final Object $type = this.getType();
			result = result * PRIME + ($type == null ? 43 : $type.hashCode());
			return result;
		}
	}
	/**
	 * Leaves every field null, including the alarm list.
	 */
	public BelloUserInfo() {
		super();
	}
	public String getUser_token() {
		return user_token;
	}
	public void setUser_token(String user_token) {
		this.user_token = user_token;
	}
	public String getUser_auth_stat() {
		return user_auth_stat;
	}
	public void setUser_auth_stat(String user_auth_stat) {
		this.user_auth_stat = user_auth_stat;
	}
	public String getUser_auth_stat_message() {
		return user_auth_stat_message;
	}
	public void setUser_auth_stat_message(String user_auth_stat_message) {
		this.user_auth_stat_message = user_auth_stat_message;
	}
	public String getUser_alias() {
		return user_alias;
	}
	public void setUser_alias(String user_alias) {
		this.user_alias = user_alias;
	}
	public String getUser_birthdate() {
		return user_birthdate;
	}
	public void setUser_birthdate(String user_birthdate) {
		this.user_birthdate = user_birthdate;
	}
	public String getUser_sex() {
		return user_sex;
	}
	public void setUser_sex(String user_sex) {
		this.user_sex = user_sex;
	}
	public String getUser_location() {
		return user_location;
	}
	public void setUser_location(String user_location) {
		this.user_location = user_location;
	}
	public String getHeight_unit() {
		return height_unit;
	}
	public void setHeight_unit(String height_unit) {
		this.height_unit = height_unit;
	}
	public String getHeight_value() {
		return height_value;
	}
	public void setHeight_value(String height_value) {
		this.height_value = height_value;
	}
	public String getWeight_unit() {
		return weight_unit;
	}
	public void setWeight_unit(String weight_unit) {
		this.weight_unit = weight_unit;
	}
	public String getWeight_value() {
		return weight_value;
	}
	public void setWeight_value(String weight_value) {
		this.weight_value = weight_value;
	}
	public String getWaist_unit() {
		return waist_unit;
	}
	public void setWaist_unit(String waist_unit) {
		this.waist_unit = waist_unit;
	}
	public String getWaist_value() {
		return waist_value;
	}
	public void setWaist_value(String waist_value) {
		this.waist_value = waist_value;
	}
	/**
	 * Returns the stored list itself, so changes a caller makes to it alter this object's equals,
	 * hashCode and toString results.
	 */
	public List<Alarm> getAlarm() {
		return alarm;
	}
	/**
	 * Keeps the caller's list reference as given, so later changes to that list show through this
	 * object.
	 */
	public void setAlarm(List<Alarm> alarm) {
		this.alarm = alarm;
	}

	@Override
	public String toString() {
		// Lists all fourteen fields, the user token among them, and renders the alarm list through
		// the list's own toString.
		return "BelloUserInfo(user_token=" + this.getUser_token() + ", user_auth_stat=" + this.getUser_auth_stat() + ", user_auth_stat_message=" + this.getUser_auth_stat_message() + ", user_alias=" + this.getUser_alias() + ", user_birthdate=" + this.getUser_birthdate() + ", user_sex=" + this.getUser_sex() + ", user_location=" + this.getUser_location() + ", height_unit=" + this.getHeight_unit() + ", height_value=" + this.getHeight_value() + ", weight_unit=" + this.getWeight_unit() + ", weight_value=" + this.getWeight_value() + ", waist_unit=" + this.getWaist_unit() + ", waist_value=" + this.getWaist_value() + ", alarm=" + this.getAlarm() + ")";
	}
	@Override
	public boolean equals(final Object o) {
		// Checks fields in declaration order and stops at the first difference. The alarm list is
		// compared last via List.equals, which needs the same Alarm values in the same order.
		if (o == this) return true;
		if (!(o instanceof BelloUserInfo)) return false;
		final BelloUserInfo other = (BelloUserInfo) o;
		// As in Alarm, consulting other.canEqual keeps equality symmetric when subclasses override
		// it.
		if (!other.canEqual((Object) this)) return false;
		final Object this$user_token = this.getUser_token();
		final Object other$user_token = other.getUser_token();
		if (this$user_token == null ? other$user_token != null : !this$user_token.equals(other$user_token)) return false;
		final Object this$user_auth_stat = this.getUser_auth_stat();
		final Object other$user_auth_stat = other.getUser_auth_stat();
		if (this$user_auth_stat == null ? other$user_auth_stat != null : !this$user_auth_stat.equals(other$user_auth_stat)) return false;
		final Object this$user_auth_stat_message = this.getUser_auth_stat_message();
		final Object other$user_auth_stat_message = other.getUser_auth_stat_message();
		if (this$user_auth_stat_message == null ? other$user_auth_stat_message != null : !this$user_auth_stat_message.equals(other$user_auth_stat_message))
			return false;
		final Object this$user_alias = this.getUser_alias();
		final Object other$user_alias = other.getUser_alias();
		if (this$user_alias == null ? other$user_alias != null : !this$user_alias.equals(other$user_alias)) return false;
		final Object this$user_birthdate = this.getUser_birthdate();
		final Object other$user_birthdate = other.getUser_birthdate();
		if (this$user_birthdate == null ? other$user_birthdate != null : !this$user_birthdate.equals(other$user_birthdate)) return false;
		final Object this$user_sex = this.getUser_sex();
		final Object other$user_sex = other.getUser_sex();
		if (this$user_sex == null ? other$user_sex != null : !this$user_sex.equals(other$user_sex)) return false;
		final Object this$user_location = this.getUser_location();
		final Object other$user_location = other.getUser_location();
		if (this$user_location == null ? other$user_location != null : !this$user_location.equals(other$user_location)) return false;
		final Object this$height_unit = this.getHeight_unit();
		final Object other$height_unit = other.getHeight_unit();
		if (this$height_unit == null ? other$height_unit != null : !this$height_unit.equals(other$height_unit)) return false;
		final Object this$height_value = this.getHeight_value();
		final Object other$height_value = other.getHeight_value();
		if (this$height_value == null ? other$height_value != null : !this$height_value.equals(other$height_value)) return false;
		final Object this$weight_unit = this.getWeight_unit();
		final Object other$weight_unit = other.getWeight_unit();
		if (this$weight_unit == null ? other$weight_unit != null : !this$weight_unit.equals(other$weight_unit)) return false;
		final Object this$weight_value = this.getWeight_value();
		final Object other$weight_value = other.getWeight_value();
		if (this$weight_value == null ? other$weight_value != null : !this$weight_value.equals(other$weight_value)) return false;
		final Object this$waist_unit = this.getWaist_unit();
		final Object other$waist_unit = other.getWaist_unit();
		if (this$waist_unit == null ? other$waist_unit != null : !this$waist_unit.equals(other$waist_unit)) return false;
		final Object this$waist_value = this.getWaist_value();
		final Object other$waist_value = other.getWaist_value();
		if (this$waist_value == null ? other$waist_value != null : !this$waist_value.equals(other$waist_value)) return false;
		final Object this$alarm = this.getAlarm();
		final Object other$alarm = other.getAlarm();
		if (this$alarm == null ? other$alarm != null : !this$alarm.equals(other$alarm)) return false;
		return true;
	}
	/**
	 * A subclass that adds state can override this to return false for plain BelloUserInfo
	 * instances.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof BelloUserInfo;
	}
	@Override
	public int hashCode() {
		// Uses the same fields as equals, so equal objects get equal hashes. Each step is result *
		// 59 plus the field's hash, or 43 for null; for example, a null token turns the starting 1
		// into 102. int overflow wraps silently. Because the hash depends on mutable fields,
		// calling a setter after the object is placed in a hash-based set or map changes its hash.
		final int PRIME = 59;
		int result = 1;
		final Object $user_token = this.getUser_token();
		result = result * PRIME + ($user_token == null ? 43 : $user_token.hashCode());
		final Object $user_auth_stat = this.getUser_auth_stat();
		result = result * PRIME + ($user_auth_stat == null ? 43 : $user_auth_stat.hashCode());
		final Object $user_auth_stat_message = this.getUser_auth_stat_message();
		result = result * PRIME + ($user_auth_stat_message == null ? 43 : $user_auth_stat_message.hashCode());
		final Object $user_alias = this.getUser_alias();
		result = result * PRIME + ($user_alias == null ? 43 : $user_alias.hashCode());
		final Object $user_birthdate = this.getUser_birthdate();
		result = result * PRIME + ($user_birthdate == null ? 43 : $user_birthdate.hashCode());
		final Object $user_sex = this.getUser_sex();
		result = result * PRIME + ($user_sex == null ? 43 : $user_sex.hashCode());
		final Object $user_location = this.getUser_location();
		result = result * PRIME + ($user_location == null ? 43 : $user_location.hashCode());
		final Object $height_unit = this.getHeight_unit();
		result = result * PRIME + ($height_unit == null ? 43 : $height_unit.hashCode());
		final Object $height_value = this.getHeight_value();
		result = result * PRIME + ($height_value == null ? 43 : $height_value.hashCode());
		final Object $weight_unit = this.getWeight_unit();
		result = result * PRIME + ($weight_unit == null ? 43 : $weight_unit.hashCode());
		final Object $weight_value = this.getWeight_value();
		result = result * PRIME + ($weight_value == null ? 43 : $weight_value.hashCode());
		final Object $waist_unit = this.getWaist_unit();
		result = result * PRIME + ($waist_unit == null ? 43 : $waist_unit.hashCode());
		final Object $waist_value = this.getWaist_value();
		result = result * PRIME + ($waist_value == null ? 43 : $waist_value.hashCode());
		final Object $alarm = this.getAlarm();
		result = result * PRIME + ($alarm == null ? 43 : $alarm.hashCode());
		return result;
	}
}
