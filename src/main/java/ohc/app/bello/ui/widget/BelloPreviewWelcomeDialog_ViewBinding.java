/*
 * Binds a click handler to the dialog's view with id p2 and removes it again on unbind. The
 * constructor must run after the dialog's content is set, since the view is looked up from the
 * window's decor view, and unbind may be called only once.
 */
package ohc.app.bello.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class BelloPreviewWelcomeDialog_ViewBinding implements Unbinder {
   private BelloPreviewWelcomeDialog target;

   private View viewOnClick;

   @UiThread
   public BelloPreviewWelcomeDialog_ViewBinding(BelloPreviewWelcomeDialog target) {
      // With only the dialog given, the search root is its window's decor view, so the content
      // layout has to be in place already.
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public BelloPreviewWelcomeDialog_ViewBinding(final BelloPreviewWelcomeDialog target, View source) {
      this.target = target;

      View view;
      view = Utils.findRequiredView(source, R.id.p2, "method 'onClick'");
      viewOnClick = view;
      // ButterKnife's debouncing listener drops clicks that follow a handled click too closely, so
      // a quick double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onClick(clicked);
         }
      });
   }

   @Override
   @CallSuper
   public void unbind() {
      // A second unbind throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target = null;

      viewOnClick.setOnClickListener(null);
      viewOnClick = null;
   }
}
