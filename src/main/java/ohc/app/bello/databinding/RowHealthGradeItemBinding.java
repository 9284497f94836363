/*
 * Binds a small LinearLayout row holding two image views, giving callers typed access after a
 * single lookup pass. inflate builds layout Y3 and hands the root to bind. bind finds E7 then F7,
 * throws with the missing view's resource name, and reuses the root itself as container, so root
 * and container are one object.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

/** Binding class for the {@code R.layout.Y3} layout. */
public final class RowHealthGradeItemBinding implements ViewBinding {

    /** This layout's root. */
    @NonNull
    private final LinearLayout root;

    /** ImageView view bound to {@code R.id.E7} */
    @NonNull
    public final ImageView gradeIcon;

    /** ImageView view bound to {@code R.id.F7} */
    @NonNull
    public final ImageView statusIcon;

    /** The root LinearLayout, also exposed as a field. */
    @NonNull
    public final LinearLayout container;

    /**
     * Only bind calls this, with both images found, so each field is non-null.
     */
    private RowHealthGradeItemBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView gradeIcon,
            @NonNull ImageView statusIcon,
            @NonNull LinearLayout container) {
        this.root = root;
        this.gradeIcon = gradeIcon;
        this.statusIcon = statusIcon;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RowHealthGradeItemBinding bind(@NonNull View rootView) {
        // Keeps the last ID attempted so a break reports it; if E7 resolves and F7 does not, the
        // message names F7's resource.
        int id;
        missingId: {
            id = R.id.E7;
            ImageView gradeIcon = ViewBindings.findChildViewById(rootView, id);
            if (gradeIcon == null) {
                break missingId;
            }

            id = R.id.F7;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            // Needs no lookup; the cast throws ClassCastException when the root is not a
            // LinearLayout.
            LinearLayout container = (LinearLayout) rootView;

            return new RowHealthGradeItemBinding((LinearLayout) rootView, gradeIcon, statusIcon, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RowHealthGradeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowHealthGradeItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the row rather than parent; it is added by hand
        // only when asked, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.Y3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
