/*
 * Connects the five buttons of ActWeightWaistHeight to its OnClickButton method, and
 * ButterKnife.bind(this) in the activity finds this class by its name. Each button found in the
 * window's decor view gets a debouncing click listener that passes the view on. unbind then clears
 * every listener and reference, and it may run only once.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActWeightWaistHeight_ViewBinding implements Unbinder {
  private ActWeightWaistHeight target;

  private View viewBack;

  private View viewSeeAll;

  private View viewMore;

  private View viewAdd;

  private View viewWaistChart;

  /**
   * Uses the window's decor view as the root for the button lookups.
   */
  @UiThread
  public ActWeightWaistHeight_ViewBinding(ActWeightWaistHeight target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActWeightWaistHeight_ViewBinding(final ActWeightWaistHeight target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the method in its message, if the
    // layout lacks this id.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'OnClickButton'");
    viewBack = view;
    // The debouncing listener ignores further clicks until the current click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
	target.OnClickButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_see_all, "method 'OnClickButton'");
    viewSeeAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
	target.OnClickButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more, "method 'OnClickButton'");
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
	target.OnClickButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'OnClickButton'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
	target.OnClickButton(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_waist_chart, "method 'OnClickButton'");
    viewWaistChart = view;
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
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener drops the references that the anonymous listeners hold to the
    // activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSeeAll.setOnClickListener(null);
    viewSeeAll = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewWaistChart.setOnClickListener(null);
    viewWaistChart = null;
  }
}
