/*
 * Connects each view field of AdpBelloConnectedDetailList.ListViewHolder to its view in a row
 * layout, and later lets go of them. The constructor looks up seven views by id in the given
 * source and assigns them to the holder. unbind clears those same fields. unbind can succeed once
 * per instance, because after it target is null.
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

public class AdpBelloConnectedDetailList$ListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is null once unbind has run, which is how a repeat call is
   * detected.
   */
  private AdpBelloConnectedDetailList.ListViewHolder target;

  @UiThread
  public AdpBelloConnectedDetailList$ListViewHolder_ViewBinding(
      AdpBelloConnectedDetailList.ListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.txtUserAilas = Utils.findRequiredViewAsType(source, R.id.hp, "field 'txtUserAilas'", TextView.class);
    target.txtMe = Utils.findRequiredViewAsType(source, R.id.pn, "field 'txtMe'", TextView.class);
    target.txtFirstConnected = Utils.findRequiredViewAsType(source, R.id.sm, "field 'txtFirstConnected'", TextView.class);
    target.lyParent = Utils.findRequiredViewAsType(source, R.id.Jb, "field 'lyParent'", LinearLayout.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.W7, "field 'imgStatus'", ImageView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.y1, "field 'btnDelete'", ImageButton.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.lj, "field 'swipeLayout'", SwipeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdpBelloConnectedDetailList.ListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtUserAilas = null;
    target.txtMe = null;
    target.txtFirstConnected = null;
    target.lyParent = null;
    target.imgStatus = null;
    target.btnDelete = null;
    target.swipeLayout = null;
  }
}
