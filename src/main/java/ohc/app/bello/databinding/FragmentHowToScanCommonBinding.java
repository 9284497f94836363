/*
 * Declares a data-binding class for R.layout.P1 with twelve views (a scan button, a button row, a
 * scroll view, and an image, title text and content text for each of three steps) plus a bindable
 * HowToScanCommon variable. The concrete subclass supplies the setter and the binding logic. The
 * static inflate and bind methods all go through ViewDataBinding, passing either an explicit
 * component or DataBindingUtil's default one. The ViewDataBinding machinery builds the concrete
 * instance from the layout id.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ohc.app.bello.R;
import ohc.app.bello.enumber.HowToScanCommon;

public abstract class FragmentHowToScanCommonBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonScan;

  @NonNull
  public final ImageView imageStep1;

  @NonNull
  public final ImageView imageStep2;

  @NonNull
  public final ImageView imageStep3;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textContentStep1;

  @NonNull
  public final TextView textContentStep2;

  @NonNull
  public final TextView textContentStep3;

  @NonNull
  public final TextView textTitleStep1;

  @NonNull
  public final TextView textTitleStep2;

  @NonNull
  public final TextView textTitleStep3;

  /**
   * Holds the value given to setHowToScanCommon; the subclass only stores it, and the getter reads
   * it back.
   */
  @Bindable
  protected HowToScanCommon howToScanCommon;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0.
   */
  protected FragmentHowToScanCommonBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final Button buttonScan, final ImageView imageStep1,
      final ImageView imageStep2, final ImageView imageStep3, final LinearLayout layoutButtons,
      final NestedScrollView scrollView, final TextView textContentStep1,
      final TextView textContentStep2, final TextView textContentStep3,
      final TextView textTitleStep1, final TextView textTitleStep2,
      final TextView textTitleStep3) {
    // The base constructor must run first so the binding is tied to its component and root before
    // the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonScan = buttonScan;
    this.imageStep1 = imageStep1;
    this.imageStep2 = imageStep2;
    this.imageStep3 = imageStep3;
    this.layoutButtons = layoutButtons;
    this.scrollView = scrollView;
    this.textContentStep1 = textContentStep1;
    this.textContentStep2 = textContentStep2;
    this.textContentStep3 = textContentStep3;
    this.textTitleStep1 = textTitleStep1;
    this.textTitleStep2 = textTitleStep2;
    this.textTitleStep3 = textTitleStep3;
  }

  /**
   * Abstract so the concrete binding decides how storing the variable relates to rebinding.
   */
  public abstract void setHowToScanCommon(@Nullable final HowToScanCommon howToScanCommon);

  @Nullable
  public HowToScanCommon getHowToScanCommon() {
    return howToScanCommon;
  }

  @NonNull
  public static FragmentHowToScanCommonBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses the default binding component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHowToScanCommonBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // inflateInternal inflates R.layout.P1 and returns the binding the data-binding machinery
    // creates for that layout, attached to root only if attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.P1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHowToScanCommonBinding inflate(@NonNull final LayoutInflater inflater) {
    // Delegates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHowToScanCommonBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // null and false mean the root is neither parented nor attached, so it has no container
    // LayoutParams.
    return ViewDataBinding.inflateInternal(inflater, R.layout.P1, null, false, component);
  }

  public static FragmentHowToScanCommonBinding bind(@NonNull final View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHowToScanCommonBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // ViewDataBinding.bind creates or looks up the binding for view as layout R.layout.P1; the
    // cast fits because this class is the binding type for that layout.
    return (FragmentHowToScanCommonBinding) ViewDataBinding.bind(component, view, R.layout.P1);
  }
}
