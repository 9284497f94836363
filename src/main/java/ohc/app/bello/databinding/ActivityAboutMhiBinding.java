/*
 * Holds typed references to the views of one inflated layout whose root is a LinearLayout, so
 * callers reach its button, edit texts, image views, layouts, text views and marker views without
 * repeated findViewById calls. Either inflate overload builds the view tree from R.layout.F and
 * passes its root to bind, and bind can also be called directly on a tree inflated elsewhere. bind
 * resolves the child IDs in a fixed order and wraps the toolbar view in a nested
 * ToolbarDefaultBinding. It constructs the binding only when all thirty-one lookups succeed, and
 * otherwise throws a NullPointerException naming the first ID it could not find.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class ActivityAboutMhiBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * LinearLayout, so a tree with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  /**
   * A nested binding rather than a plain view: bind hands the view found under R.id.h4 to
   * ToolbarDefaultBinding.bind, which resolves the toolbar's own children.
   */
  @NonNull
  public final ToolbarDefaultBinding toolbar;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final EditText thirdEditText;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final ImageView fourthImageView;

  @NonNull
  public final ImageView fifthImageView;

  @NonNull
  public final ImageView sixthImageView;

  @NonNull
  public final View firstView;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final LinearLayout thirdLinearLayout;

  @NonNull
  public final LinearLayout fourthLinearLayout;

  @NonNull
  public final View secondView;

  @NonNull
  public final LinearLayout fifthLinearLayout;

  @NonNull
  public final RelativeLayout firstRelativeLayout;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final TextView seventhTextView;

  @NonNull
  public final TextView tvDescription;

  /**
   * The three marker views are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewLeftMark;

  @NonNull
  public final View viewRightEnd;

  @NonNull
  public final View viewRightMark;

  /**
   * Private, so instances come only from bind, which passes a non-null reference for every
   * parameter. The argument order must match the call in bind exactly, because many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private ActivityAboutMhiBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull ToolbarDefaultBinding toolbar, @NonNull EditText firstEditText,
      @NonNull EditText secondEditText, @NonNull EditText thirdEditText,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
      @NonNull ImageView thirdImageView, @NonNull ImageView fourthImageView,
      @NonNull ImageView fifthImageView, @NonNull ImageView sixthImageView,
      @NonNull View firstView, @NonNull LinearLayout firstLinearLayout,
      @NonNull LinearLayout secondLinearLayout, @NonNull LinearLayout thirdLinearLayout,
      @NonNull LinearLayout fourthLinearLayout, @NonNull View secondView,
      @NonNull LinearLayout fifthLinearLayout, @NonNull RelativeLayout firstRelativeLayout,
      @NonNull RelativeLayout secondRelativeLayout, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
      @NonNull TextView fourthTextView, @NonNull TextView fifthTextView,
      @NonNull TextView sixthTextView, @NonNull TextView seventhTextView,
      @NonNull TextView tvDescription, @NonNull View viewLeftMark, @NonNull View viewRightEnd,
      @NonNull View viewRightMark) {
    this.rootView = rootView;
    this.button = button;
    this.toolbar = toolbar;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.fourthImageView = fourthImageView;
    this.fifthImageView = fifthImageView;
    this.sixthImageView = sixthImageView;
    this.firstView = firstView;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.fourthLinearLayout = fourthLinearLayout;
    this.secondView = secondView;
    this.fifthLinearLayout = fifthLinearLayout;
    this.firstRelativeLayout = firstRelativeLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.tvDescription = tvDescription;
    this.viewLeftMark = viewLeftMark;
    this.viewRightEnd = viewRightEnd;
    this.viewRightMark = viewRightMark;
  }

  /**
   * Satisfies ViewBinding with a covariant LinearLayout return type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root receives no layout params from a
   * parent, and the caller is responsible for placing getRoot() in a hierarchy.
   */
  @NonNull
  public static ActivityAboutMhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static ActivityAboutMhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params generated by it. Attachment
    // stays false here because LayoutInflater would otherwise return the parent instead of the
    // inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.F, parent, false);
    if (attachToParent) {
      // The root is added after inflation, so bind below receives the root itself and not the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already built from this layout. Each lookup searches the root's
   * descendants through ViewBindings.findChildViewById, and each check assigns id first, so a
   * failed check leaves the offending ID in id.
   */
  @NonNull
  public static ActivityAboutMhiBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    // Labeled block: break missingId jumps past the return to the shared error path below. For
    // example, if R.id.b1 is found but R.id.h4 is not, id still holds R.id.h4 at the break, and
    // that ID is what gets reported.
    missingId: {
      id = R.id.b1;
      // The generic lookup is cast to the declared variable type. A view under R.id.b1 that is not
      // a Button therefore throws ClassCastException here instead of taking the missing-ID path.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.h4;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Reached only when the toolbar view exists, so the nested bind never receives null.
      ToolbarDefaultBinding toolbar = ToolbarDefaultBinding.bind(toolbarView);

      id = R.id.d5;
      EditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.e5;
      EditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.k5;
      EditText thirdEditText = ViewBindings.findChildViewById(rootView, id);
      if (thirdEditText == null) {
        break missingId;
      }

      id = R.id.v7;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.w7;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.G7;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.H7;
      ImageView fourthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fourthImageView == null) {
        break missingId;
      }

      id = R.id.I7;
      ImageView fifthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fifthImageView == null) {
        break missingId;
      }

      id = R.id.J7;
      ImageView sixthImageView = ViewBindings.findChildViewById(rootView, id);
      if (sixthImageView == null) {
        break missingId;
      }

      // firstView is looked up as plain View, so any widget type under R.id.G8 passes this check.
      id = R.id.G8;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.za;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.jb;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = R.id.yb;
      LinearLayout thirdLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLinearLayout == null) {
        break missingId;
      }

      id = R.id.Xc;
      LinearLayout fourthLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLinearLayout == null) {
        break missingId;
      }

      id = R.id.xh;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.yh;
      LinearLayout fifthLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLinearLayout == null) {
        break missingId;
      }

      id = R.id.Eh;
      RelativeLayout firstRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRelativeLayout == null) {
        break missingId;
      }

      id = R.id.Fh;
      RelativeLayout secondRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRelativeLayout == null) {
        break missingId;
      }

      id = R.id.Km;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.Lm;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.Mm;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.Nm;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.nn;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.on;
      TextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      id = R.id.gp;
      TextView seventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventhTextView == null) {
        break missingId;
      }

      // The last four lookups follow the same pattern. Reordering the checks only changes which ID
      // is reported when several are missing at once.
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.view_left_mark;
      View viewLeftMark = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftMark == null) {
        break missingId;
      }

      id = R.id.view_right_end;
      View viewRightEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewRightEnd == null) {
        break missingId;
      }

      id = R.id.view_right_mark;
      View viewRightMark = ViewBindings.findChildViewById(rootView, id);
      if (viewRightMark == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so the constructor's @NonNull
      // contract holds. The cast requires the layout's root to be a LinearLayout.
      return new ActivityAboutMhiBinding((LinearLayout) rootView, button, toolbar, firstEditText,
          secondEditText, thirdEditText, firstImageView, secondImageView, thirdImageView,
          fourthImageView, fifthImageView, sixthImageView, firstView, firstLinearLayout,
          secondLinearLayout, thirdLinearLayout, fourthLinearLayout, secondView,
          fifthLinearLayout, firstRelativeLayout, secondRelativeLayout, firstTextView,
          secondTextView, thirdTextView, fourthTextView, fifthTextView, sixthTextView,
          seventhTextView, tvDescription, viewLeftMark, viewRightEnd, viewRightMark);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message
    // identifies the view instead of giving a bare integer. It throws Resources.NotFoundException
    // if the ID is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of returning, so callers never receive a partially built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
