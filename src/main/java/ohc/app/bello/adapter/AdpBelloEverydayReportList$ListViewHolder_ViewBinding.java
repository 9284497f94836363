/*
 * Binds the four views of one report row to the fields of
 * AdpBelloEverydayReportList.ListViewHolder and releases them. The constructor finds each view by
 * id in source and checks its type, failing if the layout lacks any of them. unbind clears the
 * same four fields.
 */
package ohc.app.bello.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class AdpBelloEverydayReportList$ListViewHolder_ViewBinding implements Unbinder {
  private AdpBelloEverydayReportList.ListViewHolder target;

  @UiThread
  public AdpBelloEverydayReportList$ListViewHolder_ViewBinding(
      AdpBelloEverydayReportList.ListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another class. The
    // quoted text names the field in that message.
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.zl, "field 'txtDate'", TextView.class);
    target.txtValue = Utils.findRequiredViewAsType(source, R.id.jp, "field 'txtValue'", TextView.class);
    target.lyDivider = Utils.findRequiredViewAsType(source, R.id.Na, "field 'lyDivider'", LinearLayout.class);
    target.lyParent = Utils.findRequiredViewAsType(source, R.id.Jb, "field 'lyParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdpBelloEverydayReportList.ListViewHolder target = this.target;
    // Calling unbind a second time finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDate = null;
    target.txtValue = null;
    target.lyDivider = null;
    target.lyParent = null;
  }
}
