/*
 * Carries a list of strings as result_list on top of ResBaseItem, with hand-written equality,
 * hashing and text that use only that list.
 */
package ohc.app.bello.net.model.intake;

import java.util.List;

import lombok.Data;
import ohc.app.bello.net.model.ResBaseItem;

@Data
public class ResponseIntakeSearchWord extends ResBaseItem {

	List<String> result_list;

	@Override protected boolean canEqual(Object other) {
		return other instanceof ResponseIntakeSearchWord;
	}

	@Override public boolean equals(Object o) {
		if(o == this) return true;
		if(!(o instanceof ResponseIntakeSearchWord)) return false;
		final ResponseIntakeSearchWord other = (ResponseIntakeSearchWord)o;
		if(!other.canEqual(this)) return false;
		final Object this$result_list = getResult_list();
		final Object other$result_list = other.getResult_list();
		// List.equals compares element by element in order, so the same words in another order
		// make two responses unequal.
		if(this$result_list == null ? other$result_list != null : !this$result_list.equals(other$result_list)) return false;
		return true;
	}

	@Override public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $result_list = getResult_list();
		// An empty list and a null list differ here: null adds 43 while an empty list's hashCode
		// is 1, giving 60 against 102.
		result = result * PRIME + ($result_list == null ? 43 : $result_list.hashCode());
		return result;
	}

	@Override public String toString() {
		return "ResponseIntakeSearchWord(result_list=" + getResult_list() + ")";
	}
}
