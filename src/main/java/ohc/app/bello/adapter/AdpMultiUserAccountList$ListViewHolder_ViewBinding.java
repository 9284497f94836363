/*
 * Connects a ListViewHolder to the four views of one device row. The constructor looks up each
 * required view by id and throws if any is missing or of another class. unbind nulls those fields
 * once and throws if called again.
 */
package ohc.app.bello.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class AdpMultiUserAccountList$ListViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind.
   */
  private AdpMultiUserAccountList.ListViewHolder target;

  @UiThread
  public AdpMultiUserAccountList$ListViewHolder_ViewBinding(AdpMultiUserAccountList.ListViewHolder target,
      View source) {
    this.target = target;

    target.txtDeviceId = Utils.findRequiredViewAsType(source, R.id.El, "field 'txtDeviceId'", TextView.class);
    target.txtDeviceVersion = Utils.findRequiredViewAsType(source, R.id.Gl, "field 'txtDeviceVersion'", TextView.class);
    target.ivDevice = Utils.findRequiredViewAsType(source, R.id.q8, "field 'ivDevice'", ImageView.class);
    target.lyParent = Utils.findRequiredViewAsType(source, R.id.Jb, "field 'lyParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the target first makes a repeated unbind fail at the null check instead of clearing
    // twice.
    AdpMultiUserAccountList.ListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDeviceId = null;
    target.txtDeviceVersion = null;
    target.ivDevice = null;
    target.lyParent = null;
  }
}
