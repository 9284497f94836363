/*
 * Binds a list row whose root is a LinearLayout holding a checkbox, an image, two nested
 * LinearLayouts and one text view, resolving each child once so callers use typed fields. inflate
 * builds layout W3 and hands the root to bind. bind checks the children in a fixed order and stops
 * at the first absent one, throwing with that view's resource name. The root is kept only in the
 * private root field, read through getRoot.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

/** Binding class for the {@code R.layout.W3} layout. */
public final class RowFoodActivityListItemBinding implements ViewBinding {

    /** This layout's root. */
    @NonNull
    private final LinearLayout root;

    /** CheckBox view bound to {@code R.id.j3} */
    @NonNull
    public final CheckBox checkBox;

    /** ImageView view bound to {@code R.id.Z7} */
    @NonNull
    public final ImageView imageView;

    /** LinearLayout view bound to {@code R.id.A9} */
    @NonNull
    public final LinearLayout infoLayout;

    /** LinearLayout view bound to {@code R.id.M9} */
    @NonNull
    public final LinearLayout detailLayout;

    /** TextView view bound to {@code R.id.Ro} */
    @NonNull
    public final TextView titleText;

    /**
     * Called only from bind once all lookups are non-null, so every public field is set and
     * non-null.
     */
    private RowFoodActivityListItemBinding(
            @NonNull LinearLayout root,
            @NonNull CheckBox checkBox,
            @NonNull ImageView imageView,
            @NonNull LinearLayout infoLayout,
            @NonNull LinearLayout detailLayout,
            @NonNull TextView titleText) {
        this.root = root;
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.infoLayout = infoLayout;
        this.detailLayout = detailLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RowFoodActivityListItemBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, and after a break it still names the failing one; for
        // example, with j3, Z7 and A9 found but M9 absent, id equals R.id.M9 when the message is
        // built.
        int id;
        missingId: {
            id = R.id.j3;
            // findChildViewById searches beneath rootView and returns null when no view has the
            // ID, which is what each break checks.
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.Z7;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.A9;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.M9;
            LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailLayout == null) {
                break missingId;
            }

            id = R.id.Ro;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only after all five checks pass; the cast to LinearLayout throws
            // ClassCastException for any other root type.
            return new RowFoodActivityListItemBinding((LinearLayout) rootView, checkBox, imageView, infoLayout,
                    detailLayout, titleText);
        }
        // Turns the integer ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RowFoodActivityListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowFoodActivityListItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached so bind gets the row rather than parent, while parent
        // still sets its layout params. It is added afterwards only on request, and then parent
        // must be non-null.
        View root = inflater.inflate(R.layout.W3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
