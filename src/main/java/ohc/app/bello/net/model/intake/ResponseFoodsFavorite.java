/*
 * Wraps a list of FoodInfomation items on top of the base response. equals, hashCode and toString
 * look only at that list, and element order counts because List.equals is ordered.
 */
package ohc.app.bello.net.model.intake;

import java.util.List;

import ohc.app.bello.net.model.ResBaseItem;

public class ResponseFoodsFavorite extends ResBaseItem {
    List<FoodInfomation> result_list;

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof ResponseFoodsFavorite;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ResponseFoodsFavorite)) {
            return false;
        } else {
            ResponseFoodsFavorite that = (ResponseFoodsFavorite) o;
            // Returning false when the other object's canEqual rejects this keeps equals symmetric
            // with subclasses.
            if (!that.canEqual(this)) {
                return false;
            } else {
                List<FoodInfomation> thisList = this.getResult_list();
                List<FoodInfomation> thatList = that.getResult_list();
                if (thisList == null) {
                    if (thatList != null) {
                        return false;
                    }
                } else if (!thisList.equals(thatList)) {
                    return false;
                }

                return true;
            }
        }
    }

    public List<FoodInfomation> getResult_list() {
        return result_list;
    }

    @Override
    public int hashCode() {
        List<FoodInfomation> list = this.getResult_list();
        // A null list hashes to 59 + 43 = 102 and an empty list to 59 + 1 = 60.
        return 59 + (list == null ? 43 : list.hashCode());
    }

    /**
     * The list is kept by reference, so changing it afterwards changes this object's equals and
     * hash.
     */
    public void setResult_list(List<FoodInfomation> list) {
        result_list = list;
    }

    @Override
    public String toString() {
        return "ResponseFoodsFavorite(result_list=" + this.getResult_list() + ")";
    }
}
