/*
 * Connects the privacy-center screen's views to ActPrivacyCenter. The constructor looks up each
 * view by resource ID under the given root and assigns four of them to fields on the activity. It
 * routes clicks on eight views to the activity's single OnClickButton handler. Each clicked view
 * is also kept in a field of this class so unbind can detach its listener later. unbind works only
 * once, because it nulls target and a second call then throws.
 */
package ohc.app.bello.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActPrivacyCenter_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound fields and click callbacks; unbind sets it to null, and that
   * null is what marks the binding as released.
   */
  private ActPrivacyCenter target;

  /**
   * Each view field exists only so unbind can reach the view again and remove the listener set in
   * the constructor.
   */
  private View viewq1;

  private View viewnj;

  private View viewX9;

  private View viewJ9;

  private View viewL9;

  private View viewp9;

  private View viewY9;

  private View viewy9;

  @UiThread
  public ActPrivacyCenter_ViewBinding(ActPrivacyCenter target) {
    // Without an explicit root, lookups run against the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActPrivacyCenter_ViewBinding(final ActPrivacyCenter target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this ID exists under source; the description string
    // is only used in that error message.
    view = Utils.findRequiredView(source, R.id.q1, "field 'btnClose' and method 'OnClickButton'");
    target.btnClose = Utils.castView(view, R.id.q1, "field 'btnClose'", ImageButton.class);
    viewq1 = view;
    // The debouncing listener filters rapid repeated taps before they reach OnClickButton, so the
    // handler should not rely on seeing every tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickButton(v);
      }
    });
    target.txtLabel = Utils.findRequiredViewAsType(source, R.id.Vm, "field 'txtLabel'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.jk, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.nj, "field 'switchEvent' and method 'OnClickButton'");
    // The switch is wired to a click listener rather than a check-change listener, so
    // OnClickButton runs after the switch has already toggled and sees the new state.
    target.switchEvent = Utils.castView(view, R.id.nj, "field 'switchEvent'", SwitchCompat.class);
    viewnj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickButton(v);
      }
    });
    // From here on the views are not stored on the activity; only a listener is attached, so
    // OnClickButton must tell them apart by view ID.
    view = Utils.findRequiredView(source, R.id.X9, "method 'OnClickButton'");
    viewX9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.J9, "method 'OnClickButton'");
    viewJ9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.L9, "method 'OnClickButton'");
    viewL9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.p9, "method 'OnClickButton'");
    viewp9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.Y9, "method 'OnClickButton'");
    viewY9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.y9, "method 'OnClickButton'");
    viewy9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickButton(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActPrivacyCenter target = this.target;
    // Guards against a double unbind, which would otherwise hit the already-nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity fields lets it stop holding the views once the bindings are released.
    target.btnClose = null;
    target.txtLabel = null;
    target.toolbar = null;
    target.switchEvent = null;

    // Each anonymous listener captures target, so removing the listeners is what breaks the link
    // from the views back to the activity.
    viewq1.setOnClickListener(null);
    viewq1 = null;
    viewnj.setOnClickListener(null);
    viewnj = null;
    viewX9.setOnClickListener(null);
    viewX9 = null;
    viewJ9.setOnClickListener(null);
    viewJ9 = null;
    viewL9.setOnClickListener(null);
    viewL9 = null;
    viewp9.setOnClickListener(null);
    viewp9 = null;
    viewY9.setOnClickListener(null);
    viewY9 = null;
    viewy9.setOnClickListener(null);
    viewy9 = null;
  }
}
