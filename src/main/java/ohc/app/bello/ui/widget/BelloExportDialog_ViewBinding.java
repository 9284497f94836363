/*
 * Connects BelloExportDialog's annotated fields to views found by id and routes clicks on six of
 * those views to OnClickButton. The constructor fills the fields and keeps the clickable views so
 * unbind can detach their listeners later. unbind then nulls every field and can run only once.
 */
package ohc.app.bello.ui.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class BelloExportDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private BelloExportDialog target;

  /**
   * These view references are kept only so unbind can remove their click listeners.
   */
  private View viewBtnClose;

  private View viewLyBtnLeanMore;

  private View viewLyBtnPreviewTheLists;

  private View viewTxtFromDate;

  private View viewTxtToDate;

  private View viewBtnConfirm;

  @UiThread
  public BelloExportDialog_ViewBinding(BelloExportDialog target) {
    // Looks the views up in the dialog window's decor view, so it works only after setContentView
    // has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BelloExportDialog_ViewBinding(final BelloExportDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout mismatch fails at bind time.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.Ro, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.q1, "field 'btnClose' and method 'OnClickButton'");
    target.btnClose = Utils.castView(view, R.id.q1, "field 'btnClose'", ImageButton.class);
    viewBtnClose = view;
    // DebouncingOnClickListener ignores further clicks until a reset it posts to the main thread
    // has run, so a quick double tap runs OnClickButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.E9, "field 'lyBtnLeanMore' and method 'OnClickButton'");
    target.lyBtnLeanMore = Utils.castView(view, R.id.E9, "field 'lyBtnLeanMore'", LinearLayout.class);
    viewLyBtnLeanMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.N9, "field 'lyBtnPreviewTheLists' and method 'OnClickButton'");
    target.lyBtnPreviewTheLists = Utils.castView(view, R.id.N9, "field 'lyBtnPreviewTheLists'", LinearLayout.class);
    viewLyBtnPreviewTheLists = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickButton(p0);
      }
    });
    // The radios, labels and error text get no click listener here; the dialog attaches its own
    // change listeners in onCreate.
    target.radioMonth = Utils.findRequiredViewAsType(source, R.id.Hg, "field 'radioMonth'", RadioButton.class);
    target.radioYear = Utils.findRequiredViewAsType(source, R.id.Xg, "field 'radioYear'", RadioButton.class);
    target.radioCustom = Utils.findRequiredViewAsType(source, R.id.ng, "field 'radioCustom'", RadioButton.class);
    target.txtFromLabel = Utils.findRequiredViewAsType(source, R.id.Bm, "field 'txtFromLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Am, "field 'txtFromDate' and method 'OnClickButton'");
    target.txtFromDate = Utils.castView(view, R.id.Am, "field 'txtFromDate'", TextView.class);
    viewTxtFromDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickButton(p0);
      }
    });
    target.txtToLabel = Utils.findRequiredViewAsType(source, R.id.cp, "field 'txtToLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bp, "field 'txtToDate' and method 'OnClickButton'");
    target.txtToDate = Utils.castView(view, R.id.bp, "field 'txtToDate'", TextView.class);
    viewTxtToDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickButton(p0);
      }
    });
    target.txtDateError = Utils.findRequiredViewAsType(source, R.id.Al, "field 'txtDateError'", TextView.class);
    target.radioPDF = Utils.findRequiredViewAsType(source, R.id.Jg, "field 'radioPDF'", RadioButton.class);
    target.radioCVS = Utils.findRequiredViewAsType(source, R.id.kg, "field 'radioCVS'", RadioButton.class);
    target.radioBoth = Utils.findRequiredViewAsType(source, R.id.gg, "field 'radioBoth'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.u1, "field 'btnConfirm' and method 'OnClickButton'");
    target.btnConfirm = Utils.castView(view, R.id.u1, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickButton(p0);
      }
    });
    target.lyDialogBody = Utils.findRequiredViewAsType(source, R.id.Aa, "field 'lyDialogBody'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BelloExportDialog target = this.target;
    // A second call throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.btnClose = null;
    target.lyBtnLeanMore = null;
    target.lyBtnPreviewTheLists = null;
    target.radioMonth = null;
    target.radioYear = null;
    target.radioCustom = null;
    target.txtFromLabel = null;
    target.txtFromDate = null;
    target.txtToLabel = null;
    target.txtToDate = null;
    target.txtDateError = null;
    target.radioPDF = null;
    target.radioCVS = null;
    target.radioBoth = null;
    target.btnConfirm = null;
    target.lyDialogBody = null;

    // Removing the listeners drops their references to the dialog before the stored views are
    // released.
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
    viewLyBtnLeanMore.setOnClickListener(null);
    viewLyBtnLeanMore = null;
    viewLyBtnPreviewTheLists.setOnClickListener(null);
    viewLyBtnPreviewTheLists = null;
    viewTxtFromDate.setOnClickListener(null);
    viewTxtFromDate = null;
    viewTxtToDate.setOnClickListener(null);
    viewTxtToDate = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
