/*
 * Wires one row view's child views into the fields of an AdpBelloIndexOverall.ListViewHolder and
 * later clears them. The constructor looks up each view by id in the given root and assigns it to
 * the holder. unbind() releases the holder and nulls the same eight fields, and it can run only
 * once per binding.
 */
package ohc.app.bello.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ohc.app.bello.R;
import ohc.app.bello.ui.widget.swipelayout.SwipeLayout;

public class AdpBelloIndexOverall$ListViewHolder_ViewBinding implements Unbinder {
  private AdpBelloIndexOverall.ListViewHolder target;

  @UiThread
  public AdpBelloIndexOverall$ListViewHolder_ViewBinding(AdpBelloIndexOverall.ListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or is a different view type, and the
    // message names the field given as the third argument.
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", ImageButton.class);
    target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txt_date_time, "field 'txtDateTime'", TextView.class);
    target.txtValueOne = Utils.findRequiredViewAsType(source, R.id.txt_value_one, "field 'txtValueOne'", TextView.class);
    target.txtValueTwo = Utils.findRequiredViewAsType(source, R.id.txt_value_two, "field 'txtValueTwo'", TextView.class);
    target.txtValueThree = Utils.findRequiredViewAsType(source, R.id.txt_value_three, "field 'txtValueThree'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
    target.lyParent = Utils.findRequiredViewAsType(source, R.id.ly_parent, "field 'lyParent'", LinearLayout.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdpBelloIndexOverall.ListViewHolder target = this.target;
    // target doubles as the "still bound" flag, so a second unbind() throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDelete = null;
    target.txtDateTime = null;
    target.txtValueOne = null;
    target.txtValueTwo = null;
    target.txtValueThree = null;
    target.swipeLayout = null;
    target.lyParent = null;
    target.imgArrow = null;
  }
}
