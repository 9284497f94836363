/*
 * Binds ActWelcomeWizard's viewPager field for ButterKnife by finding the required view in the
 * given source, which is the window's decor view by default. unbind nulls the field again and
 * throws if it is called twice.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActWelcomeWizard_ViewBinding implements Unbinder {
  private ActWelcomeWizard target;

  @UiThread
  public ActWelcomeWizard_ViewBinding(ActWelcomeWizard target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActWelcomeWizard_ViewBinding(ActWelcomeWizard target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is missing or is not a ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.Zp, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActWelcomeWizard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
