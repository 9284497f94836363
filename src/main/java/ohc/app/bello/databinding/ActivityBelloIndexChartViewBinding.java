/*
 * Binds the activity_bello_index_chart_view layout to thirty-five typed fields: image buttons,
 * image views, nested layouts, radio buttons, text views, two WebViews and a toolbar wrapped in
 * its own ToolbarDefaultBinding. inflate builds the layout and hands the root to bind, which
 * fetches the children one at a time in a fixed order, each one required. If all are present, bind
 * returns a binding holding them; the first missing id stops the search and is reported by name in
 * a NullPointerException.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

public final class ActivityBelloIndexChartViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id R.id.f2.
   */
  @NonNull
  public final ImageButton imageButton1;

  /**
   * Filled from the view with id R.id.U1; Activity9BlockStepOneBinding also reads R.id.U1 for its
   * button, and each binding searches only under its own root.
   */
  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final LinearLayout linearLayout15;

  /**
   * Held as RadioButton, so checked state can be read without a cast.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  /**
   * A child LinearLayout found by R.id.root_layout, a separate view from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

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
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  /**
   * A binding around the included toolbar view rather than the view itself.
   */
  @NonNull
  public final ToolbarDefaultBinding toolbar;

  /**
   * Both WebViews are held as WebView, so web content calls need no cast.
   */
  @NonNull
  public final WebView webView1;

  @NonNull
  public final WebView webView2;

  /**
   * Private: bind is the only caller and passes each view only after its null check.
   */
  private ActivityBelloIndexChartViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imageButton1,
      @NonNull ImageButton imageButton2,
      @NonNull ImageView imageView1,
      @NonNull ImageView imageView2,
      @NonNull ImageView imageView3,
      @NonNull ImageView imageView4,
      @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout6,
      @NonNull LinearLayout linearLayout8,
      @NonNull LinearLayout linearLayout9,
      @NonNull LinearLayout linearLayout10,
      @NonNull LinearLayout linearLayout11,
      @NonNull LinearLayout linearLayout12,
      @NonNull LinearLayout linearLayout15,
      @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton2,
      @NonNull LinearLayout rootLayout,
      @NonNull TextView textView1,
      @NonNull TextView textView2,
      @NonNull TextView textView3,
      @NonNull TextView textView4,
      @NonNull TextView textView5,
      @NonNull TextView textView7,
      @NonNull TextView textView8,
      @NonNull TextView textView9,
      @NonNull TextView textView10,
      @NonNull TextView textView11,
      @NonNull TextView textView12,
      @NonNull TextView textView14,
      @NonNull TextView textView15,
      @NonNull TextView textView16,
      @NonNull ToolbarDefaultBinding toolbar,
      @NonNull WebView webView1,
      @NonNull WebView webView2) {
    // Fields are final and set once, so the binding keeps these exact view objects for its
    // lifetime.
    this.rootView = rootView;
    this.imageButton1 = imageButton1;
    this.imageButton2 = imageButton2;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.linearLayout15 = linearLayout15;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.rootLayout = rootLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.toolbar = toolbar;
    this.webView1 = webView1;
    this.webView2 = webView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view to set as content; its child views are reached through the fields.
    return rootView;
  }

  @NonNull
  public static ActivityBelloIndexChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without a container and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBelloIndexChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here so inflate returns the layout's own root, which bind
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_bello_index_chart_view, parent, false);
    // When true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads finish in bind, so they fail the same way when an id is absent.
    return bind(root);
  }

  @NonNull
  public static ActivityBelloIndexChartViewBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup; at a break it holds the id that came back null.
    int id;
    // Leaving by break skips the constructor call at the end and falls through to the exception.
    missingId: {
      // The first of the thirty-five lookups; the order here decides which id is reported when
      // several are absent.
      id = R.id.f2;
      ImageButton imageButton1 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton1 == null) {
        break missingId;
      }

      id = R.id.U1;
      ImageButton imageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = R.id.image_view1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.image_view2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.image_view3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.image_view4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // The nine numbered LinearLayouts are looked up in ascending order, so with linear_layout5
      // and linear_layout10 both absent the message names linear_layout5.
      id = R.id.linear_layout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linear_layout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linear_layout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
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

      id = R.id.linear_layout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linear_layout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.linear_layout12;
      LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.linear_layout15;
      LinearLayout linearLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout15 == null) {
        break missingId;
      }

      // The radio buttons are checked after every numbered LinearLayout and before rootLayout.
      id = R.id.radio_button1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radio_button2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      // Looked up like any other child; it is not taken to be rootView even though rootView is
      // also a LinearLayout.
      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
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

      // Example: if text_view7 is absent while every earlier view exists, the break leaves id at
      // R.id.text_view7 and that resource name is reported.
      id = R.id.text_view7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.text_view8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.text_view9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.text_view10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.text_view11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.text_view12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.text_view14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.text_view15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.text_view16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      // The toolbar is found as a plain View and checked for null before it is wrapped.
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The web view lookups after this line run only once the toolbar wrapper has been built.
      ToolbarDefaultBinding toolbar = ToolbarDefaultBinding.bind(toolbarView);

      // web_view1 is checked before web_view2, so an absent web_view1 is reported even if
      // web_view2 is also absent.
      id = R.id.web_view1;
      WebView webView1 = ViewBindings.findChildViewById(rootView, id);
      if (webView1 == null) {
        break missingId;
      }

      // The last lookup; reaching the return after it means all thirty-five fields have values.
      id = R.id.web_view2;
      WebView webView2 = ViewBindings.findChildViewById(rootView, id);
      if (webView2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the cast requires the inflated root to
      // be a LinearLayout.
      return new ActivityBelloIndexChartViewBinding((LinearLayout) rootView, imageButton1, imageButton2, imageView1, imageView2, imageView3, imageView4, linearLayout4, linearLayout5, linearLayout6, linearLayout8, linearLayout9, linearLayout10, linearLayout11, linearLayout12, linearLayout15, radioButton1, radioButton2, rootLayout, textView1, textView2, textView3, textView4, textView5, textView7, textView8, textView9, textView10, textView11, textView12, textView14, textView15, textView16, toolbar, webView1, webView2);
    }
    // Reached only by a break; getResourceName gives the id's package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never get a binding with some views missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
