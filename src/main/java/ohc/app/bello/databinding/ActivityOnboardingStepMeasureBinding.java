/*
 * Gives typed access to a layout tree rooted at a LinearLayout. The tree holds a button, two
 * ImageScaleView images, a Lottie animation view, five LinearLayout options, a radio group with
 * two radio buttons, a footer, three text views and a nested toolbar binding. inflate loads
 * R.layout.o0 and passes the root to bind. bind checks seventeen ids in a fixed order, stops at
 * the first one absent, and throws an error carrying that id's resource name. Callers read the
 * public final fields, and nothing here reassigns them after construction.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ohc.app.bello.R;
import ohc.app.bello.ui.widget.ImageScaleView;

public final class ActivityOnboardingStepMeasureBinding implements ViewBinding {
  /**
   * Typed LinearLayout here, unlike the CoordinatorLayout roots of the other onboarding bindings;
   * bind's cast enforces it, throwing ClassCastException for any other root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageScaleView firstImage;

  @NonNull
  public final ImageScaleView secondImage;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout firstOption;

  @NonNull
  public final LinearLayout secondOption;

  @NonNull
  public final LinearLayout thirdOption;

  @NonNull
  public final LinearLayout fourthOption;

  @NonNull
  public final LinearLayout fifthOption;

  /**
   * The group and its two RadioButton fields come from separate id lookups under rootView, so each
   * field is simply whatever view carries that id in this tree.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioButton secondRadio;

  /**
   * Found under R.id.Gh, the id the other bindings store as container; each bind searches only its
   * own rootView, so the shared id causes no clash between layouts.
   */
  @NonNull
  public final LinearLayout footer;

  /**
   * Built from the view under R.id.kk, whereas the other bindings in this package take their
   * toolbar from R.id.h4.
   */
  @NonNull
  public final ToolbarDefaultProgressTransbgBinding toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  private ActivityOnboardingStepMeasureBinding(@NonNull LinearLayout rootView,
      @NonNull Button button, @NonNull ImageScaleView firstImage,
      @NonNull ImageScaleView secondImage, @NonNull LottieAnimationView animationView,
      @NonNull LinearLayout firstOption, @NonNull LinearLayout secondOption,
      @NonNull LinearLayout thirdOption, @NonNull LinearLayout fourthOption,
      @NonNull LinearLayout fifthOption, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton firstRadio, @NonNull RadioButton secondRadio,
      @NonNull LinearLayout footer,
      @NonNull ToolbarDefaultProgressTransbgBinding toolbar, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.button = button;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.animationView = animationView;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
    this.fourthOption = fourthOption;
    this.fifthOption = fifthOption;
    this.radioGroup = radioGroup;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.footer = footer;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingStepMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent false leaves the root detached and without parent layout
   * params. A parent with attachToParent true gives the root parent's params and then adds it
   * through addView.
   */
  @NonNull
  public static ActivityOnboardingStepMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.o0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingStepMeasureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // Lookups follow field order, and the nested toolbar bind runs as soon as its view is found,
    // before the three text views after it are checked.
    missingId: {
      id = R.id.U1;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.R7;
      ImageScaleView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.a8;
      ImageScaleView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.S8;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.f9;
      LinearLayout firstOption = ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }

      id = R.id.g9;
      LinearLayout secondOption = ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }

      id = R.id.i9;
      LinearLayout thirdOption = ViewBindings.findChildViewById(rootView, id);
      if (thirdOption == null) {
        break missingId;
      }

      id = R.id.Wa;
      LinearLayout fourthOption = ViewBindings.findChildViewById(rootView, id);
      if (fourthOption == null) {
        break missingId;
      }

      id = R.id.Mc;
      LinearLayout fifthOption = ViewBindings.findChildViewById(rootView, id);
      if (fifthOption == null) {
        break missingId;
      }

      id = R.id.wg;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.Cg;
      RadioButton firstRadio = ViewBindings.findChildViewById(rootView, id);
      if (firstRadio == null) {
        break missingId;
      }

      id = R.id.Mg;
      RadioButton secondRadio = ViewBindings.findChildViewById(rootView, id);
      if (secondRadio == null) {
        break missingId;
      }

      id = R.id.Gh;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.kk;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Receives the view found under R.id.kk; the result, not the raw view, is what the
      // constructor stores.
      ToolbarDefaultProgressTransbgBinding binding_toolbar = ToolbarDefaultProgressTransbgBinding.bind(toolbar);

      id = R.id.qo;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Eo;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.Ro;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null, so no field of the new binding
      // is null.
      return new ActivityOnboardingStepMeasureBinding((LinearLayout) rootView, button, firstImage,
          secondImage, animationView, firstOption, secondOption, thirdOption, fourthOption,
          fifthOption, radioGroup, firstRadio, secondRadio, footer, binding_toolbar, titleText,
          subtitleText, descriptionText);
    }
    // If every id from R.id.U1 through R.id.Mc resolves but R.id.wg returns null, id still equals
    // R.id.wg, and that name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
