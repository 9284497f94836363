/*
 * Connects the login screen's five clickable views to ActLogin.OnClickButton and later detaches
 * them. The constructor looks up each required view under the given root and attaches a debouncing
 * listener that forwards the click. It keeps a reference to each view so that unbind can remove
 * the listeners, and unbind may be called only once.
 */
package ohc.app.bello.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ohc.app.bello.R;

public class ActLogin_ViewBinding implements Unbinder {
    private ActLogin target;
    private View backButton;
    private View googleSignInButton;
    private View loginButton;
    private View signUpButton;
    private View resetPasswordButton;

    @UiThread
    public ActLogin_ViewBinding(ActLogin activity) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set when this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ActLogin_ViewBinding(final ActLogin target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout. The text argument names
        // the bound method for that error message.
        view = Utils.findRequiredView(source, R.id.q1, "method 'OnClickButton'");
        backButton = view;
        // The debouncing listener ignores a further click until the main thread has handled the
        // previous one, which limits double taps on each button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickButton(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.Sh, "method 'OnClickButton'");
        googleSignInButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickButton(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.w1, "method 'OnClickButton'");
        loginButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickButton(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.db, "method 'OnClickButton'");
        signUpButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickButton(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reset_password, "method 'OnClickButton'");
        resetPasswordButton = view;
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
        // A second call throws IllegalStateException, because the first call sets target to null.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Removing the listeners and dropping the references lets the activity and its views
            // be released.
            this.target = null;
            this.backButton.setOnClickListener(null);
            this.backButton = null;
            this.googleSignInButton.setOnClickListener(null);
            this.googleSignInButton = null;
            this.loginButton.setOnClickListener(null);
            this.loginButton = null;
            this.signUpButton.setOnClickListener(null);
            this.signUpButton = null;
            this.resetPasswordButton.setOnClickListener(null);
            this.resetPasswordButton = null;
        }
    }
}
