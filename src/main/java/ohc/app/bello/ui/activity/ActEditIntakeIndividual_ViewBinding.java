/*
 * Connects six views of ActEditIntakeIndividual's layout, with ids q1, o5, h5, y1, q2 and c2, to
 * the target's OnClickButton, passing the clicked view so the target can branch on its id. The
 * two-argument constructor does all the binding against a given root, and the one-argument form
 * uses the activity window's decor view as that root. unbind reverses the binding once and refuses
 * to run twice.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActEditIntakeIndividual_ViewBinding implements Unbinder {
    private ActEditIntakeIndividual target;
    private View viewQ1;
    private View viewO5;
    private View viewH5;
    private View viewY1;
    private View viewQ2;
    private View viewC2;

    @UiThread
    public ActEditIntakeIndividual_ViewBinding(ActEditIntakeIndividual target) {
        // Uses the whole window as the lookup root, so all six views must exist anywhere in the
        // activity's current content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActEditIntakeIndividual_ViewBinding(final ActEditIntakeIndividual target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the root, naming the target method
        // in the message, so a layout without one of these six views fails at bind time.
        view = Utils.findRequiredView(source, R.id.q1, "method 'OnClickButton'");
        viewQ1 = view;
        // The debouncing listener ignores further clicks until its reset runs on the main thread,
        // so a rapid double tap calls OnClickButton once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.o5, "method 'OnClickButton'");
        viewO5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.h5, "method 'OnClickButton'");
        viewH5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.y1, "method 'OnClickButton'");
        viewY1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.q2, "method 'OnClickButton'");
        viewQ2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.c2, "method 'OnClickButton'");
        viewC2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickButton(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind fails at once instead of clearing the listeners again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing each listener stops later clicks from calling into the released target.
        viewQ1.setOnClickListener(null);
        viewQ1 = null;
        viewO5.setOnClickListener(null);
        viewO5 = null;
        viewH5.setOnClickListener(null);
        viewH5 = null;
        viewY1.setOnClickListener(null);
        viewY1 = null;
        viewQ2.setOnClickListener(null);
        viewQ2 = null;
        viewC2.setOnClickListener(null);
        viewC2 = null;
    }
}
