/*
 * Turns the fragment_piglet_summary layout into an object whose 34 final fields point at views
 * inside a CoordinatorLayout root. Either inflate overload builds the tree and delegates to bind.
 * bind resolves the ids one by one, in the same name-sorted order as the constructor, and throws
 * naming the first id it cannot find. A built instance therefore has every field non-null, and the
 * fields never change after construction. The fields mix platform widgets, androidx containers and
 * the app's own ImageScaleView.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.ui.widget.ImageScaleView;
import ohc.app.bello.R;

public final class FragmentPigletSummaryBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind requires the passed view to be a CoordinatorLayout and casts
   * it before storing it here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found under R.id.button; it is the only Button field.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final CheckBox fifthCheckBox;

  /**
   * Bound from R.id.w2, not from an id derived from the field name, so searching the layout for a
   * fifth_image_button id finds nothing.
   */
  @NonNull
  public final ImageButton fifthImageButton;

  @NonNull
  public final CheckBox firstCheckBox;

  @NonNull
  public final FrameLayout firstFrameLayout;

  /**
   * An app widget type; bind's typed assignment throws ClassCastException unless the view under
   * first_image_scale_view is an ImageScaleView or a subclass.
   */
  @NonNull
  public final ImageScaleView firstImageScaleView;

  @NonNull
  public final CheckBox fourthCheckBox;

  /**
   * headerView and hiddenPanel are kept as plain View, so callers get only View methods without a
   * cast.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final View hiddenPanel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * Fields are ordered by name as text, which places linearLayout10 between linearLayout1 and
   * linearLayout2; the constructor and bind follow the same order.
   */
  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  /**
   * Comes from androidx.recyclerview, so the layout must declare that class or a subclass under
   * recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * An androidx NestedScrollView; a platform ScrollView under scroll_view would fail bind's typed
   * assignment.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final FrameLayout secondFrameLayout;

  /**
   * Like fifthImageButton, bound from an id that does not follow the field name, here R.id.j1.
   */
  @NonNull
  public final ImageButton secondImageButton;

  @NonNull
  public final CheckBox seventhCheckBox;

  @NonNull
  public final CheckBox sixthCheckBox;

  /**
   * textView1 through textView6 are all TextView and are resolved in numeric order, since single
   * digits sort the same as text.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final CheckBox thirdCheckBox;

  /**
   * Looked up last, so it is reported as missing only when every earlier view was found.
   */
  @NonNull
  public final LinearLayout topContentLayout;

  /**
   * Only bind calls this, after every lookup has succeeded; the many same-typed parameters, such
   * as seven CheckBoxes, mean a swapped argument would compile yet bind the wrong view.
   */
  private FragmentPigletSummaryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button button,
      @NonNull CheckBox fifthCheckBox,
      @NonNull ImageButton fifthImageButton,
      @NonNull CheckBox firstCheckBox,
      @NonNull FrameLayout firstFrameLayout,
      @NonNull ImageScaleView firstImageScaleView,
      @NonNull CheckBox fourthCheckBox,
      @NonNull View headerView,
      @NonNull View hiddenPanel,
      @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout10,
      @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout6,
      @NonNull LinearLayout linearLayout7,
      @NonNull LinearLayout linearLayout8,
      @NonNull LinearLayout linearLayout9,
      @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView,
      @NonNull CheckBox secondCheckBox,
      @NonNull FrameLayout secondFrameLayout,
      @NonNull ImageButton secondImageButton,
      @NonNull CheckBox seventhCheckBox,
      @NonNull CheckBox sixthCheckBox,
      @NonNull TextView textView1,
      @NonNull TextView textView2,
      @NonNull TextView textView3,
      @NonNull TextView textView4,
      @NonNull TextView textView5,
      @NonNull TextView textView6,
      @NonNull CheckBox thirdCheckBox,
      @NonNull LinearLayout topContentLayout) {
    // Stores references to the live views, so later changes through the fields act on the tree
    // itself.
    this.rootView = rootView;
    this.button = button;
    this.fifthCheckBox = fifthCheckBox;
    this.fifthImageButton = fifthImageButton;
    this.firstCheckBox = firstCheckBox;
    this.firstFrameLayout = firstFrameLayout;
    this.firstImageScaleView = firstImageScaleView;
    this.fourthCheckBox = fourthCheckBox;
    this.headerView = headerView;
    this.hiddenPanel = hiddenPanel;
    this.imageView = imageView;
    this.linearLayout1 = linearLayout1;
    this.linearLayout10 = linearLayout10;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.secondCheckBox = secondCheckBox;
    this.secondFrameLayout = secondFrameLayout;
    this.secondImageButton = secondImageButton;
    this.seventhCheckBox = seventhCheckBox;
    this.sixthCheckBox = sixthCheckBox;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.thirdCheckBox = thirdCheckBox;
    this.topContentLayout = topContentLayout;
  }

  /**
   * Returns the CoordinatorLayout root unchanged; the return type narrows View, as the ViewBinding
   * interface permits.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes in XML are not turned into layout
   * params.
   */
  @NonNull
  public static FragmentPigletSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPigletSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, if given, only supplies layout params. Attaching
    // happens through addView below, which throws NullPointerException when attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.fragment_piglet_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated anywhere, as long as its root is a CoordinatorLayout and every
   * required id sits below that root; lookups search the children downward and never match the
   * root view itself.
   */
  @NonNull
  public static FragmentPigletSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path, with id
    // still holding the id of the failed lookup.
    missingId: {
      // Example: if button and fifth_check_box are found but R.id.w2 is not, the third step breaks
      // with id equal to R.id.w2, and the message names that id, not the field fifthImageButton.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.fifth_check_box;
      CheckBox fifthCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (fifthCheckBox == null) {
        break missingId;
      }

      id = R.id.w2;
      ImageButton fifthImageButton = ViewBindings.findChildViewById(rootView, id);
      if (fifthImageButton == null) {
        break missingId;
      }

      id = R.id.first_check_box;
      CheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckBox == null) {
        break missingId;
      }

      id = R.id.first_frame_layout;
      FrameLayout firstFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstFrameLayout == null) {
        break missingId;
      }

      id = R.id.first_image_scale_view;
      ImageScaleView firstImageScaleView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageScaleView == null) {
        break missingId;
      }

      id = R.id.fourth_check_box;
      CheckBox fourthCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (fourthCheckBox == null) {
        break missingId;
      }

      id = R.id.header_view;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.hidden_panel;
      View hiddenPanel = ViewBindings.findChildViewById(rootView, id);
      if (hiddenPanel == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linear_layout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linear_layout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linear_layout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linear_layout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linear_layout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linear_layout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linear_layout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linear_layout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.linear_layout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.second_check_box;
      CheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckBox == null) {
        break missingId;
      }

      id = R.id.second_frame_layout;
      FrameLayout secondFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondFrameLayout == null) {
        break missingId;
      }

      id = R.id.j1;
      ImageButton secondImageButton = ViewBindings.findChildViewById(rootView, id);
      if (secondImageButton == null) {
        break missingId;
      }

      id = R.id.seventh_check_box;
      CheckBox seventhCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (seventhCheckBox == null) {
        break missingId;
      }

      id = R.id.sixth_check_box;
      CheckBox sixthCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (sixthCheckBox == null) {
        break missingId;
      }

      id = R.id.text_view1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_view4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.text_view5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.text_view6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.third_check_box;
      CheckBox thirdCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (thirdCheckBox == null) {
        break missingId;
      }

      id = R.id.top_content_layout;
      LinearLayout topContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (topContentLayout == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned views; a root that is not a CoordinatorLayout
      // throws ClassCastException here, after all the child lookups have run.
      return new FragmentPigletSummaryBinding((CoordinatorLayout) rootView, button, fifthCheckBox, fifthImageButton, firstCheckBox, firstFrameLayout, firstImageScaleView, fourthCheckBox, headerView, hiddenPanel, imageView, linearLayout1, linearLayout10, linearLayout2, linearLayout3, linearLayout4, linearLayout6, linearLayout7, linearLayout8, linearLayout9, recyclerView, scrollView, secondCheckBox, secondFrameLayout, secondImageButton, seventhCheckBox, sixthCheckBox, textView1, textView2, textView3, textView4, textView5, textView6, thirdCheckBox, topContentLayout);
    }
    // The numeric id is turned into its full resource name only on failure, so the successful path
    // never pays for it; the name ends in id/ plus the entry, such as id/w2.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though the input is not null; it means the layout lacks
    // a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
