/*
 * Gathers the seven child views of layout R.layout.a2 under a LinearLayout root: an image, a
 * Lottie animation, a nested LinearLayout, three text views and a plain View. inflate builds the
 * view tree and hands its root to bind. bind checks the ids one by one and then passes them to the
 * private constructor. The order in which ids are checked differs both from the field order and
 * from the constructor's parameter order, so both sequences must be kept in step when a view is
 * added or removed.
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

import com.airbnb.lottie.LottieAnimationView;

import ohc.app.bello.R;

public final class ItemHowToScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final LinearLayout container;

  /**
   * Typed as plain View, so any widget class carrying R.id.Xp is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Parameters are positional; animation comes before image here even though bind looks up image
   * first, so swapping same-typed arguments such as the three TextViews would compile and silently
   * mislabel them.
   */
  private ItemHowToScanBinding(@NonNull final LinearLayout rootView,
      @NonNull final LottieAnimationView animation, @NonNull final LinearLayout container,
      @NonNull final View divider, @NonNull final ImageView image,
      @NonNull final TextView textView1, @NonNull final TextView textView2,
      @NonNull final TextView textView3) {
    this.rootView = rootView;
    this.animation = animation;
    this.container = container;
    this.divider = divider;
    this.image = image;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHowToScanBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHowToScanBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // As in the other holders, a true attachToParent with a null parent fails at addView.
    final View root = inflater.inflate(R.layout.a2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHowToScanBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run image, animation, container, textView1, textView2, textView3, divider. When
    // several views are absent, the reported id is the earliest in this sequence; for example,
    // with both R.id.Ho and R.id.Xp missing, the message names R.id.Ho.
    missingId: {
      id = R.id.u8;
      final ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.S8;
      // findChildViewById is generic, so the cast to LottieAnimationView is implied by the
      // assignment and fails at runtime if R.id.S8 is another view class.
      final LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.lc;
      final LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.nl;
      final TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.Ho;
      final TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.Ro;
      final TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The divider is checked last, so a missing divider is reported only when the six earlier
      // views were all found.
      id = R.id.Xp;
      final View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Arguments are reordered to match the constructor's parameter list, not the lookup sequence
      // above.
      return new ItemHowToScanBinding((LinearLayout) rootView, animation, container, divider,
          image, textView1, textView2, textView3);
    }
    // The message carries the resource name of id, not its integer value.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
