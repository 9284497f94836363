/*
 * ButterKnife's binding for ProgressDialog: the constructor looks up the four views by id and
 * writes them into the dialog's package-visible fields, and unbind sets those fields back to null.
 * The one-argument constructor searches the dialog window's decor view, so it only finds the views
 * after setContentView.
 */
package ohc.app.bello.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ProgressDialog_ViewBinding implements Unbinder {
  private ProgressDialog target;

  @UiThread
  public ProgressDialog_ViewBinding(ProgressDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProgressDialog_ViewBinding(ProgressDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name is used in that error message.
    target.progressScanning = Utils.findRequiredViewAsType(source, R.id.progress_scanning, "field 'progressScanning'", ProgressBar.class);
    target.imgComplete = Utils.findRequiredViewAsType(source, R.id.img_complete, "field 'imgComplete'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressDialog target = this.target;
    // A second unbind throws; clearing target before the fields marks this binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressScanning = null;
    target.imgComplete = null;
    target.txtTitle = null;
    target.txtMessage = null;
  }
}
