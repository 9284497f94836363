/*
 * Wraps a list of RecipeInfo items on top of the base response. Equality, hashing and printing
 * depend on that list alone, and a null list equals only another null list.
 */
package ohc.app.bello.net.model.intake;

import java.util.List;

import ohc.app.bello.net.model.ResBaseItem;

public class ResponseFavoriteRecipes extends ResBaseItem {
    List<RecipeInfo> result_list;

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof ResponseFavoriteRecipes;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ResponseFavoriteRecipes)) {
            return false;
        } else {
            ResponseFavoriteRecipes that = (ResponseFavoriteRecipes) o;
            // The other object's canEqual is asked so that a subclass which narrows it cannot be
            // equal to this class in only one direction.
            if (that.canEqual(this)) {
                List<RecipeInfo> thisList = this.getResult_list();
                List<RecipeInfo> thatList = that.getResult_list();
                if (thisList == null) {
                    return thatList == null;
                } else {
                    return thisList.equals(thatList);
                }
            } else {
                return false;
            }
        }
    }

    public List<RecipeInfo> getResult_list() {
        return result_list;
    }

    @Override
    public int hashCode() {
        List<RecipeInfo> list = this.getResult_list();
        // A null list gives 59 + 43 = 102 and an empty list gives 59 + 1 = 60, so null and empty
        // hash differently.
        return 59 + (list == null ? 43 : list.hashCode());
    }

    public void setResult_list(List<RecipeInfo> list) {
        result_list = list;
    }

    @Override
    public String toString() {
        return "ResponseFavoriteRecipes(result_list=" + this.getResult_list() + ")";
    }
}
