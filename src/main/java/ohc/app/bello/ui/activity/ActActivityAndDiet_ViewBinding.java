/*
 * Wires three clickable views of ActActivityAndDiet to its OnClickButton and undoes that wiring on
 * unbind. Each view is looked up by id in the given root and kept in a field so unbind can reach
 * it. Each also gets a debouncing listener that forwards the clicked view, and OnClickButton then
 * branches on the view id.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActActivityAndDiet_ViewBinding implements Unbinder {
    private ActActivityAndDiet target;
    private View viewBack;

    private View viewDiet;

    private View viewActivity;

    @UiThread
    public ActActivityAndDiet_ViewBinding(ActActivityAndDiet target) {
        // Uses the window's decor view as the lookup root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActActivityAndDiet_ViewBinding(final ActActivityAndDiet target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from source, and its message names
        // OnClickButton.
        view = Utils.findRequiredView(source, R.id.q1, "method 'OnClickButton'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClickButton(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.og, "method 'OnClickButton'");
        viewDiet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClickButton(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.dg, "method 'OnClickButton'");
        viewActivity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClickButton(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws. Clearing target first marks the bindings as cleared, then each
        // listener is removed so the views stop referencing the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewDiet.setOnClickListener(null);
        viewDiet = null;
        viewActivity.setOnClickListener(null);
        viewActivity = null;
    }
}
