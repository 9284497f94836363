/*
 * Connects a MemberListViewHolder to the views of one inflated member row, and later detaches it.
 * The constructor looks up each required child of the source view by id and writes it into the
 * matching holder field. unbind nulls every field it set and may run only once, since a second
 * call throws.
 */
package ohc.app.bello.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class AdpMergeUserInfo$MemberListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null, which is how a repeated unbind is detected.
   */
  private AdpMergeUserInfo.MemberListViewHolder target;

  @UiThread
  public AdpMergeUserInfo$MemberListViewHolder_ViewBinding(AdpMergeUserInfo.MemberListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view is not of the
    // requested class, and the error message names the quoted field. A row layout missing any of
    // these seventeen ids therefore fails as soon as the holder is bound.
    target.chkSelected = Utils.findRequiredViewAsType(source, R.id.s3, "field 'chkSelected'", CheckBox.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.ip, "field 'txtUserName'", TextView.class);
    target.txtLoginMethod = Utils.findRequiredViewAsType(source, R.id.hn, "field 'txtLoginMethod'", TextView.class);
    target.txtGender = Utils.findRequiredViewAsType(source, R.id.Cm, "field 'txtGender'", TextView.class);
    target.txtLastestLoginDate = Utils.findRequiredViewAsType(source, R.id.Zm, "field 'txtLastestLoginDate'", TextView.class);
    target.txtHeight = Utils.findRequiredViewAsType(source, R.id.Pm, "field 'txtHeight'", TextView.class);
    target.txtWeight = Utils.findRequiredViewAsType(source, R.id.Ap, "field 'txtWeight'", TextView.class);
    target.txtWaist = Utils.findRequiredViewAsType(source, R.id.qp, "field 'txtWaist'", TextView.class);
    target.txtScanResult = Utils.findRequiredViewAsType(source, R.id.po, "field 'txtScanResult'", TextView.class);
    target.lyExpandBody = Utils.findRequiredViewAsType(source, R.id.Ua, "field 'lyExpandBody'", LinearLayout.class);
    target.lyExpandBody2 = Utils.findRequiredViewAsType(source, R.id.Va, "field 'lyExpandBody2'", LinearLayout.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.T6, "field 'imgArrow'", ImageView.class);
    target.lyParent = Utils.findRequiredViewAsType(source, R.id.Jb, "field 'lyParent'", LinearLayout.class);
    target.lyArrowBody = Utils.findRequiredViewAsType(source, R.id.Z8, "field 'lyArrowBody'", LinearLayout.class);
    target.lyCheckBody = Utils.findRequiredViewAsType(source, R.id.la, "field 'lyCheckBody'", LinearLayout.class);
    target.lyControlBody = Utils.findRequiredViewAsType(source, R.id.ta, "field 'lyControlBody'", LinearLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.C7, "field 'imgIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied and the field cleared before the holder is touched, so a second call
    // sees null and throws instead of clearing twice.
    AdpMergeUserInfo.MemberListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the holder's references lets the row's views be reclaimed together with the layout.
    target.chkSelected = null;
    target.txtUserName = null;
    target.txtLoginMethod = null;
    target.txtGender = null;
    target.txtLastestLoginDate = null;
    target.txtHeight = null;
    target.txtWeight = null;
    target.txtWaist = null;
    target.txtScanResult = null;
    target.lyExpandBody = null;
    target.lyExpandBody2 = null;
    target.imgArrow = null;
    target.lyParent = null;
    target.lyArrowBody = null;
    target.lyCheckBody = null;
    target.lyControlBody = null;
    target.imgIcon = null;
  }
}
