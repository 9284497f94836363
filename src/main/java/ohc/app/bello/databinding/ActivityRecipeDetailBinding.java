/*
 * Maps the recipe detail layout onto 36 typed view fields plus a CoordinatorLayout root. Either
 * inflate method reads R.layout.activity_recipe_detail and passes the resulting root to bind,
 * which is also the entry point when the view tree already exists. bind looks up each field's ID
 * in turn, in alphabetical field order. It stops at the first lookup that returns null and throws
 * a NullPointerException naming that ID; otherwise it hands all results to the private
 * constructor. An instance therefore only exists when every view was found.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ohc.app.bello.ui.widget.customview.DetailTab;
import ohc.app.bello.ui.widget.customview.DietInfoView;
import ohc.app.bello.ui.widget.customview.ServingView;
import ohc.app.bello.R;

/**
 * Holds references only: it keeps no state beyond the view fields and attaches no listeners. It
 * sets no text, images or adapters, so all behaviour of these views lives with whoever uses the
 * binding.
 */
public final class ActivityRecipeDetailBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot. bind casts the inflated root to
   * CoordinatorLayout before storing it here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button addIntakeButton;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final TextView caloriesText;

  /**
   * carbsInfo, fatInfo and proteinInfo share the DietInfoView class but are looked up under three
   * distinct IDs, so each field refers to its own view.
   */
  @NonNull
  public final DietInfoView carbsInfo;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup. cookingTimeDivider,
   * readyTimeDivider, toolbarDivider and topBar are all bound this way.
   */
  @NonNull
  public final View cookingTimeDivider;

  /**
   * cookingTimeView, readyTimeView and servingView are all typed as ServingView. The field type
   * decides which cast the lookup in bind must pass.
   */
  @NonNull
  public final ServingView cookingTimeView;

  @NonNull
  public final ImageView dateArrow;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RecyclerView directionsList;

  /**
   * directionsTab and ingredientsTab are both DetailTab views found under separate IDs.
   */
  @NonNull
  public final DetailTab directionsTab;

  @NonNull
  public final DietInfoView fatInfo;

  @NonNull
  public final ImageButton favoriteButton;

  @NonNull
  public final LinearLayout ingredientsLayout;

  @NonNull
  public final RecyclerView ingredientsList;

  @NonNull
  public final TextView ingredientsServingsText;

  @NonNull
  public final DetailTab ingredientsTab;

  @NonNull
  public final ImageView mealTypeArrow;

  @NonNull
  public final LinearLayout mealTypeLayout;

  @NonNull
  public final TextView mealTypeText;

  @NonNull
  public final DietInfoView proteinInfo;

  @NonNull
  public final View readyTimeDivider;

  @NonNull
  public final ServingView readyTimeView;

  @NonNull
  public final TextView recipeDescription;

  @NonNull
  public final ImageView recipeImage;

  @NonNull
  public final TextView recipeName;

  @NonNull
  public final LinearLayout servingInfoLayout;

  /**
   * Typed as EditText rather than TextView, so a plain TextView carrying this ID would fail the
   * assignment cast in bind.
   */
  @NonNull
  public final EditText servingInput;

  @NonNull
  public final LinearLayout servingLayout;

  @NonNull
  public final ServingView servingView;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View topBar;

  /**
   * Stores references only, with no lookup or check. The constructor is private and reached only
   * through bind, after every lookup has passed.
   */
  private ActivityRecipeDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button addIntakeButton,
      @NonNull AppBarLayout appBar,
      @NonNull ImageButton backButton,
      @NonNull FrameLayout bottomSheet,
      @NonNull TextView caloriesText,
      @NonNull DietInfoView carbsInfo,
      @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull View cookingTimeDivider,
      @NonNull ServingView cookingTimeView,
      @NonNull ImageView dateArrow,
      @NonNull LinearLayout dateLayout,
      @NonNull TextView dateText,
      @NonNull RecyclerView directionsList,
      @NonNull DetailTab directionsTab,
      @NonNull DietInfoView fatInfo,
      @NonNull ImageButton favoriteButton,
      @NonNull LinearLayout ingredientsLayout,
      @NonNull RecyclerView ingredientsList,
      @NonNull TextView ingredientsServingsText,
      @NonNull DetailTab ingredientsTab,
      @NonNull ImageView mealTypeArrow,
      @NonNull LinearLayout mealTypeLayout,
      @NonNull TextView mealTypeText,
      @NonNull DietInfoView proteinInfo,
      @NonNull View readyTimeDivider,
      @NonNull ServingView readyTimeView,
      @NonNull TextView recipeDescription,
      @NonNull ImageView recipeImage,
      @NonNull TextView recipeName,
      @NonNull LinearLayout servingInfoLayout,
      @NonNull EditText servingInput,
      @NonNull LinearLayout servingLayout,
      @NonNull ServingView servingView,
      @NonNull View toolbarDivider,
      @NonNull TextView toolbarTitle,
      @NonNull View topBar) {
    this.rootView = rootView;
    this.addIntakeButton = addIntakeButton;
    this.appBar = appBar;
    this.backButton = backButton;
    this.bottomSheet = bottomSheet;
    this.caloriesText = caloriesText;
    this.carbsInfo = carbsInfo;
    this.collapsingLayout = collapsingLayout;
    this.cookingTimeDivider = cookingTimeDivider;
    this.cookingTimeView = cookingTimeView;
    this.dateArrow = dateArrow;
    this.dateLayout = dateLayout;
    this.dateText = dateText;
    this.directionsList = directionsList;
    this.directionsTab = directionsTab;
    this.fatInfo = fatInfo;
    this.favoriteButton = favoriteButton;
    this.ingredientsLayout = ingredientsLayout;
    this.ingredientsList = ingredientsList;
    this.ingredientsServingsText = ingredientsServingsText;
    this.ingredientsTab = ingredientsTab;
    this.mealTypeArrow = mealTypeArrow;
    this.mealTypeLayout = mealTypeLayout;
    this.mealTypeText = mealTypeText;
    this.proteinInfo = proteinInfo;
    this.readyTimeDivider = readyTimeDivider;
    this.readyTimeView = readyTimeView;
    this.recipeDescription = recipeDescription;
    this.recipeImage = recipeImage;
    this.recipeName = recipeName;
    this.servingInfoLayout = servingInfoLayout;
    this.servingInput = servingInput;
    this.servingLayout = servingLayout;
    this.servingView = servingView;
    this.toolbarDivider = toolbarDivider;
    this.toolbarTitle = toolbarTitle;
    // Every field is final and set once here, so an instance always points to the views of the one
    // tree it was bound from.
    this.topBar = topBar;
  }

  /**
   * Returns the CoordinatorLayout type instead of View, so callers get the root's own type without
   * a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate with no parent and no attaching. With a null parent the inflater creates
   * no layout parameters for the root, so the caller must supply them when adding it somewhere.
   */
  @NonNull
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout root itself rather than the
    // parent; the parent only supplies layout parameters. Attaching happens in the next step,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recipe_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and, on null, breaks out of this labeled block, skipping all later
    // lookups. id is declared outside the block so the code after it still sees the ID that
    // failed.
    missingId: {
      id = R.id.add_intake_button;
      // findChildViewById is generic and takes its type from the assignment. A view with this ID
      // but of another class therefore throws a ClassCastException here instead of giving null.
      Button addIntakeButton = ViewBindings.findChildViewById(rootView, id);
      if (addIntakeButton == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.calories_text;
      TextView caloriesText = ViewBindings.findChildViewById(rootView, id);
      if (caloriesText == null) {
        break missingId;
      }

      id = R.id.carbs_info;
      DietInfoView carbsInfo = ViewBindings.findChildViewById(rootView, id);
      if (carbsInfo == null) {
        break missingId;
      }

      id = R.id.collapsing_layout;
      // AppBarLayout and CollapsingToolbarLayout come from the Material Components library; only
      // their presence and class are checked here.
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.cooking_time_divider;
      View cookingTimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (cookingTimeDivider == null) {
        break missingId;
      }

      id = R.id.cooking_time_view;
      ServingView cookingTimeView = ViewBindings.findChildViewById(rootView, id);
      if (cookingTimeView == null) {
        break missingId;
      }

      id = R.id.date_arrow;
      // dateArrow, dateLayout and dateText are three separate required lookups. Finding
      // date_layout does not make the other two optional.
      ImageView dateArrow = ViewBindings.findChildViewById(rootView, id);
      if (dateArrow == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.directions_list;
      // bind sets no adapter or layout manager on directionsList or ingredientsList; it only looks
      // them up.
      RecyclerView directionsList = ViewBindings.findChildViewById(rootView, id);
      if (directionsList == null) {
        break missingId;
      }

      id = R.id.directions_tab;
      DetailTab directionsTab = ViewBindings.findChildViewById(rootView, id);
      if (directionsTab == null) {
        break missingId;
      }

      id = R.id.fat_info;
      DietInfoView fatInfo = ViewBindings.findChildViewById(rootView, id);
      if (fatInfo == null) {
        break missingId;
      }

      id = R.id.favorite_button;
      ImageButton favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.ingredients_layout;
      LinearLayout ingredientsLayout = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsLayout == null) {
        break missingId;
      }

      id = R.id.ingredients_list;
      RecyclerView ingredientsList = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsList == null) {
        break missingId;
      }

      id = R.id.ingredients_servings_text;
      TextView ingredientsServingsText = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsServingsText == null) {
        break missingId;
      }

      id = R.id.ingredients_tab;
      DetailTab ingredientsTab = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsTab == null) {
        break missingId;
      }

      id = R.id.meal_type_arrow;
      ImageView mealTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (mealTypeArrow == null) {
        break missingId;
      }

      id = R.id.meal_type_layout;
      LinearLayout mealTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mealTypeLayout == null) {
        break missingId;
      }

      id = R.id.meal_type_text;
      TextView mealTypeText = ViewBindings.findChildViewById(rootView, id);
      if (mealTypeText == null) {
        break missingId;
      }

      id = R.id.protein_info;
      DietInfoView proteinInfo = ViewBindings.findChildViewById(rootView, id);
      if (proteinInfo == null) {
        break missingId;
      }

      id = R.id.ready_time_divider;
      // Same plain View typing as cookingTimeDivider: only the presence of the ID is checked.
      View readyTimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (readyTimeDivider == null) {
        break missingId;
      }

      id = R.id.ready_time_view;
      ServingView readyTimeView = ViewBindings.findChildViewById(rootView, id);
      if (readyTimeView == null) {
        break missingId;
      }

      id = R.id.recipe_description;
      TextView recipeDescription = ViewBindings.findChildViewById(rootView, id);
      if (recipeDescription == null) {
        break missingId;
      }

      id = R.id.recipe_image;
      ImageView recipeImage = ViewBindings.findChildViewById(rootView, id);
      if (recipeImage == null) {
        break missingId;
      }

      id = R.id.recipe_name;
      TextView recipeName = ViewBindings.findChildViewById(rootView, id);
      if (recipeName == null) {
        break missingId;
      }

      id = R.id.serving_info_layout;
      LinearLayout servingInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (servingInfoLayout == null) {
        break missingId;
      }

      id = R.id.serving_input;
      EditText servingInput = ViewBindings.findChildViewById(rootView, id);
      if (servingInput == null) {
        break missingId;
      }

      id = R.id.serving_layout;
      LinearLayout servingLayout = ViewBindings.findChildViewById(rootView, id);
      if (servingLayout == null) {
        break missingId;
      }

      id = R.id.serving_view;
      ServingView servingView = ViewBindings.findChildViewById(rootView, id);
      if (servingView == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // topBar is the 36th and last lookup, so getting past this check means every required view
      // was found.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbours share a type,
      // such as the TextView and ServingView fields, so swapping two of them would still compile
      // but bind the wrong views.
      return new ActivityRecipeDetailBinding((CoordinatorLayout) rootView, addIntakeButton, appBar, backButton, bottomSheet, caloriesText, carbsInfo, collapsingLayout, cookingTimeDivider, cookingTimeView, dateArrow, dateLayout, dateText, directionsList, directionsTab, fatInfo, favoriteButton, ingredientsLayout, ingredientsList, ingredientsServingsText, ingredientsTab, mealTypeArrow, mealTypeLayout, mealTypeText, proteinInfo, readyTimeDivider, readyTimeView, recipeDescription, recipeImage, recipeName, servingInfoLayout, servingInput, servingLayout, servingView, toolbarDivider, toolbarTitle, topBar);
    }
    // Example: if recipe_image is absent, id still holds R.id.recipe_image and the lookups from
    // recipe_name on never run. The message then reads "Missing required view with ID: " followed
    // by the full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
