/*
 * Binds the five view fields of an AdpBleDevice.ViewHolder to children of a row view looked up by
 * id, and clears them again on unbind. The constructor does every lookup, and unbind works once:
 * it drops the stored holder, so a second call throws.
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

public class AdpBleDevice$ViewHolder_ViewBinding implements Unbinder {
  private AdpBleDevice.ViewHolder viewHolder;

  @UiThread
  public AdpBleDevice$ViewHolder_ViewBinding(AdpBleDevice.ViewHolder viewHolder, View view) {
    this.viewHolder = viewHolder;
    // Each required lookup throws, naming the field, if the id is absent or the view has another
    // type.
    viewHolder.lyTopLine = Utils.findRequiredViewAsType(view, R.id.Vc, "field 'lyTopLine'", LinearLayout.class);
    viewHolder.txtDeviceName = Utils.findRequiredViewAsType(view, R.id.Fl, "field 'txtDeviceName'", TextView.class);
    viewHolder.btnConnect = Utils.findRequiredViewAsType(view, R.id.v1, "field 'btnConnect'", Button.class);
    viewHolder.lyBottomLine = Utils.findRequiredViewAsType(view, R.id.l9, "field 'lyBottomLine'", LinearLayout.class);
    viewHolder.lyParent = Utils.findRequiredViewAsType(view, R.id.Jb, "field 'lyParent'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AdpBleDevice.ViewHolder viewHolder = this.viewHolder;
    // A second unbind lands here because the first one set the stored holder to null.
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;
    viewHolder.lyTopLine = null;
    viewHolder.txtDeviceName = null;
    viewHolder.btnConnect = null;
    viewHolder.lyBottomLine = null;
    viewHolder.lyParent = null;
  }
}
