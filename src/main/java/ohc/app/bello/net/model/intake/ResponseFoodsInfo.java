/*
 * Carries a list of IntakeData food entries on top of the base response. Each entry holds an id, a
 * name, a ServingsData list and a favourite flag. The outer class compares and hashes only its
 * list, which calls each entry's equals and hashCode, and those in turn call into ServingsData.
 * Two responses are equal only when their entries match one by one in the same order.
 */
package ohc.app.bello.net.model.intake;

import java.util.List;

import ohc.app.bello.net.model.ResBaseItem;

public class ResponseFoodsInfo extends ResBaseItem {
    /**
     * Null until set. A null list equals only another null list.
     */
    List<IntakeData> result_list;

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof ResponseFoodsInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ResponseFoodsInfo)) {
            return false;
        } else {
            ResponseFoodsInfo that = (ResponseFoodsInfo) o;
            if (!that.canEqual(this)) {
                return false;
            } else {
                List<IntakeData> thisList = this.getResult_list();
                List<IntakeData> thatList = that.getResult_list();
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

    public List<IntakeData> getResult_list() {
        return result_list;
    }

    @Override
    public int hashCode() {
        List<IntakeData> list = this.getResult_list();
        return 59 + (list == null ? 43 : list.hashCode());
    }

    public void setResult_list(List<IntakeData> list) {
        result_list = list;
    }

    @Override
    public String toString() {
        return "ResponseFoodsInfo(result_list=" + this.getResult_list() + ")";
    }

    /**
     * Entry equality goes field by field in the order id, name, servings, flag, and stops at the
     * first difference.
     */
    public static class IntakeData {
        /**
         * Compared with != and added into the hash directly. As the cheapest check, it runs first.
         */
        int food_id;
        String food_name;
        /**
         * Compared with List.equals, which relies on ServingsData.equals. A null list differs from
         * an empty one.
         */
        List<ServingsData> servings;
        /**
         * Read by is_favorite() and written by set_favorite(boolean). It takes part in equals, so
         * flipping it makes an entry unequal to its former state.
         */
        boolean is_favorite;

        protected boolean canEqual(Object other) {
            return other instanceof IntakeData;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof IntakeData)) {
                return false;
            } else {
                IntakeData that = (IntakeData) o;
                if (!that.canEqual(this)) {
                    return false;
                } else if (this.getFood_id() != that.getFood_id()) {
                    return false;
                } else {
                    String thisFoodName = this.getFood_name();
                    String thatFoodName = that.getFood_name();
                    if (thisFoodName == null) {
                        if (thatFoodName != null) {
                            return false;
                        }
                    } else if (!thisFoodName.equals(thatFoodName)) {
                        return false;
                    }

                    List<ServingsData> thisServings = this.getServings();
                    List<ServingsData> thatServings = that.getServings();
                    if (thisServings == null) {
                        if (thatServings != null) {
                            return false;
                        }
                    } else if (!thisServings.equals(thatServings)) {
                        return false;
                    }

                    return this.is_favorite() == that.is_favorite();
                }
            }
        }

        public int getFood_id() {
            return food_id;
        }

        public String getFood_name() {
            return food_name;
        }

        public List<ServingsData> getServings() {
            return servings;
        }

        public boolean is_favorite() {
            return is_favorite;
        }

        public int hashCode() {
            // Example: food_id 5, a null name, null servings and a false flag give 64 * 59 + 43 =
            // 3819, then 3819 * 59 + 43 = 225364, then 225364 * 59 + 97 = 13296573.
            int result = 59 + this.getFood_id();
            String foodName = this.getFood_name();
            result = result * 59 + (foodName == null ? 43 : foodName.hashCode());
            List<ServingsData> servings = this.getServings();
            result = result * 59 + (servings == null ? 43 : servings.hashCode());
            // true adds 79 and false adds 97, the fixed pair this hash scheme uses for booleans.
            result = result * 59 + (is_favorite() ? 79 : 97);
            return result;
        }

        public void setFood_id(int foodId) {
            food_id = foodId;
        }

        public void setFood_name(String foodName) {
            food_name = foodName;
        }

        /**
         * Stores the list reference, so later edits to that list change this entry's equality and
         * hash.
         */
        public void setServings(List<ServingsData> servings) {
            this.servings = servings;
        }

        public void set_favorite(boolean favorite) {
            is_favorite = favorite;
        }

        public String toString() {
            return "ResponseFoodsInfo.IntakeData(food_id=" + this.getFood_id() + ", food_name=" + this.getFood_name() + ", servings=" + this.getServings() + ", is_favorite=" + this.is_favorite() + ")";
        }
    }
}
