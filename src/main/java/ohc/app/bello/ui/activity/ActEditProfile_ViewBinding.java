/*
 * Connects nine views of an ActEditProfile window to the activity's OnClickButton method and later
 * disconnects them. The constructor looks each view up by id in a source view, keeps it in its own
 * field and gives it a click listener that passes the clicked view to the target. unbind then
 * removes every listener and drops the references. The binding works once: after unbind the target
 * is null and a second unbind throws.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActEditProfile_ViewBinding implements Unbinder {
    private ActEditProfile target;

    /**
     * Each field keeps one bound view so that unbind can reach it again to remove its listener;
     * button1 holds the view with id q1 and button9 the one with id q5.
     */
    private View button1;
    private View button2;
    private View button3;
    private View button4;
    private View button5;
    private View button6;
    private View button7;
    private View button8;
    private View button9;

    @UiThread
    public ActEditProfile_ViewBinding(ActEditProfile target) {
        // Using the window's decor view as the source lets the lookups search the whole activity
        // layout, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActEditProfile_ViewBinding(final ActEditProfile target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws instead of returning null when the id is absent from the source,
        // and its message names OnClickButton. A layout lacking any of the nine ids therefore
        // fails here, at bind time.
        view = Utils.findRequiredView(source, R.id.q1, "method 'OnClickButton'");
        button1 = view;
        // ButterKnife's debouncing listener ignores further clicks until the runnable it posts on
        // the main thread has run, so a rapid double tap reaches OnClickButton once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClickButton(clickedView);
            }
        });
        // The remaining eight ids follow the same lookup, store and listen steps, and all share
        // the one target method, which receives the clicked view so its id is available there.
        view = Utils.findRequiredView(source, R.id.Y7, "method 'OnClickButton'");
        button2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClickButton(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.d2, "method 'OnClickButton'");
        button3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClickButton(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.b5, "method 'OnClickButton'");
        button4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClickButton(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.dd, "method 'OnClickButton'");
        button5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClickButton(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.Z4, "method 'OnClickButton'");
        button6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClickButton(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.f5, "method 'OnClickButton'");
        button7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClickButton(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.r5, "method 'OnClickButton'");
        button8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClickButton(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.q5, "method 'OnClickButton'");
        button9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClickButton(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Checking target makes a second unbind fail at once rather than dereferencing view fields
        // that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Clearing each listener breaks the path from the view back to the activity held by the
        // anonymous listener, so the views no longer keep the target reachable.
        button1.setOnClickListener(null);
        button1 = null;
        button2.setOnClickListener(null);
        button2 = null;
        button3.setOnClickListener(null);
        button3 = null;
        button4.setOnClickListener(null);
        button4 = null;
        button5.setOnClickListener(null);
        button5 = null;
        button6.setOnClickListener(null);
        button6 = null;
        button7.setOnClickListener(null);
        button7 = null;
        button8.setOnClickListener(null);
        button8 = null;
        button9.setOnClickListener(null);
        button9 = null;
    }
}
