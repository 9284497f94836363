/*
 * Binds the row_intake_detail_expand layout: a LinearLayout root with nine required children,
 * namely three nested layouts, an image and five text views, three of them for carbs, fat and
 * protein. Both inflate overloads lead to bind. bind resolves the children in field order and
 * builds the holder only when all are present. Otherwise it throws with the first absent ID's
 * resource name.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class RowIntakeDetailExpandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carbsView;

  /**
   * The container field is looked up under R.id.Gh, so searching the layout for a container ID
   * will not find it.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView fatView;

  @NonNull
  public final LinearLayout mealsLayout;

  @NonNull
  public final TextView proteinView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageView thumbView;

  @NonNull
  public final TextView titleView;

  /**
   * Nine children in alphabetical field order, matching the call in bind. Four are TextViews and
   * three are LinearLayouts, so swapped arguments of one type still compile.
   */
  private RowIntakeDetailExpandBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carbsView,
      @NonNull LinearLayout container,
      @NonNull LinearLayout contentLayout,
      @NonNull TextView fatView,
      @NonNull LinearLayout mealsLayout,
      @NonNull TextView proteinView,
      @NonNull TextView subtitleView,
      @NonNull ImageView thumbView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.carbsView = carbsView;
    this.container = container;
    this.contentLayout = contentLayout;
    this.fatView = fatView;
    this.mealsLayout = mealsLayout;
    this.proteinView = proteinView;
    this.subtitleView = subtitleView;
    this.thumbView = thumbView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowIntakeDetailExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowIntakeDetailExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view joins it below, and only if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.row_intake_detail_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowIntakeDetailExpandBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so the exception after the block can name it.
    int id;
    missingId: {
      id = R.id.carbs_view;
      TextView carbsView = ViewBindings.findChildViewById(rootView, id);
      if (carbsView == null) {
        break missingId;
      }

      // The ID is R.id.Gh, not an ID matching the field name. Renaming the view in the layout
      // without updating this reference makes bind throw here.
      id = R.id.Gh;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // R.id.content_layout is also used by row_intake_detail_expaned_sub. The search covers only
      // this root's descendants, so it cannot pick up a row of that other layout unless one is
      // nested inside this tree.
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fat_view;
      TextView fatView = ViewBindings.findChildViewById(rootView, id);
      if (fatView == null) {
        break missingId;
      }

      id = R.id.meals_layout;
      LinearLayout mealsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mealsLayout == null) {
        break missingId;
      }

      id = R.id.protein_view;
      TextView proteinView = ViewBindings.findChildViewById(rootView, id);
      if (proteinView == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // If thumb_view belongs to a view that is not an ImageView, the typed assignment throws
      // ClassCastException instead of reaching the null check.
      id = R.id.thumb_view;
      ImageView thumbView = ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The cast then requires a LinearLayout
      // root.
      return new RowIntakeDetailExpandBinding((LinearLayout) rootView, carbsView, container, contentLayout, fatView, mealsLayout, proteinView, subtitleView, thumbView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
