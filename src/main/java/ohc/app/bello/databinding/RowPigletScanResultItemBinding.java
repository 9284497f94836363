/*
 * Holds typed references to the views of one row layout: a header frame, an icon, a seek bar, text
 * views and several linear-layout rows. inflate builds the layout and delegates to bind, and bind
 * can also be called on a root inflated elsewhere. bind looks up each required child in a fixed
 * order, stops at the first absent one and throws with its resource name. Otherwise it passes all
 * views to the private constructor, after which the fields never change.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class RowPigletScanResultItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; every other field
   * is a view that bind found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final LinearLayout dateRow;

  @NonNull
  public final LinearLayout detailsRow;

  @NonNull
  public final LinearLayout distanceRow;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView labelText;

  /**
   * If the view under this id is not an AppCompatSeekBar, the typed assignment in bind throws
   * ClassCastException instead of taking the missing-id path.
   */
  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final LinearLayout sizeRow;

  @NonNull
  public final LinearLayout speedRow;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout statusRow;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout timeRow;

  @NonNull
  public final TextView valueText;

  /**
   * Arguments are matched only by position and many share a type, so the compiler cannot catch two
   * LinearLayout or TextView arguments swapped here or in the call at the end of bind; keep both
   * lists in the same order.
   */
  private RowPigletScanResultItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionRow, @NonNull LinearLayout dateRow,
      @NonNull LinearLayout detailsRow, @NonNull LinearLayout distanceRow,
      @NonNull TextView footerText, @NonNull FrameLayout header, @NonNull ImageView icon,
      @NonNull TextView labelText, @NonNull AppCompatSeekBar seekBar, @NonNull LinearLayout sizeRow,
      @NonNull LinearLayout speedRow, @NonNull TextView statusText, @NonNull LinearLayout statusRow,
      @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull LinearLayout timeRow,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.actionRow = actionRow;
    this.dateRow = dateRow;
    this.detailsRow = detailsRow;
    this.distanceRow = distanceRow;
    this.footerText = footerText;
    this.header = header;
    this.icon = icon;
    this.labelText = labelText;
    this.seekBar = seekBar;
    this.sizeRow = sizeRow;
    this.speedRow = speedRow;
    this.statusText = statusText;
    this.statusRow = statusRow;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.timeRow = timeRow;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPigletScanResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPigletScanResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params. attachToParent
    // then adds it, and a null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.p4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPigletScanResultItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup currently being tried, so when a break leaves the
    // labeled block it names the view that was missing.
    int id;
    missingId: {
      // Lookups run in this order, not field order; if several views are missing, only the first
      // in this sequence is reported.
      id = R.id.d6;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.c8;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.va;
      LinearLayout detailsRow = ViewBindings.findChildViewById(rootView, id);
      if (detailsRow == null) {
        break missingId;
      }

      id = R.id.wa;
      LinearLayout statusRow = ViewBindings.findChildViewById(rootView, id);
      if (statusRow == null) {
        break missingId;
      }

      id = R.id.Ia;
      LinearLayout dateRow = ViewBindings.findChildViewById(rootView, id);
      if (dateRow == null) {
        break missingId;
      }

      id = R.id.hb;
      LinearLayout sizeRow = ViewBindings.findChildViewById(rootView, id);
      if (sizeRow == null) {
        break missingId;
      }

      id = R.id.gd;
      LinearLayout distanceRow = ViewBindings.findChildViewById(rootView, id);
      if (distanceRow == null) {
        break missingId;
      }

      id = R.id.hd;
      LinearLayout speedRow = ViewBindings.findChildViewById(rootView, id);
      if (speedRow == null) {
        break missingId;
      }

      id = R.id.id;
      LinearLayout timeRow = ViewBindings.findChildViewById(rootView, id);
      if (timeRow == null) {
        break missingId;
      }

      id = R.id.jd;
      LinearLayout actionRow = ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      id = R.id.ag;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.wl;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.fm;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.gm;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.En;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.Mn;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.uo;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // rootView is cast only after every lookup succeeded, so a missing child is reported before
      // a root of the wrong type raises ClassCastException.
      return new RowPigletScanResultItemBinding((LinearLayout) rootView, actionRow, dateRow, detailsRow, distanceRow, footerText, header, icon, labelText, seekBar, sizeRow, speedRow, statusText, statusRow, subtitleText, titleText, timeRow, valueText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // message names the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
