/*
 * Fills each view field of BelloFatLevelDialog from the layout and clears those fields again.
 * ButterKnife.bind(dialog) finds this class by the dialog's class name plus _ViewBinding. The
 * one-argument constructor searches the dialog window's decor view, while the two-argument one
 * searches any given root. Every id here matches the id in that field's @BindView annotation, so
 * an id change has to be made in both places. unbind nulls the same twenty fields and may run only
 * once.
 */
package ohc.app.bello.ui.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ohc.app.bello.R;
import ohc.app.bello.ui.widget.htmltextview.HtmlTextView;

public class BelloFatLevelDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog from construction until unbind. Null afterwards marks the bindings as
   * cleared.
   */
  private BelloFatLevelDialog target;

  @UiThread
  public BelloFatLevelDialog_ViewBinding(BelloFatLevelDialog target) {
    // Views are found only if the dialog has already called setContentView, which is why the
    // dialog calls it before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BelloFatLevelDialog_ViewBinding(BelloFatLevelDialog target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given type.
    // butterknife.internal.Utils throws an IllegalStateException naming the quoted field when the
    // id is absent or the view has another type, so all twenty views must exist in the layout.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.Ro, "field 'txtTitle'", TextView.class);
    target.txtVisceralFatLevel = Utils.findRequiredViewAsType(source, R.id.pp, "field 'txtVisceralFatLevel'", TextView.class);
    target.radioHealthy = Utils.findRequiredViewAsType(source, R.id.xg, "field 'radioHealthy'", RadioButton.class);
    target.radioExcessive = Utils.findRequiredViewAsType(source, R.id.rg, "field 'radioExcessive'", RadioButton.class);
    target.txtCutOff = Utils.findRequiredViewAsType(source, R.id.xl, "field 'txtCutOff'", TextView.class);
    target.lyVisceralFatProgressBody = Utils.findRequiredViewAsType(source, R.id.bd, "field 'lyVisceralFatProgressBody'", LinearLayout.class);
    target.imgBelloPetProgress = Utils.findRequiredViewAsType(source, R.id.Y6, "field 'imgBelloPetProgress'", ImageView.class);
    target.imgBelloPetProgressArrow = Utils.findRequiredViewAsType(source, R.id.Z6, "field 'imgBelloPetProgressArrow'", ImageView.class);
    target.txtSqFatLevel = Utils.findRequiredViewAsType(source, R.id.Do, "field 'txtSqFatLevel'", TextView.class);
    target.imgSqFatProgressArrow = Utils.findRequiredViewAsType(source, R.id.V7, "field 'imgSqFatProgressArrow'", ImageView.class);
    target.txtBelloFatPercent = Utils.findRequiredViewAsType(source, R.id.Ik, "field 'txtBelloFatPercent'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.u1, "field 'btnConfirm'", Button.class);
    target.lyBtnRescan = Utils.findRequiredViewAsType(source, R.id.R9, "field 'lyBtnRescan'", LinearLayout.class);
    target.lyDialogBody = Utils.findRequiredViewAsType(source, R.id.Aa, "field 'lyDialogBody'", LinearLayout.class);
    target.lySqFatLevelBody = Utils.findRequiredViewAsType(source, R.id.zc, "field 'lySqFatLevelBody'", LinearLayout.class);
    target.radioSqHealthy = Utils.findRequiredViewAsType(source, R.id.Pg, "field 'radioSqHealthy'", RadioButton.class);
    target.radioSqExcessive = Utils.findRequiredViewAsType(source, R.id.Og, "field 'radioSqExcessive'", RadioButton.class);
    target.txtPrevVisFat = Utils.findRequiredViewAsType(source, R.id.Qn, "field 'txtPrevVisFat'", HtmlTextView.class);
    target.txtPrevSqFat = Utils.findRequiredViewAsType(source, R.id.On, "field 'txtPrevSqFat'", HtmlTextView.class);
    target.txtPrevFatPercent = Utils.findRequiredViewAsType(source, R.id.Nn, "field 'txtPrevFatPercent'", HtmlTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BelloFatLevelDialog target = this.target;
    // A second unbind fails here rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the check above catches any repeat. After unbind,
    // the dialog's view fields are null, and its bind helpers must not run again.
    this.target = null;

    target.txtTitle = null;
    target.txtVisceralFatLevel = null;
    target.radioHealthy = null;
    target.radioExcessive = null;
    target.txtCutOff = null;
    target.lyVisceralFatProgressBody = null;
    target.imgBelloPetProgress = null;
    target.imgBelloPetProgressArrow = null;
    target.txtSqFatLevel = null;
    target.imgSqFatProgressArrow = null;
    target.txtBelloFatPercent = null;
    target.btnConfirm = null;
    target.lyBtnRescan = null;
    target.lyDialogBody = null;
    target.lySqFatLevelBody = null;
    target.radioSqHealthy = null;
    target.radioSqExcessive = null;
    target.txtPrevVisFat = null;
    target.txtPrevSqFat = null;
    target.txtPrevFatPercent = null;
  }
}
