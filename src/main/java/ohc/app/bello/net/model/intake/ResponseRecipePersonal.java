/*
 * Carries a list of RecipeInfo entries as result_list on top of ResBaseItem, and compares, hashes
 * and prints by that list only. It has the same shape as ResponseRecipeSearch, but the two never
 * compare equal because each checks its own type.
 */
package ohc.app.bello.net.model.intake;

import java.util.List;

import lombok.Data;
import ohc.app.bello.net.model.ResBaseItem;

@Data
public class ResponseRecipePersonal extends ResBaseItem {

	public List<RecipeInfo> result_list;

	@Override protected boolean canEqual(Object other) {
		return other instanceof ResponseRecipePersonal;
	}

	@Override public boolean equals(Object o) {
		if(o == this) return true;
		if(!(o instanceof ResponseRecipePersonal)) return false;
		final ResponseRecipePersonal other = (ResponseRecipePersonal)o;
		if(!other.canEqual(this)) return false;
		final Object this$result_list = getResult_list();
		final Object other$result_list = other.getResult_list();
		// Order matters: List.equals pairs elements by position and asks RecipeInfo.equals about
		// each pair.
		if(this$result_list == null ? other$result_list != null : !this$result_list.equals(other$result_list))
			return false;
		return true;
	}

	@Override public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $result_list = getResult_list();
		// A null list gives 102, while an empty list gives 1*59+1 = 60.
		result = result * PRIME + ($result_list == null ? 43 : $result_list.hashCode());
		return result;
	}

	@Override public String toString() {
		return "ResponseRecipePersonal(result_list=" + getResult_list() + ")";
	}
}
