/*
 * Binds the sheet_recipe_filter layout: two buttons, three RangeSeekBar sliders from the jaygoo
 * widget library, three text views and five toggle buttons under a LinearLayout root. Both inflate
 * overloads end in bind, which is also the entry point for a view inflated elsewhere. bind checks
 * the thirteen children one at a time, in the order of the fields, and stops at the first missing
 * one. A holder therefore exists only with every field filled, and callers read and wire the
 * public fields directly.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jaygoo.widget.RangeSeekBar;

import ohc.app.bello.R;

public final class SheetRecipeFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  /**
   * Typed as the library's RangeSeekBar, so if the view carrying range_seek_bar1 is of another
   * class, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RangeSeekBar rangeSeekBar1;

  @NonNull
  public final RangeSeekBar rangeSeekBar2;

  @NonNull
  public final RangeSeekBar rangeSeekBar3;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ToggleButton toggleButton1;

  @NonNull
  public final ToggleButton toggleButton2;

  @NonNull
  public final ToggleButton toggleButton3;

  @NonNull
  public final ToggleButton toggleButton4;

  @NonNull
  public final ToggleButton toggleButton5;

  private SheetRecipeFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Button button1,
      @NonNull Button button2,
      @NonNull RangeSeekBar rangeSeekBar1,
      @NonNull RangeSeekBar rangeSeekBar2,
      @NonNull RangeSeekBar rangeSeekBar3,
      @NonNull TextView textView1,
      @NonNull TextView textView2,
      @NonNull TextView textView3,
      @NonNull ToggleButton toggleButton1,
      @NonNull ToggleButton toggleButton2,
      @NonNull ToggleButton toggleButton3,
      @NonNull ToggleButton toggleButton4,
      @NonNull ToggleButton toggleButton5) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.rangeSeekBar1 = rangeSeekBar1;
    this.rangeSeekBar2 = rangeSeekBar2;
    this.rangeSeekBar3 = rangeSeekBar3;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.toggleButton1 = toggleButton1;
    this.toggleButton2 = toggleButton2;
    this.toggleButton3 = toggleButton3;
    this.toggleButton4 = toggleButton4;
    this.toggleButton5 = toggleButton5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater cannot build layout params for the root, so the root's
   * layout_width and layout_height attributes are dropped until it is placed in a container.
   */
  @NonNull
  public static SheetRecipeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetRecipeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for its layout params; attaching is left to the next step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.sheet_recipe_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetRecipeFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so after a break id holds the first missing
    // view's id. A sheet without toggle_button3, for instance, never looks up toggle_button4 or
    // toggle_button5 and is reported as toggle_button3.
    missingId: {
      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.range_seek_bar1;
      RangeSeekBar rangeSeekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar1 == null) {
        break missingId;
      }

      id = R.id.range_seek_bar2;
      RangeSeekBar rangeSeekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar2 == null) {
        break missingId;
      }

      id = R.id.range_seek_bar3;
      RangeSeekBar rangeSeekBar3 = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar3 == null) {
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

      id = R.id.toggle_button1;
      ToggleButton toggleButton1 = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton1 == null) {
        break missingId;
      }

      id = R.id.toggle_button2;
      ToggleButton toggleButton2 = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton2 == null) {
        break missingId;
      }

      id = R.id.toggle_button3;
      ToggleButton toggleButton3 = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton3 == null) {
        break missingId;
      }

      id = R.id.toggle_button4;
      ToggleButton toggleButton4 = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton4 == null) {
        break missingId;
      }

      id = R.id.toggle_button5;
      ToggleButton toggleButton5 = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton5 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; the cast also requires the root
      // itself to be a LinearLayout.
      return new SheetRecipeFilterBinding((LinearLayout) rootView, button1, button2, rangeSeekBar1, rangeSeekBar2, rangeSeekBar3, textView1, textView2, textView3, toggleButton1, toggleButton2, toggleButton3, toggleButton4, toggleButton5);
    }
    // getResourceName turns the numeric id back into its resource name, in package:type/entry
    // form, so the error names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
