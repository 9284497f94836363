/*
 * Binds a workout filter sheet layout and exposes its clear and apply buttons, six flow layouts,
 * three section containers and a nested scroll view. The inflate methods create the view tree and
 * pass its root to bind. bind checks the twelve children one by one in a fixed order and returns a
 * binding only when all are present; otherwise it throws and names the first absent id.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;
import ohc.app.bello.ui.widget.FlowLayout;

public final class SheetWorkoutFilterBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; the other fields are views found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final FlowLayout categoryFlow;

  @NonNull
  public final FlowLayout equipmentFlow;

  @NonNull
  public final FlowLayout muscleFlow;

  @NonNull
  public final FlowLayout difficultyFlow;

  @NonNull
  public final FlowLayout goalFlow;

  @NonNull
  public final FlowLayout levelFlow;

  @NonNull
  public final LinearLayout sortSection;

  @NonNull
  public final LinearLayout durationSection;

  @NonNull
  public final LinearLayout extrasSection;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Only bind calls this constructor, after each child has passed its null check, so every public
   * field is non-null.
   */
  private SheetWorkoutFilterBinding(@NonNull LinearLayout rootView, @NonNull Button clearButton,
      @NonNull Button applyButton, @NonNull FlowLayout categoryFlow,
      @NonNull FlowLayout equipmentFlow, @NonNull FlowLayout muscleFlow,
      @NonNull FlowLayout difficultyFlow, @NonNull FlowLayout goalFlow,
      @NonNull FlowLayout levelFlow, @NonNull LinearLayout sortSection,
      @NonNull LinearLayout durationSection, @NonNull LinearLayout extrasSection,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.applyButton = applyButton;
    this.categoryFlow = categoryFlow;
    this.equipmentFlow = equipmentFlow;
    this.muscleFlow = muscleFlow;
    this.difficultyFlow = difficultyFlow;
    this.goalFlow = goalFlow;
    this.levelFlow = levelFlow;
    this.sortSection = sortSection;
    this.durationSection = durationSection;
    this.extrasSection = extrasSection;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetWorkoutFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetWorkoutFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned value is the new root and not the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.Q4, parent, false);
    if (attachToParent) {
      // Adds the root manually when asked. Passing true with a null parent throws a
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetWorkoutFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first failure. If both the category flow and the level flow were
      // absent, only the category flow's id would be reported. Reordering these blocks therefore
      // changes which id the error names.
      id = R.id.h1;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.m2;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      // Each flow lookup is typed by assignment, so a view with this id that is not a FlowLayout
      // fails with ClassCastException rather than the missing-view error.
      id = R.id.O5;
      FlowLayout categoryFlow = ViewBindings.findChildViewById(rootView, id);
      if (categoryFlow == null) {
        break missingId;
      }

      id = R.id.P5;
      FlowLayout equipmentFlow = ViewBindings.findChildViewById(rootView, id);
      if (equipmentFlow == null) {
        break missingId;
      }

      id = R.id.Q5;
      FlowLayout muscleFlow = ViewBindings.findChildViewById(rootView, id);
      if (muscleFlow == null) {
        break missingId;
      }

      id = R.id.R5;
      FlowLayout difficultyFlow = ViewBindings.findChildViewById(rootView, id);
      if (difficultyFlow == null) {
        break missingId;
      }

      id = R.id.S5;
      FlowLayout goalFlow = ViewBindings.findChildViewById(rootView, id);
      if (goalFlow == null) {
        break missingId;
      }

      id = R.id.T5;
      FlowLayout levelFlow = ViewBindings.findChildViewById(rootView, id);
      if (levelFlow == null) {
        break missingId;
      }

      id = R.id.k9;
      LinearLayout sortSection = ViewBindings.findChildViewById(rootView, id);
      if (sortSection == null) {
        break missingId;
      }

      id = R.id.Qc;
      LinearLayout durationSection = ViewBindings.findChildViewById(rootView, id);
      if (durationSection == null) {
        break missingId;
      }

      id = R.id.Sc;
      LinearLayout extrasSection = ViewBindings.findChildViewById(rootView, id);
      if (extrasSection == null) {
        break missingId;
      }

      // Last lookup; all eleven earlier views must already have been found for this one to be
      // reached.
      id = R.id.Je;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new SheetWorkoutFilterBinding((LinearLayout) rootView, clearButton, applyButton,
          categoryFlow, equipmentFlow, muscleFlow, difficultyFlow, goalFlow, levelFlow, sortSection,
          durationSection, extrasSection, scrollView);
    }
    // getResourceName turns the numeric id left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
