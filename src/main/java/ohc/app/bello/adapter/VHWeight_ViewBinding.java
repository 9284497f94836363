/*
 * Binder that finds three view fields of a VHWeight holder by id in a root view, checking each
 * against its widget type, and sets them back to null on unbind. An instance can unbind only once.
 */
package ohc.app.bello.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class VHWeight_ViewBinding implements Unbinder {
  private VHWeight target;

  @UiThread
  public VHWeight_ViewBinding(VHWeight target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, and the
    // quoted field name appears in that error.
    target.mMonthText = Utils.findRequiredViewAsType(source, R.id.je, "field 'mMonthText'", TextView.class);
    target.mMonthPicture = Utils.findRequiredViewAsType(source, R.id.ee, "field 'mMonthPicture'", ImageView.class);
    target.mItemDrag = Utils.findRequiredViewAsType(source, R.id.ce, "field 'mItemDrag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VHWeight target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind fail the check above.
    this.target = null;

    target.mMonthText = null;
    target.mMonthPicture = null;
    target.mItemDrag = null;
  }
}
