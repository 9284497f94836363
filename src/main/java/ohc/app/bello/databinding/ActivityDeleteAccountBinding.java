/*
 * Binds the views of layout R.layout.T through the usual inflate-then-bind path: a button, the
 * included toolbar and a LinearLayout. bind checks each id in order and returns a binding only
 * when all three exist. Otherwise it throws and names the first id that is missing.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

/**
 * Its fields are final and set only by the private constructor, after bind has confirmed that each
 * view exists.
 */
public final class ActivityDeleteAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button deleteButton;

    /**
     * The nested toolbar binding, built from the view found under R.id.h4.
     */
    @NonNull
    public final ToolbarDefaultBinding toolbar;

    @NonNull
    public final LinearLayout deleteLayout;

    private ActivityDeleteAccountBinding(@NonNull LinearLayout rootView, @NonNull Button deleteButton,
            @NonNull ToolbarDefaultBinding toolbar, @NonNull LinearLayout deleteLayout) {
        this.rootView = rootView;
        this.deleteButton = deleteButton;
        this.toolbar = toolbar;
        this.deleteLayout = deleteLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params, and addView does any attaching.
        View root = inflater.inflate(R.layout.T, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported after the block.
        int id;
        // If the layout under R.id.x9 is missing, the button and toolbar lookups have already
        // succeeded and the toolbar binding has already been made. That binding is dropped when
        // the block breaks with id equal to R.id.x9.
        missingId: {
            id = ohc.app.bello.R.id.a1;
            Button deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = ohc.app.bello.R.id.h4;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarDefaultBinding toolbar = ToolbarDefaultBinding.bind(toolbarView);

            id = ohc.app.bello.R.id.x9;
            LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
            if (deleteLayout == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, or it throws ClassCastException.
            return new ActivityDeleteAccountBinding((LinearLayout) rootView, deleteButton,
                    toolbar, deleteLayout);
        }
        // Turns the id that failed into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
