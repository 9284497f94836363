/*
 * Generated ButterKnife binding that ButterKnife.bind locates by class name. It fills the
 * activity's four view fields from the given root and nulls them again on unbind.
 */
package ohc.app.bello.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ohc.app.bello.R;
import ohc.app.bello.ui.widget.VideoEnabledWebView;

public class ActVidePlayWebView_ViewBinding implements Unbinder {
  private ActVidePlayWebView target;

  @UiThread
  public ActVidePlayWebView_ViewBinding(ActVidePlayWebView target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActVidePlayWebView_ViewBinding(ActVidePlayWebView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or has the wrong type,
    // so the fields are never left null after construction.
    target.webView = Utils.findRequiredViewAsType(source, R.id.jq, "field 'webView'", VideoEnabledWebView.class);
    target.nonVideoLayout = Utils.findRequiredViewAsType(source, R.id.Ne, "field 'nonVideoLayout'", RelativeLayout.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.Sp, "field 'videoLayout'", RelativeLayout.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.u0, "field 'activityMain'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActVidePlayWebView target = this.target;
    // A second unbind fails loudly instead of silently clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.nonVideoLayout = null;
    target.videoLayout = null;
    target.activityMain = null;
  }
}
