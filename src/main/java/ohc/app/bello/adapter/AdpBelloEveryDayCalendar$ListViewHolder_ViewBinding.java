/*
 * Binds the five views of one calendar day cell to the fields of
 * AdpBelloEveryDayCalendar.ListViewHolder and later clears them. The constructor looks up each
 * view by id inside source and casts it to its field's type. unbind nulls the same five fields and
 * works only once per binding.
 */
package ohc.app.bello.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class AdpBelloEveryDayCalendar$ListViewHolder_ViewBinding implements Unbinder {
  private AdpBelloEveryDayCalendar.ListViewHolder target;

  @UiThread
  public AdpBelloEveryDayCalendar$ListViewHolder_ViewBinding(
      AdpBelloEveryDayCalendar.ListViewHolder target, View source) {
    // The holder is kept so that unbind can later clear the same fields.
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or if the view is not of
    // the given class. The quoted text names the field in that error.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.P2, "field 'cardView'", CardView.class);
    target.txtDay = Utils.findRequiredViewAsType(source, R.id.Cl, "field 'txtDay'", TextView.class);
    target.chkScan = Utils.findRequiredViewAsType(source, R.id.r3, "field 'chkScan'", CheckBox.class);
    target.lyDayBody = Utils.findRequiredViewAsType(source, R.id.ya, "field 'lyDayBody'", LinearLayout.class);
    target.rootBody = Utils.findRequiredViewAsType(source, R.id.Gh, "field 'rootBody'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdpBelloEveryDayCalendar.ListViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.txtDay = null;
    target.chkScan = null;
    target.lyDayBody = null;
    target.rootBody = null;
  }
}
