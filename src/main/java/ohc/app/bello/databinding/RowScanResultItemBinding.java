/*
 * Binds one row layout to typed fields: a header frame, an icon, a relative-layout panel, several
 * linear-layout rows and text views. Callers either inflate it through inflate, which passes the
 * new root to bind, or call bind on an existing root. bind checks each required child by id in
 * turn and throws with the name of the first missing one. When all are present it builds the
 * holder, whose fields are final and set once.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class RowScanResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateRow;

  @NonNull
  public final LinearLayout detailsRow;

  /**
   * The only RelativeLayout in this binding; if the view under its id has a different class, the
   * typed assignment in bind throws ClassCastException instead of taking the missing-id path.
   */
  @NonNull
  public final RelativeLayout infoPanel;

  @NonNull
  public final LinearLayout pathRow;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout sizeRow;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final LinearLayout statusRow;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout tagRow;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Views are passed by position, and with many LinearLayout and TextView arguments the compiler
   * cannot flag a mix-up; keep this order and the call at the end of bind in step.
   */
  private RowScanResultItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dateRow,
      @NonNull LinearLayout detailsRow, @NonNull RelativeLayout infoPanel,
      @NonNull LinearLayout pathRow, @NonNull FrameLayout header, @NonNull ImageView icon,
      @NonNull LinearLayout sizeRow, @NonNull TextView sizeText, @NonNull LinearLayout statusRow,
      @NonNull TextView subtitleText, @NonNull LinearLayout tagRow, @NonNull TextView timeText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dateRow = dateRow;
    this.detailsRow = detailsRow;
    this.infoPanel = infoPanel;
    this.pathRow = pathRow;
    this.header = header;
    this.icon = icon;
    this.sizeRow = sizeRow;
    this.sizeText = sizeText;
    this.statusRow = statusRow;
    this.subtitleText = subtitleText;
    this.tagRow = tagRow;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowScanResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowScanResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the row root rather than parent.
    // parent, when given, only supplies layout params, and it must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.r4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowScanResultItemBinding bind(@NonNull View rootView) {
    // Each lookup writes id before searching, so the value left after a break is the id that
    // produced null.
    int id;
    missingId: {
      id = R.id.Z5;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.O7;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.c9;
      LinearLayout detailsRow = ViewBindings.findChildViewById(rootView, id);
      if (detailsRow == null) {
        break missingId;
      }

      id = R.id.d9;
      LinearLayout statusRow = ViewBindings.findChildViewById(rootView, id);
      if (statusRow == null) {
        break missingId;
      }

      id = R.id.pa;
      LinearLayout dateRow = ViewBindings.findChildViewById(rootView, id);
      if (dateRow == null) {
        break missingId;
      }

      id = R.id.ua;
      LinearLayout sizeRow = ViewBindings.findChildViewById(rootView, id);
      if (sizeRow == null) {
        break missingId;
      }

      id = R.id.Qb;
      LinearLayout pathRow = ViewBindings.findChildViewById(rootView, id);
      if (pathRow == null) {
        break missingId;
      }

      id = R.id.Zc;
      LinearLayout tagRow = ViewBindings.findChildViewById(rootView, id);
      if (tagRow == null) {
        break missingId;
      }

      id = R.id.Dh;
      RelativeLayout infoPanel = ViewBindings.findChildViewById(rootView, id);
      if (infoPanel == null) {
        break missingId;
      }

      id = R.id.yl;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Another row binding looks up this same id for a different field; each lookup searches only
      // under the given rootView, so the same id in separate layouts doesn't clash.
      id = R.id.gm;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.Mn;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.lo;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      // rootView is cast only here, after all children were found.
      return new RowScanResultItemBinding((LinearLayout) rootView, dateRow, detailsRow, infoPanel, pathRow, header, icon, sizeRow, sizeText, statusRow, subtitleText, tagRow, timeText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
