/*
 * Holds typed references into a dialog layout rooted at a LinearLayout that contains a button, a
 * Lottie animation view, an inner container and a text view. Callers either inflate the layout
 * through one of the two inflate overloads or wrap an existing view with bind; both paths end in
 * bind, which checks the four children in a fixed order and throws on the first one missing. The
 * binding keeps no state beyond these view references.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ohc.app.bello.R;

public final class DialogBelloPreivewWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView text;

  private DialogBelloPreivewWelcomeBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull LottieAnimationView animation, @NonNull LinearLayout container,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.button = button;
    this.animation = animation;
    this.container = container;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBelloPreivewWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and stays detached until
    // the caller adds it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBelloPreivewWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.o1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBelloPreivewWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported: if both the button and the text view are
    // absent, the message names R.id.p2, because the search stops at the first gap.
    missingId: {
      id = R.id.p2;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.S8;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.gc;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.nl;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new DialogBelloPreivewWelcomeBinding((LinearLayout) rootView, button, animation,
          container, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
