/*
 * Gives typed access to the views of the dialog_weight_waist layout: a LinearLayout root with
 * three buttons, an anchor text view, a content container, an image, and text views for body info,
 * date and title. inflate reads the layout and passes the root to bind. bind looks up all nine
 * children by ID in a fixed order and either returns a holder with every field set or throws
 * naming the first missing ID.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

/**
 * Instances are created only through bind, since the constructor is private, so every public field
 * is non-null once an instance exists.
 */
public final class DialogWeightWaistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView anchorView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnSecondary;

  @NonNull
  public final Button btnTertiary;

  @NonNull
  public final ImageView ivBodyInfo;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvBodyInfo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private DialogWeightWaistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView anchorView,
      @NonNull Button btnConfirm,
      @NonNull Button btnSecondary,
      @NonNull Button btnTertiary,
      @NonNull ImageView ivBodyInfo,
      @NonNull LinearLayout layoutContent,
      @NonNull TextView tvBodyInfo,
      @NonNull TextView tvDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.btnConfirm = btnConfirm;
    this.btnSecondary = btnSecondary;
    this.btnTertiary = btnTertiary;
    this.ivBodyInfo = ivBodyInfo;
    this.layoutContent = layoutContent;
    this.tvBodyInfo = tvBodyInfo;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attaching, so the root gets no layout parameters from
   * a container and must be added somewhere by the caller.
   */
  @NonNull
  public static DialogWeightWaistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeightWaistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; when attachToParent is true the root is added with addView
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_weight_waist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeightWaistBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a lookup returns null and the break leaves this
    // block, id names exactly that view. For example, if tv_date is absent the message names
    // tv_date, and tv_title is never looked up.
    missingId: {
      id = R.id.anchor_view;
      TextView anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_secondary;
      Button btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.btn_tertiary;
      Button btnTertiary = ViewBindings.findChildViewById(rootView, id);
      if (btnTertiary == null) {
        break missingId;
      }

      id = R.id.iv_body_info;
      ImageView ivBodyInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyInfo == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_body_info;
      TextView tvBodyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyInfo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new DialogWeightWaistBinding((LinearLayout) rootView, anchorView, btnConfirm, btnSecondary, btnTertiary, ivBodyInfo, layoutContent, tvBodyInfo, tvDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
