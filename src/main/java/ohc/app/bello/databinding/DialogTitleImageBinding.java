/*
 * Binds the R.layout.F1 dialog layout: an image button, an image view, an inner LinearLayout and a
 * text view under a LinearLayout root. Both inflate overloads end in bind, which looks the four
 * children up in order. It builds the binding only when all exist, and otherwise throws with the
 * first missing resource name.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class DialogTitleImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView textView;

  private DialogTitleImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imageButton, @NonNull ImageView imageView,
      @NonNull LinearLayout layout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.imageView = imageView;
    this.layout = layout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTitleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTitleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only supplies layout params and, when
    // attachToParent is true, must be non-null for the addView below.
    View root = inflater.inflate(R.layout.F1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTitleImageBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // After a break, id still holds the failed lookup: with R.id.q1 and R.id.i7 present but
    // R.id.Mc absent, the message names R.id.Mc and R.id.Ro is never searched.
    missingId: {
      id = R.id.q1;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.i7;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.Mc;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.Ro;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only after all four views were found; the cast requires a LinearLayout root.
      return new DialogTitleImageBinding((LinearLayout) rootView, imageButton, imageView, layout,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
