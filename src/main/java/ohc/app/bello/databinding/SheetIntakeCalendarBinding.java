/*
 * Binds a LinearLayout-rooted sheet to typed fields: three image buttons, a RecyclerView and a
 * text view. The inflate overloads only create and optionally attach the tree. bind resolves each
 * child by id in declaration order and constructs the holder only when every one is present;
 * otherwise it throws with the missing id's name.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class SheetIntakeCalendarBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageButton firstImageButton;

  @NonNull
  public final ImageButton secondImageButton;

  @NonNull
  public final ImageButton thirdImageButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  private SheetIntakeCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton firstImageButton, @NonNull ImageButton secondImageButton,
      @NonNull ImageButton thirdImageButton, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView) {
    this.root = rootView;
    this.firstImageButton = firstImageButton;
    this.secondImageButton = secondImageButton;
    this.thirdImageButton = thirdImageButton;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SheetIntakeCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetIntakeCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false third argument makes the inflater return the new root rather than parent, which
    // bind requires; parent still supplies layout parameters when it is non-null.
    View root = inflater.inflate(R.layout.D4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetIntakeCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup assigns id before searching, so breaking out after a null result leaves id
    // naming exactly that view; the order here decides which id is reported when several are
    // absent.
    missingId: {
      id = R.id.t1;
      ImageButton firstImageButton = ViewBindings.findChildViewById(rootView, id);
      if (firstImageButton == null) {
        break missingId;
      }

      id = R.id.V1;
      ImageButton secondImageButton = ViewBindings.findChildViewById(rootView, id);
      if (secondImageButton == null) {
        break missingId;
      }

      id = R.id.g2;
      ImageButton thirdImageButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageButton == null) {
        break missingId;
      }

      id = R.id.hh;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ul;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The RecyclerView is handed over as found, with no adapter or layout manager set here.
      return new SheetIntakeCalendarBinding((LinearLayout) rootView, firstImageButton,
          secondImageButton, thirdImageButton, recyclerView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
