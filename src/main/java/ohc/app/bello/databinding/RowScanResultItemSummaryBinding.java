/*
 * Inflates and binds one scan-result row layout, giving typed references to its views in a single
 * pass. Both inflate overloads build the view tree from the layout resource and hand it to bind.
 * bind looks up ten required child views by id. It then either returns a binding that holds them
 * as public final fields or throws, naming the first view it could not find. Each call walks the
 * tree again and returns a new binding object.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;
import ohc.app.bello.ui.widget.htmltextview.HtmlTextView;

/**
 * The constructor is private, so instances come only from bind, and every field refers to a view
 * that was found under the same root.
 */
public final class RowScanResultItemSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * The lookup's generic return type is assigned unchecked, so the layout must use HtmlTextView or
   * a subclass for this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HtmlTextView htmlText;

  @NonNull
  public final TextView thirdText;

  private RowScanResultItemSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout,
      @NonNull LinearLayout fourthLayout, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull HtmlTextView htmlText,
      @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.relativeLayout = relativeLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.htmlText = htmlText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowScanResultItemSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent, so the inflater has no container from which to derive
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowScanResultItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater give the root layout params
    // suited to parent. The view is attached by hand below only if requested, so bind receives the
    // same root in both cases.
    View root = inflater.inflate(R.layout.s4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowScanResultItemSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Lookups run in field order. The first null breaks out with id still set to that view's id,
    // and later views are not checked. For example, if the first two views exist but the third
    // lookup returns null, the error names the third id.
    missingId: {
      id = R.id.Z5;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.c9;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.d9;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.ua;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.Zc;
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.Dh;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.yl;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.gm;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.Mn;
      HtmlTextView htmlText = ViewBindings.findChildViewById(rootView, id);
      if (htmlText == null) {
        break missingId;
      }

      id = R.id.lo;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the layout's top element to
      // be a LinearLayout.
      return new RowScanResultItemSummaryBinding((LinearLayout) rootView, frameLayout, firstLayout,
          secondLayout, thirdLayout, fourthLayout, relativeLayout, firstText, secondText, htmlText,
          thirdText);
    }
    // Converts the numeric id to its resource name so the message names the view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
