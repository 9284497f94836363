/*
 * Wraps a list of RecipeInfo results as result_list over ResBaseItem, with equality, hashing and
 * text built from that list only and no look at inherited fields.
 */
package ohc.app.bello.net.model.intake;

import java.util.List;

import lombok.Data;
import ohc.app.bello.net.model.ResBaseItem;

@Data
public class ResponseRecipeSearch extends ResBaseItem {

	public List<RecipeInfo> result_list;

	@Override protected boolean canEqual(Object other) {
		return other instanceof ResponseRecipeSearch;
	}

	@Override public boolean equals(Object o) {
		if(o == this) return true;
		// An instance of ResponseRecipePersonal is rejected here even with an identical list,
		// since the two types are unrelated.
		if(!(o instanceof ResponseRecipeSearch)) return false;
		final ResponseRecipeSearch other = (ResponseRecipeSearch)o;
		if(!other.canEqual(this)) return false;
		final Object this$result_list = getResult_list();
		final Object other$result_list = other.getResult_list();
		if(this$result_list == null ? other$result_list != null : !this$result_list.equals(other$result_list))
			return false;
		return true;
	}

	@Override public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $result_list = getResult_list();
		// A null list adds 43 and an empty one adds 1, so the two hash to 102 and 60.
		result = result * PRIME + ($result_list == null ? 43 : $result_list.hashCode());
		return result;
	}

	@Override public String toString() {
		return "ResponseRecipeSearch(result_list=" + getResult_list() + ")";
	}
}
