/*
 * Fills the five view fields of AdpBelloDeviceList.ListViewHolder from a row view and clears them
 * again. The constructor looks each view up by id in source. unbind can succeed once per instance,
 * and it nulls target and then every field.
 */
package ohc.app.bello.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class AdpBelloDeviceList$ListViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second call throws.
   */
  private AdpBelloDeviceList.ListViewHolder target;

  @UiThread
  public AdpBelloDeviceList$ListViewHolder_ViewBinding(AdpBelloDeviceList.ListViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from source or belongs to another view class; the quoted text
    // names the field in that error.
    target.lyTopLine = Utils.findRequiredViewAsType(source, R.id.Vc, "field 'lyTopLine'", LinearLayout.class);
    target.txtDeviceName = Utils.findRequiredViewAsType(source, R.id.Fl, "field 'txtDeviceName'", TextView.class);
    target.btnConnect = Utils.findRequiredViewAsType(source, R.id.v1, "field 'btnConnect'", Button.class);
    target.lyBottomLine = Utils.findRequiredViewAsType(source, R.id.l9, "field 'lyBottomLine'", LinearLayout.class);
    target.lyParent = Utils.findRequiredViewAsType(source, R.id.Jb, "field 'lyParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdpBelloDeviceList.ListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyTopLine = null;
    target.txtDeviceName = null;
    target.btnConnect = null;
    target.lyBottomLine = null;
    target.lyParent = null;
  }
}
