/*
 * Wraps a layout whose root is a single ToggleButton and needs no child lookups: inflate builds
 * layout V3 and bind casts the root, so the binding holds just that button.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ohc.app.bello.R;

/** Binding class for the {@code R.layout.V3} layout. */
public final class RowFilterButtonItemBinding implements ViewBinding {

    /** This layout's root. */
    @NonNull private final ToggleButton root;

    private RowFilterButtonItemBinding(@NonNull ToggleButton root) {
        this.root = root;
    }

    @Override
    @NonNull public ToggleButton getRoot() {
        return root;
    }

    @NonNull public static RowFilterButtonItemBinding bind(@NonNull View rootView) {
        // The explicit check throws a NullPointerException naming rootView before the cast; the
        // cast itself throws ClassCastException for a root that is not a ToggleButton.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new RowFilterButtonItemBinding((ToggleButton) rootView);
    }

    @NonNull public static RowFilterButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull public static RowFilterButtonItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the ToggleButton itself, not parent, reaches bind; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.V3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
