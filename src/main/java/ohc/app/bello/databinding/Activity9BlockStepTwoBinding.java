/*
 * Binds the activity_9_block_step_two layout to forty required children: EditTexts, TextViews,
 * plain Views, two LinearLayouts, a RelativeLayout, a button, a scroll view and a title bar.
 * inflate creates the layout and sends its root to bind, which fetches the children one by one in
 * a fixed order and wraps the title bar child in a ToolbarDefaultBinding. A binding is only built
 * once every lookup succeeds; the first absent id ends the search and is reported by name in a
 * NullPointerException. Callers read the views through the public final fields and show getRoot as
 * the content.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class Activity9BlockStepTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Held as a plain View, so only View methods are available without a cast; the same holds for
   * the other bar, marker and cursor fields.
   */
  @NonNull
  public final View calorieCursor;

  @NonNull
  public final View carbsBar;

  @NonNull
  public final View carbsCursor;

  @NonNull
  public final View carbsMarker;

  /**
   * The four EditText fields come from ids R.id.a5, R.id.c5, R.id.g5 and R.id.l5 rather than ids
   * named after the fields; the lookups in bind show which id fills which field.
   */
  @NonNull
  public final EditText etCarbsRatio;

  @NonNull
  public final EditText etFatRatio;

  @NonNull
  public final EditText etGoalCalories;

  @NonNull
  public final EditText etProteinRatio;

  @NonNull
  public final View fatBar;

  @NonNull
  public final View fatCursor;

  @NonNull
  public final View fatMarker;

  @NonNull
  public final LinearLayout lyCenterBody;

  @NonNull
  public final LinearLayout lyLeftGapBody;

  @NonNull
  public final View proteinBar;

  @NonNull
  public final View proteinCursor;

  @NonNull
  public final View proteinMarker;

  @NonNull
  public final View recommendedCaloriesMarker;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A nested binding over the view with id R.id.title_bar, not that view itself.
   */
  @NonNull
  public final ToolbarDefaultBinding titleBar;

  @NonNull
  public final TextView tvBlockName;

  @NonNull
  public final TextView tvBmr;

  @NonNull
  public final TextView tvCalorieError;

  @NonNull
  public final TextView tvCarbsGram;

  @NonNull
  public final TextView tvCarbsMax;

  @NonNull
  public final TextView tvCarbsMin;

  @NonNull
  public final TextView tvCarbsRecommended;

  @NonNull
  public final TextView tvFatGram;

  @NonNull
  public final TextView tvFatMax;

  @NonNull
  public final TextView tvFatMin;

  @NonNull
  public final TextView tvFatRecommended;

  @NonNull
  public final TextView tvMaxCalories;

  @NonNull
  public final TextView tvMinCalories;

  @NonNull
  public final TextView tvProteinGram;

  @NonNull
  public final TextView tvProteinMax;

  @NonNull
  public final TextView tvProteinMin;

  @NonNull
  public final TextView tvProteinRecommended;

  @NonNull
  public final TextView tvRatioError;

  @NonNull
  public final TextView tvRecommendedCalories;

  /**
   * Private: instances come only from bind, which passes each view argument only after confirming
   * it is not null.
   */
  private Activity9BlockStepTwoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext,
      @NonNull View calorieCursor,
      @NonNull View carbsBar,
      @NonNull View carbsCursor,
      @NonNull View carbsMarker,
      @NonNull EditText etCarbsRatio,
      @NonNull EditText etFatRatio,
      @NonNull EditText etGoalCalories,
      @NonNull EditText etProteinRatio,
      @NonNull View fatBar,
      @NonNull View fatCursor,
      @NonNull View fatMarker,
      @NonNull LinearLayout lyCenterBody,
      @NonNull LinearLayout lyLeftGapBody,
      @NonNull View proteinBar,
      @NonNull View proteinCursor,
      @NonNull View proteinMarker,
      @NonNull View recommendedCaloriesMarker,
      @NonNull RelativeLayout relativeLayout1,
      @NonNull NestedScrollView scrollView,
      @NonNull ToolbarDefaultBinding titleBar,
      @NonNull TextView tvBlockName,
      @NonNull TextView tvBmr,
      @NonNull TextView tvCalorieError,
      @NonNull TextView tvCarbsGram,
      @NonNull TextView tvCarbsMax,
      @NonNull TextView tvCarbsMin,
      @NonNull TextView tvCarbsRecommended,
      @NonNull TextView tvFatGram,
      @NonNull TextView tvFatMax,
      @NonNull TextView tvFatMin,
      @NonNull TextView tvFatRecommended,
      @NonNull TextView tvMaxCalories,
      @NonNull TextView tvMinCalories,
      @NonNull TextView tvProteinGram,
      @NonNull TextView tvProteinMax,
      @NonNull TextView tvProteinMin,
      @NonNull TextView tvProteinRecommended,
      @NonNull TextView tvRatioError,
      @NonNull TextView tvRecommendedCalories) {
    // Each argument is stored unchanged; the fields are final, so a binding always refers to the
    // views found when it was built.
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.calorieCursor = calorieCursor;
    this.carbsBar = carbsBar;
    this.carbsCursor = carbsCursor;
    this.carbsMarker = carbsMarker;
    this.etCarbsRatio = etCarbsRatio;
    this.etFatRatio = etFatRatio;
    this.etGoalCalories = etGoalCalories;
    this.etProteinRatio = etProteinRatio;
    this.fatBar = fatBar;
    this.fatCursor = fatCursor;
    this.fatMarker = fatMarker;
    this.lyCenterBody = lyCenterBody;
    this.lyLeftGapBody = lyLeftGapBody;
    this.proteinBar = proteinBar;
    this.proteinCursor = proteinCursor;
    this.proteinMarker = proteinMarker;
    this.recommendedCaloriesMarker = recommendedCaloriesMarker;
    this.relativeLayout1 = relativeLayout1;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvBlockName = tvBlockName;
    this.tvBmr = tvBmr;
    this.tvCalorieError = tvCalorieError;
    this.tvCarbsGram = tvCarbsGram;
    this.tvCarbsMax = tvCarbsMax;
    this.tvCarbsMin = tvCarbsMin;
    this.tvCarbsRecommended = tvCarbsRecommended;
    this.tvFatGram = tvFatGram;
    this.tvFatMax = tvFatMax;
    this.tvFatMin = tvFatMin;
    this.tvFatRecommended = tvFatRecommended;
    this.tvMaxCalories = tvMaxCalories;
    this.tvMinCalories = tvMinCalories;
    this.tvProteinGram = tvProteinGram;
    this.tvProteinMax = tvProteinMax;
    this.tvProteinMin = tvProteinMin;
    this.tvProteinRecommended = tvProteinRecommended;
    this.tvRatioError = tvRatioError;
    this.tvRecommendedCalories = tvRecommendedCalories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the inflated layout root, the view to pass to setContentView or to add to a
    // container.
    return rootView;
  }

  @NonNull
  public static Activity9BlockStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a container's layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Activity9BlockStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call so inflate returns the inflated root itself;
    // passing parent still lets the root take layout params from it.
    View root = inflater.inflate(R.layout.activity_9_block_step_two, parent, false);
    if (attachToParent) {
      // parent must be non-null here, as addView is called on it directly.
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout lacking any required id fails here as well.
    return bind(root);
  }

  @NonNull
  public static Activity9BlockStepTwoBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it names the view that was not found.
    int id;
    // The labeled block stands in for early returns: a break jumps to the line after the block,
    // past the return.
    missingId: {
      // Lookups run in this fixed order and stop at the first null; only that one id is reported,
      // even if later ones are also absent.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.calorie_cursor;
      View calorieCursor = ViewBindings.findChildViewById(rootView, id);
      if (calorieCursor == null) {
        break missingId;
      }

      id = R.id.carbs_bar;
      View carbsBar = ViewBindings.findChildViewById(rootView, id);
      if (carbsBar == null) {
        break missingId;
      }

      id = R.id.carbs_cursor;
      View carbsCursor = ViewBindings.findChildViewById(rootView, id);
      if (carbsCursor == null) {
        break missingId;
      }

      id = R.id.carbs_marker;
      View carbsMarker = ViewBindings.findChildViewById(rootView, id);
      if (carbsMarker == null) {
        break missingId;
      }

      // The carbs ratio field is read from R.id.a5.
      id = R.id.a5;
      EditText etCarbsRatio = ViewBindings.findChildViewById(rootView, id);
      if (etCarbsRatio == null) {
        break missingId;
      }

      id = R.id.c5;
      EditText etFatRatio = ViewBindings.findChildViewById(rootView, id);
      if (etFatRatio == null) {
        break missingId;
      }

      // R.id.g5 fills etGoalCalories, and R.id.l5, checked next, fills etProteinRatio.
      id = R.id.g5;
      EditText etGoalCalories = ViewBindings.findChildViewById(rootView, id);
      if (etGoalCalories == null) {
        break missingId;
      }

      id = R.id.l5;
      EditText etProteinRatio = ViewBindings.findChildViewById(rootView, id);
      if (etProteinRatio == null) {
        break missingId;
      }

      // The fat bar, cursor and marker are looked up after all four EditTexts rather than next to
      // the carbs group, which sets the order in which absent ids are reported.
      id = R.id.fat_bar;
      View fatBar = ViewBindings.findChildViewById(rootView, id);
      if (fatBar == null) {
        break missingId;
      }

      id = R.id.fat_cursor;
      View fatCursor = ViewBindings.findChildViewById(rootView, id);
      if (fatCursor == null) {
        break missingId;
      }

      id = R.id.fat_marker;
      View fatMarker = ViewBindings.findChildViewById(rootView, id);
      if (fatMarker == null) {
        break missingId;
      }

      // Each found view is kept in a local until the constructor call, so nothing is stored when a
      // later lookup fails.
      id = R.id.ly_center_body;
      LinearLayout lyCenterBody = ViewBindings.findChildViewById(rootView, id);
      if (lyCenterBody == null) {
        break missingId;
      }

      id = R.id.ly_left_gap_body;
      LinearLayout lyLeftGapBody = ViewBindings.findChildViewById(rootView, id);
      if (lyLeftGapBody == null) {
        break missingId;
      }

      id = R.id.protein_bar;
      View proteinBar = ViewBindings.findChildViewById(rootView, id);
      if (proteinBar == null) {
        break missingId;
      }

      id = R.id.protein_cursor;
      View proteinCursor = ViewBindings.findChildViewById(rootView, id);
      if (proteinCursor == null) {
        break missingId;
      }

      id = R.id.protein_marker;
      View proteinMarker = ViewBindings.findChildViewById(rootView, id);
      if (proteinMarker == null) {
        break missingId;
      }

      id = R.id.recommended_calories_marker;
      View recommendedCaloriesMarker = ViewBindings.findChildViewById(rootView, id);
      if (recommendedCaloriesMarker == null) {
        break missingId;
      }

      id = R.id.relative_layout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      // Each binding resolves ids like R.id.scroll_view within its own root, so the same id name
      // in another layout does not conflict.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The title bar is fetched as a plain View first so its presence can be checked before it is
      // wrapped.
      id = R.id.title_bar;
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      // Wrapping happens mid-sequence: the lookups after it run only once this call has returned.
      ToolbarDefaultBinding titleBar = ToolbarDefaultBinding.bind(titleBarView);

      id = R.id.tv_block_name;
      TextView tvBlockName = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockName == null) {
        break missingId;
      }

      id = R.id.tv_bmr;
      TextView tvBmr = ViewBindings.findChildViewById(rootView, id);
      if (tvBmr == null) {
        break missingId;
      }

      // Example: if tv_calorie_error is absent while every earlier view exists, the break leaves
      // id at R.id.tv_calorie_error and the exception names that resource.
      id = R.id.tv_calorie_error;
      TextView tvCalorieError = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorieError == null) {
        break missingId;
      }

      id = R.id.tv_carbs_gram;
      TextView tvCarbsGram = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbsGram == null) {
        break missingId;
      }

      id = R.id.tv_carbs_max;
      TextView tvCarbsMax = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbsMax == null) {
        break missingId;
      }

      id = R.id.tv_carbs_min;
      TextView tvCarbsMin = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbsMin == null) {
        break missingId;
      }

      id = R.id.tv_carbs_recommended;
      TextView tvCarbsRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbsRecommended == null) {
        break missingId;
      }

      id = R.id.tv_fat_gram;
      TextView tvFatGram = ViewBindings.findChildViewById(rootView, id);
      if (tvFatGram == null) {
        break missingId;
      }

      id = R.id.tv_fat_max;
      TextView tvFatMax = ViewBindings.findChildViewById(rootView, id);
      if (tvFatMax == null) {
        break missingId;
      }

      id = R.id.tv_fat_min;
      TextView tvFatMin = ViewBindings.findChildViewById(rootView, id);
      if (tvFatMin == null) {
        break missingId;
      }

      id = R.id.tv_fat_recommended;
      TextView tvFatRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvFatRecommended == null) {
        break missingId;
      }

      // tv_max_calories is checked before tv_min_calories, so with both absent only the max one is
      // named.
      id = R.id.tv_max_calories;
      TextView tvMaxCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCalories == null) {
        break missingId;
      }

      id = R.id.tv_min_calories;
      TextView tvMinCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvMinCalories == null) {
        break missingId;
      }

      id = R.id.tv_protein_gram;
      TextView tvProteinGram = ViewBindings.findChildViewById(rootView, id);
      if (tvProteinGram == null) {
        break missingId;
      }

      id = R.id.tv_protein_max;
      TextView tvProteinMax = ViewBindings.findChildViewById(rootView, id);
      if (tvProteinMax == null) {
        break missingId;
      }

      id = R.id.tv_protein_min;
      TextView tvProteinMin = ViewBindings.findChildViewById(rootView, id);
      if (tvProteinMin == null) {
        break missingId;
      }

      id = R.id.tv_protein_recommended;
      TextView tvProteinRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvProteinRecommended == null) {
        break missingId;
      }

      id = R.id.tv_ratio_error;
      TextView tvRatioError = ViewBindings.findChildViewById(rootView, id);
      if (tvRatioError == null) {
        break missingId;
      }

      // The last lookup; getting past it means all forty children were found.
      id = R.id.tv_recommended_calories;
      TextView tvRecommendedCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedCalories == null) {
        break missingId;
      }

      // Arguments go in constructor parameter order; the cast needs the inflated root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new Activity9BlockStepTwoBinding((LinearLayout) rootView, btnNext, calorieCursor, carbsBar, carbsCursor, carbsMarker, etCarbsRatio, etFatRatio, etGoalCalories, etProteinRatio, fatBar, fatCursor, fatMarker, lyCenterBody, lyLeftGapBody, proteinBar, proteinCursor, proteinMarker, recommendedCaloriesMarker, relativeLayout1, scrollView, titleBar, tvBlockName, tvBmr, tvCalorieError, tvCarbsGram, tvCarbsMax, tvCarbsMin, tvCarbsRecommended, tvFatGram, tvFatMax, tvFatMin, tvFatRecommended, tvMaxCalories, tvMinCalories, tvProteinGram, tvProteinMax, tvProteinMin, tvProteinRecommended, tvRatioError, tvRecommendedCalories);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so callers of bind and inflate
    // never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
