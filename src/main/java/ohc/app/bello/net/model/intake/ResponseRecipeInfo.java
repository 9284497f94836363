/*
 * Models a response carrying one recipe's details. ResponseRecipeInfo wraps a RecipeDetail as
 * result_data, and RecipeDetail holds the recipe's id, name, description, image strings, times in
 * minutes, serving count, direction, ingredient and serving entries, and a favorite flag. Both
 * classes replace Lombok's equals, hashCode and toString with hand-written versions over their own
 * fields, while @Data still supplies getters and setters. Comparing two responses walks down into
 * RecipeDetail.equals, which hands each list to List.equals and so to the equals of the
 * DirectionData, IngredientsData and ServingsData elements.
 */
package ohc.app.bello.net.model.intake;

import java.util.List;

import lombok.Data;
import ohc.app.bello.net.model.ResBaseItem;

@Data()
public class ResponseRecipeInfo extends ResBaseItem {

	public RecipeDetail result_data;

	@Override protected boolean canEqual(Object other) {
		return other instanceof ResponseRecipeInfo;
	}

	/**
	 * ResBaseItem's fields play no part, so two responses with the same RecipeDetail are equal
	 * whatever else they carry.
	 */
	@Override public boolean equals(Object o) {
		if(o == this) return true;
		if(!(o instanceof ResponseRecipeInfo)) return false;
		final ResponseRecipeInfo other = (ResponseRecipeInfo)o;
		if(!other.canEqual(this)) return false;
		final Object this$result_data = getResult_data();
		final Object other$result_data = other.getResult_data();
		if(this$result_data == null ? other$result_data != null : !this$result_data.equals(other$result_data)) return false;
		return true;
	}

	/**
	 * A null result_data hashes to 1*59+43 = 102.
	 */
	@Override public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $result_data = getResult_data();
		result = result * PRIME + ($result_data == null ? 43 : $result_data.hashCode());
		return result;
	}

	@Override public String toString() {
		return "ResponseRecipeInfo(result_data=" + getResult_data() + ")";
	}

	/**
	 * Every field is public and also has a Lombok getter and setter; the methods below read
	 * through the getters.
	 */
	@Data
	public static class RecipeDetail {

		public int recipe_id;
		public String recipe_name;
		public String recipe_description;
		/**
		 * These lists may be null or empty, and equals and hashCode treat those two cases as
		 * different.
		 */
		public List<String> recipe_images;
		public int cooking_time_min;
		public int preparation_time_min;
		public int number_of_servings;
		public List<DirectionData> directions;
		public List<IngredientsData> ingredients;
		public List<ServingsData> servings;
		/**
		 * Because this is a boxed Boolean, null is a third state: in hashCode null adds 43 where
		 * false adds 1237 and true adds 1231.
		 */
		public Boolean is_favorite;

		protected boolean canEqual(Object other) {
			return other instanceof RecipeDetail;
		}

		/**
		 * Fields are checked in declaration order, and the check stops at the first difference,
		 * with the int id test running before any string or list comparison.
		 */
		@Override public boolean equals(Object o) {
			if(o == this) return true;
			if(!(o instanceof RecipeDetail)) return false;
			final RecipeDetail other = (RecipeDetail)o;
			if(!other.canEqual(this)) return false;
			// Equal ids are not enough, since every other field must match too; a recipe whose
			// favorite flag changed compares unequal.
			if(this.getRecipe_id() != other.getRecipe_id()) return false;
			final Object this$recipe_name = this.getRecipe_name();
			final Object other$recipe_name = other.getRecipe_name();
			if(this$recipe_name == null ? other$recipe_name != null : !this$recipe_name.equals(other$recipe_name))
				return false;
			final Object this$recipe_description = this.getRecipe_description();
			final Object other$recipe_description = other.getRecipe_description();
			if(this$recipe_description == null ? other$recipe_description != null : !this$recipe_description.equals(other$recipe_description))
				return false;
			final Object this$recipe_images = this.getRecipe_images();
			final Object other$recipe_images = other.getRecipe_images();
			if(this$recipe_images == null ? other$recipe_images != null : !this$recipe_images.equals(other$recipe_images))
				return false;
			if(this.getCooking_time_min() != other.getCooking_time_min()) return false;
			if(this.getPreparation_time_min() != other.getPreparation_time_min()) return false;
			if(this.getNumber_of_servings() != other.getNumber_of_servings()) return false;
			// Each list must hold equal elements in the same order, and the element types' own
			// equals decide what equal means.
			final Object this$directions = this.getDirections();
			final Object other$directions = other.getDirections();
			if(this$directions == null ? other$directions != null : !this$directions.equals(other$directions))
				return false;
			final Object this$ingredients = this.getIngredients();
			final Object other$ingredients = other.getIngredients();
			if(this$ingredients == null ? other$ingredients != null : !this$ingredients.equals(other$ingredients))
				return false;
			final Object this$servings = this.getServings();
			final Object other$servings = other.getServings();
			if(this$servings == null ? other$servings != null : !this$servings.equals(other$servings)) return false;
			final Object this$is_favorite = this.getIs_favorite();
			final Object other$is_favorite = other.getIs_favorite();
			if(this$is_favorite == null ? other$is_favorite != null : !this$is_favorite.equals(other$is_favorite))
				return false;
			return true;
		}

		/**
		 * Ints are added as they are and references add 43 when null, mixing the fields in the
		 * same order that equals checks them.
		 */
		@Override public int hashCode() {
			final int PRIME = 59;
			int result = 1;
			// Overflow just wraps around in int arithmetic. For a recipe_id of 7 the running value
			// becomes 1*59+7 = 66 before the name is mixed in.
			result = result * PRIME + this.getRecipe_id();
			final Object $recipe_name = this.getRecipe_name();
			result = result * PRIME + ($recipe_name == null ? 43 : $recipe_name.hashCode());
			final Object $recipe_description = this.getRecipe_description();
			result = result * PRIME + ($recipe_description == null ? 43 : $recipe_description.hashCode());
			final Object $recipe_images = this.getRecipe_images();
			result = result * PRIME + ($recipe_images == null ? 43 : $recipe_images.hashCode());
			result = result * PRIME + this.getCooking_time_min();
			result = result * PRIME + this.getPreparation_time_min();
			result = result * PRIME + this.getNumber_of_servings();
			final Object $directions = this.getDirections();
			result = result * PRIME + ($directions == null ? 43 : $directions.hashCode());
			final Object $ingredients = this.getIngredients();
			result = result * PRIME + ($ingredients == null ? 43 : $ingredients.hashCode());
			final Object $servings = this.getServings();
			result = result * PRIME + ($servings == null ? 43 : $servings.hashCode());
			final Object $is_favorite = this.getIs_favorite();
			result = result * PRIME + ($is_favorite == null ? 43 : $is_favorite.hashCode());
			return result;
		}

		@Override public String toString() {
			return "ResponseRecipeInfo.RecipeDetail(recipe_id=" + this.getRecipe_id() + ", recipe_name=" + this.getRecipe_name() + ", recipe_description=" + this.getRecipe_description() + ", recipe_images=" + this.getRecipe_images() + ", cooking_time_min=" + this.getCooking_time_min() + ", preparation_time_min=" + this.getPreparation_time_min() + ", number_of_servings=" + this.getNumber_of_servings() + ", directions=" + this.getDirections() + ", ingredients=" + this.getIngredients() + ", servings=" + this.getServings() + ", is_favorite=" + this.getIs_favorite() + ")";
		}
	}
}
