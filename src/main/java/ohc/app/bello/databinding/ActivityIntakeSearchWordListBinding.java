/*
 * Binds the twelve required views of one inflated layout to typed public fields. Both inflate
 * overloads inflate R.layout.h0 and pass the root to bind; bind can also be called directly on an
 * existing tree. bind looks up each id inside the given root in a fixed order and aborts on the
 * first absent one. Only after every lookup succeeds does it build the instance in one constructor
 * call, and the fields are never reassigned.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class ActivityIntakeSearchWordListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton firstImageButton;

  /**
   * Declared between the two image buttons so field, constructor and lookup order all line up:
   * R.id.o1, then R.id.p1, then R.id.q1.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final ImageButton secondImageButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final LinearLayout thirdLinearLayout;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Private so instances only come from bind, after each view has been confirmed non-null.
   */
  private ActivityIntakeSearchWordListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton firstImageButton, @NonNull Button button,
      @NonNull ImageButton secondImageButton, @NonNull EditText editText,
      @NonNull LinearLayout firstLinearLayout, @NonNull LinearLayout secondLinearLayout,
      @NonNull LinearLayout thirdLinearLayout, @NonNull RecyclerView firstRecyclerView,
      @NonNull RecyclerView secondRecyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.firstImageButton = firstImageButton;
    this.button = button;
    this.secondImageButton = secondImageButton;
    this.editText = editText;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.toolbar = toolbar;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntakeSearchWordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: nothing is attached, and no parent layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntakeSearchWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, whatever attachToParent says; attaching is done explicitly below
    // so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.h0, parent, false);
    // Calling with attachToParent true and a null parent makes addView run on null, so a parent is
    // required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntakeSearchWordListBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    // The first null lookup breaks out of this labeled block with id still set to the failed id.
    // For example, if R.id.Yb is absent, id stays R.id.Yb, and Zb, hh, lh, jk, Xl and Yl are never
    // searched.
    missingId: {
      id = R.id.o1;
      ImageButton firstImageButton = ViewBindings.findChildViewById(rootView, id);
      if (firstImageButton == null) {
        break missingId;
      }

      id = R.id.p1;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.q1;
      ImageButton secondImageButton = ViewBindings.findChildViewById(rootView, id);
      if (secondImageButton == null) {
        break missingId;
      }

      id = R.id.m5;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.vb;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.Yb;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = R.id.Zb;
      LinearLayout thirdLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLinearLayout == null) {
        break missingId;
      }

      id = R.id.hh;
      // The two lists are found under separate ids, R.id.hh and R.id.lh, and both must exist for
      // bind to succeed.
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.lh;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.jk;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.Xl;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.Yl;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The order of arguments must match the
      // constructor, which mirrors the field declarations.
      return new ActivityIntakeSearchWordListBinding((CoordinatorLayout) rootView, firstImageButton,
          button, secondImageButton, editText, firstLinearLayout, secondLinearLayout,
          thirdLinearLayout, firstRecyclerView, secondRecyclerView, toolbar, firstTextView,
          secondTextView);
    }
    // Only reached via break. The numeric id is turned into its resource name so the unchecked
    // exception's message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
