/*
 * Binds a row view whose root is a LinearLayout to its button, ten nested LinearLayouts and five
 * TextViews, exposed as final fields so callers need no repeated lookups. Both inflate overloads
 * inflate the row layout and end in bind, and bind can also be given a view that is already
 * inflated. bind resolves every child by resource ID before calling the private constructor, so a
 * binding never holds a null child. A missing child stops construction with a NullPointerException
 * naming that resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class RowHighlightIntakeBinding implements ViewBinding {
  /**
   * Kept private because the ViewBinding interface exposes it through getRoot. It is the same view
   * object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton button;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final LinearLayout fifthLayout;

  @NonNull
  public final LinearLayout sixthLayout;

  @NonNull
  public final LinearLayout seventhLayout;

  @NonNull
  public final LinearLayout eighthLayout;

  @NonNull
  public final LinearLayout ninthLayout;

  @NonNull
  public final LinearLayout tenthLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView unitView;

  @NonNull
  public final TextView noteView;

  /**
   * Private, so the only way to get a binding is through bind, which has already found every
   * argument. The constructor only stores references.
   */
  private RowHighlightIntakeBinding(@NonNull LinearLayout rootView, @NonNull ImageButton button,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull LinearLayout thirdLayout, @NonNull LinearLayout fourthLayout,
      @NonNull LinearLayout fifthLayout, @NonNull LinearLayout sixthLayout,
      @NonNull LinearLayout seventhLayout, @NonNull LinearLayout eighthLayout,
      @NonNull LinearLayout ninthLayout, @NonNull LinearLayout tenthLayout,
      @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView valueView,
      @NonNull TextView unitView, @NonNull TextView noteView) {
    this.rootView = rootView;
    this.button = button;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.seventhLayout = seventhLayout;
    this.eighthLayout = eighthLayout;
    this.ninthLayout = ninthLayout;
    this.tenthLayout = tenthLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.unitView = unitView;
    this.noteView = noteView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout attributes are not applied until it is added somewhere.
   */
  @NonNull
  public static RowHighlightIntakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHighlightIntakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when the root is not attached, so the inflater can build layout
    // params that suit it. attachToRoot is fixed at false here, and attaching is done by hand
    // below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.a4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, bind receives the inflated root itself, so getRoot
    // returns that view and not the parent.
    return bind(root);
  }

  @NonNull
  public static RowHighlightIntakeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the ID that failed. Reaching the return inside the block means all sixteen children
    // were found.
    missingId: {
      id = R.id.O1;
      // findChildViewById searches below rootView, and its return type is inferred from the local
      // variable. A view of the wrong type under this ID therefore fails with a
      // ClassCastException, not a null.
      ImageButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.m9;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.n9;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.Fa;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.La;
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.Ma;
      LinearLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLayout == null) {
        break missingId;
      }

      id = R.id.wb;
      LinearLayout sixthLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthLayout == null) {
        break missingId;
      }

      id = R.id.xb;
      LinearLayout seventhLayout = ViewBindings.findChildViewById(rootView, id);
      if (seventhLayout == null) {
        break missingId;
      }

      id = R.id.fc;
      LinearLayout eighthLayout = ViewBindings.findChildViewById(rootView, id);
      if (eighthLayout == null) {
        break missingId;
      }

      id = R.id.xc;
      LinearLayout ninthLayout = ViewBindings.findChildViewById(rootView, id);
      if (ninthLayout == null) {
        break missingId;
      }

      id = R.id.yc;
      LinearLayout tenthLayout = ViewBindings.findChildViewById(rootView, id);
      if (tenthLayout == null) {
        break missingId;
      }

      id = R.id.Ok;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.Nl;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.jn;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = R.id.io;
      TextView unitView = ViewBindings.findChildViewById(rootView, id);
      if (unitView == null) {
        break missingId;
      }

      id = R.id.Ao;
      TextView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout. Arguments must
      // follow the constructor's parameter order, because many share a type and a swap would still
      // compile.
      return new RowHighlightIntakeBinding((LinearLayout) rootView, button, firstLayout,
          secondLayout, thirdLayout, fourthLayout, fifthLayout, sixthLayout, seventhLayout,
          eighthLayout, ninthLayout, tenthLayout, titleView, subtitleView, valueView, unitView,
          noteView);
    }
    // The label and this local share the name missingId, which Java allows because labels have
    // their own namespace. getResourceName turns the numeric ID into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
