/*
 * Binds a layout rooted in a CoordinatorLayout containing buttons, check boxes, a toolbar, an edit
 * text, a frame layout, an image, linear layouts, a NestedScrollView and text views, and exposes
 * them as final typed fields. inflate builds the tree from R.layout.H and passes its root to bind.
 * bind resolves the twenty-three child IDs in a fixed order and wraps the toolbar view in a nested
 * ToolbarDefaultProgressTransbgBinding. It constructs the binding only when every lookup succeeds,
 * and otherwise throws a NullPointerException that names the first absent ID.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class ActivityAgreementTermsBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the received root to that class; getRoot returns
   * this reference.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final CheckBox firstCheckBox;

  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final CheckBox thirdCheckBox;

  @NonNull
  public final CheckBox fourthCheckBox;

  @NonNull
  public final CheckBox fifthCheckBox;

  @NonNull
  public final CheckBox sixthCheckBox;

  /**
   * Holds a nested binding, not a view: bind passes the view found under R.id.h4 to
   * ToolbarDefaultProgressTransbgBinding.bind.
   */
  @NonNull
  public final ToolbarDefaultProgressTransbgBinding toolbar;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  /**
   * Typed as the AndroidX NestedScrollView, so the view under R.id.ai must be that class or a
   * subclass for the lookup's cast to succeed.
   */
  @NonNull
  public final NestedScrollView scrollView;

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
  public final TextView eighthTextView;

  /**
   * Takes the root first and the children in the same order as the lookups in bind. Same-typed
   * neighbours, such as the six check boxes or eight text views, must not be swapped, because the
   * compiler cannot catch it.
   */
  private ActivityAgreementTermsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button firstButton, @NonNull Button secondButton,
      @NonNull CheckBox firstCheckBox, @NonNull CheckBox secondCheckBox,
      @NonNull CheckBox thirdCheckBox, @NonNull CheckBox fourthCheckBox,
      @NonNull CheckBox fifthCheckBox, @NonNull CheckBox sixthCheckBox,
      @NonNull ToolbarDefaultProgressTransbgBinding toolbar, @NonNull EditText editText,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
      @NonNull LinearLayout firstLinearLayout, @NonNull LinearLayout secondLinearLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
      @NonNull TextView fourthTextView, @NonNull TextView fifthTextView,
      @NonNull TextView sixthTextView, @NonNull TextView seventhTextView,
      @NonNull TextView eighthTextView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.thirdCheckBox = thirdCheckBox;
    this.fourthCheckBox = fourthCheckBox;
    this.fifthCheckBox = fifthCheckBox;
    this.sixthCheckBox = sixthCheckBox;
    this.toolbar = toolbar;
    this.editText = editText;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.scrollView = scrollView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
  }

  /**
   * Returns the root with its concrete CoordinatorLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityAgreementTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the inflated root as the return value while still
    // giving it parent-generated layout params. Attaching inside inflate would return the parent
    // and break the cast in bind.
    View root = inflater.inflate(R.layout.H, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementTermsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    // If the check boxes under R.id.h3 and R.id.i3 exist but R.id.l3 does not, the break happens
    // with id equal to R.id.l3, and every lookup after it is skipped.
    missingId: {
      id = R.id.a1;
      // The result is cast to the variable's type. A view under R.id.a1 of another class throws
      // ClassCastException instead of reaching the missing-ID message.
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.C1;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.h3;
      CheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckBox == null) {
        break missingId;
      }

      id = R.id.i3;
      CheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckBox == null) {
        break missingId;
      }

      id = R.id.l3;
      CheckBox thirdCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (thirdCheckBox == null) {
        break missingId;
      }

      id = R.id.m3;
      CheckBox fourthCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (fourthCheckBox == null) {
        break missingId;
      }

      id = R.id.p3;
      CheckBox fifthCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (fifthCheckBox == null) {
        break missingId;
      }

      id = R.id.u3;
      CheckBox sixthCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (sixthCheckBox == null) {
        break missingId;
      }

      // The toolbar is checked after the check boxes, so when both a check box and the toolbar are
      // missing, the check box ID is the one reported.
      id = R.id.h4;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found, so the nested bind never receives null.
      ToolbarDefaultProgressTransbgBinding toolbar = ToolbarDefaultProgressTransbgBinding.bind(toolbarView);

      id = R.id.b5;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.a6;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.T6;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.uc;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.Gh;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = R.id.ai;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.Bk;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.am;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.bm;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.Tm;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.rn;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.sn;
      TextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      id = R.id.Hn;
      TextView seventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventhTextView == null) {
        break missingId;
      }

      id = R.id.Qo;
      TextView eighthTextView = ViewBindings.findChildViewById(rootView, id);
      if (eighthTextView == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast requires the layout's root
      // to be a CoordinatorLayout.
      return new ActivityAgreementTermsBinding((CoordinatorLayout) rootView, firstButton,
          secondButton, firstCheckBox, secondCheckBox, thirdCheckBox, fourthCheckBox,
          fifthCheckBox, sixthCheckBox, toolbar, editText, frameLayout, imageView,
          firstLinearLayout, secondLinearLayout, scrollView, firstTextView, secondTextView,
          thirdTextView, fourthTextView, fifthTextView, sixthTextView, seventhTextView,
          eighthTextView);
    }
    // getResourceName converts the int ID to its full resource name for the message. It throws
    // Resources.NotFoundException if the root's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
