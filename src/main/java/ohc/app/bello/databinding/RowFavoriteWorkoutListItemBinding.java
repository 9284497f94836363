/*
 * Binds a list row whose root is a LinearLayout holding a checkbox, an image, an inner
 * LinearLayout and two text views, so callers read typed fields instead of looking up IDs. Either
 * inflate overload builds layout U3 and passes the root to bind. bind finds each required child in
 * a fixed order and throws with the resource name of the first one it cannot find. The root is
 * stored twice, privately as root and publicly as itemLayout, and both fields point at the same
 * object.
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

/** Binding class for the {@code R.layout.U3} layout. */
public final class RowFavoriteWorkoutListItemBinding implements ViewBinding {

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

    /** The root LinearLayout, also exposed as a field. */
    @NonNull
    public final LinearLayout itemLayout;

    /** TextView view bound to {@code R.id.Tl} */
    @NonNull
    public final TextView titleText;

    /** TextView view bound to {@code R.id.Ro} */
    @NonNull
    public final TextView subtitleText;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so all fields are
     * set once and are never null afterwards.
     */
    private RowFavoriteWorkoutListItemBinding(
            @NonNull LinearLayout root,
            @NonNull CheckBox checkBox,
            @NonNull ImageView imageView,
            @NonNull LinearLayout infoLayout,
            @NonNull LinearLayout itemLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.root = root;
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.infoLayout = infoLayout;
        this.itemLayout = itemLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RowFavoriteWorkoutListItemBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that after any break it still holds the ID
        // that failed; for example, if R.id.j3 is found but R.id.Z7 is not, the exception names
        // Z7's resource.
        int id;
        missingId: {
            id = R.id.j3;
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

            // The root itself supplies itemLayout without a lookup, so it cannot be missing; the
            // cast throws ClassCastException if the inflated root is not a LinearLayout.
            LinearLayout itemLayout = (LinearLayout) rootView;

            id = R.id.Tl;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.Ro;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; rootView is cast again for the root
            // field, so root and itemLayout are the same view.
            return new RowFavoriteWorkoutListItemBinding((LinearLayout) rootView, checkBox, imageView, infoLayout,
                    itemLayout, titleText, subtitleText);
        }
        // getResourceName turns the failed integer ID into its readable package:type/entry name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RowFavoriteWorkoutListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowFavoriteWorkoutListItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the call returns the row itself
        // rather than parent, which bind needs; parent still supplies layout params. With
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.U3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
