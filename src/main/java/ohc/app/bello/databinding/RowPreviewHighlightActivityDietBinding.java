/*
 * Gives typed access to the views of one row layout: a divider, an action button, a set of row
 * containers and their text views. inflate inflates the layout and delegates to bind, which can
 * also be given any already inflated root. bind resolves each required child by id in sequence and
 * throws with the resource name of the first that is absent. Once all are found, the private
 * constructor stores them in final fields, so a binding keeps pointing at the same views for its
 * whole life.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class RowPreviewHighlightActivityDietBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final LinearLayout breakfastRow;

  @NonNull
  public final TextView breakfastText;

  @NonNull
  public final LinearLayout dinnerRow;

  @NonNull
  public final TextView dinnerText;

  /**
   * Typed as plain View, so bind accepts any view class under this id; callers that need a
   * specific type must cast it themselves.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout exerciseRow;

  @NonNull
  public final TextView exerciseText;

  @NonNull
  public final LinearLayout lunchRow;

  @NonNull
  public final TextView lunchText;

  @NonNull
  public final LinearLayout moodRow;

  @NonNull
  public final LinearLayout notesRow;

  @NonNull
  public final LinearLayout sleepRow;

  @NonNull
  public final LinearLayout snackRow;

  @NonNull
  public final TextView snackText;

  @NonNull
  public final LinearLayout waterRow;

  @NonNull
  public final TextView waterText;

  @NonNull
  public final LinearLayout weightRow;

  /**
   * Most parameters are LinearLayout or TextView and are matched only by position, so any
   * reordering here needs the same change in the call at the end of bind, or views land silently
   * in the wrong fields.
   */
  private RowPreviewHighlightActivityDietBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton actionButton, @NonNull LinearLayout breakfastRow,
      @NonNull TextView breakfastText, @NonNull LinearLayout dinnerRow,
      @NonNull TextView dinnerText, @NonNull View divider, @NonNull LinearLayout exerciseRow,
      @NonNull TextView exerciseText, @NonNull LinearLayout lunchRow,
      @NonNull TextView lunchText, @NonNull LinearLayout moodRow, @NonNull LinearLayout notesRow,
      @NonNull LinearLayout sleepRow, @NonNull LinearLayout snackRow,
      @NonNull TextView snackText, @NonNull LinearLayout waterRow, @NonNull TextView waterText,
      @NonNull LinearLayout weightRow) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.breakfastRow = breakfastRow;
    this.breakfastText = breakfastText;
    this.dinnerRow = dinnerRow;
    this.dinnerText = dinnerText;
    this.divider = divider;
    this.exerciseRow = exerciseRow;
    this.exerciseText = exerciseText;
    this.lunchRow = lunchRow;
    this.lunchText = lunchText;
    this.moodRow = moodRow;
    this.notesRow = notesRow;
    this.sleepRow = sleepRow;
    this.snackRow = snackRow;
    this.snackText = snackText;
    this.waterRow = waterRow;
    this.waterText = waterText;
    this.weightRow = weightRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPreviewHighlightActivityDietBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPreviewHighlightActivityDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater because attaching is done by hand below, so the returned
    // view is always the row root, not the parent, and bind can cast it. A null parent combined
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.q4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPreviewHighlightActivityDietBinding bind(@NonNull View rootView) {
    // The label lets any failed lookup jump past the constructor call to the error code, with id
    // still set to the view that was not found.
    int id;
    missingId: {
      // Example: if the divider is found but the action button is not, the break fires with id set
      // to the second id and the message names that resource; later lookups are never tried.
      id = R.id.S0;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.O1;
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.V8;
      LinearLayout breakfastRow = ViewBindings.findChildViewById(rootView, id);
      if (breakfastRow == null) {
        break missingId;
      }

      id = R.id.Ca;
      LinearLayout lunchRow = ViewBindings.findChildViewById(rootView, id);
      if (lunchRow == null) {
        break missingId;
      }

      id = R.id.Da;
      LinearLayout dinnerRow = ViewBindings.findChildViewById(rootView, id);
      if (dinnerRow == null) {
        break missingId;
      }

      id = R.id.Fa;
      LinearLayout snackRow = ViewBindings.findChildViewById(rootView, id);
      if (snackRow == null) {
        break missingId;
      }

      id = R.id.Ha;
      LinearLayout waterRow = ViewBindings.findChildViewById(rootView, id);
      if (waterRow == null) {
        break missingId;
      }

      id = R.id.fc;
      LinearLayout exerciseRow = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRow == null) {
        break missingId;
      }

      id = R.id.jc;
      LinearLayout sleepRow = ViewBindings.findChildViewById(rootView, id);
      if (sleepRow == null) {
        break missingId;
      }

      id = R.id.Ic;
      LinearLayout weightRow = ViewBindings.findChildViewById(rootView, id);
      if (weightRow == null) {
        break missingId;
      }

      id = R.id.Nc;
      LinearLayout moodRow = ViewBindings.findChildViewById(rootView, id);
      if (moodRow == null) {
        break missingId;
      }

      id = R.id.Oc;
      LinearLayout notesRow = ViewBindings.findChildViewById(rootView, id);
      if (notesRow == null) {
        break missingId;
      }

      id = R.id.zl;
      TextView breakfastText = ViewBindings.findChildViewById(rootView, id);
      if (breakfastText == null) {
        break missingId;
      }

      id = R.id.Kl;
      TextView lunchText = ViewBindings.findChildViewById(rootView, id);
      if (lunchText == null) {
        break missingId;
      }

      id = R.id.Ml;
      TextView dinnerText = ViewBindings.findChildViewById(rootView, id);
      if (dinnerText == null) {
        break missingId;
      }

      id = R.id.ho;
      TextView snackText = ViewBindings.findChildViewById(rootView, id);
      if (snackText == null) {
        break missingId;
      }

      id = R.id.Zo;
      TextView waterText = ViewBindings.findChildViewById(rootView, id);
      if (waterText == null) {
        break missingId;
      }

      id = R.id.ap;
      TextView exerciseText = ViewBindings.findChildViewById(rootView, id);
      if (exerciseText == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, so a root of another type passes every child check
      // and then fails with ClassCastException instead of the missing-view message.
      return new RowPreviewHighlightActivityDietBinding((LinearLayout) rootView, actionButton, breakfastRow, breakfastText, dinnerRow, dinnerText, divider, exerciseRow, exerciseText, lunchRow, lunchText, moodRow, notesRow, sleepRow, snackRow, snackText, waterRow, waterText, weightRow);
    }
    // getResourceName turns the numeric id into its package:type/entry name, giving a readable
    // message in place of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
