/*
 * Binds a list row whose root is a LinearLayout holding a checkbox, six text views and two plain
 * views, all found by ID once and kept in final fields. inflate builds layout X3 and passes the
 * root to bind. bind runs eight lookups in order and throws naming the first ID it cannot find.
 * The root needs no lookup and also fills contentLayout, so root and contentLayout refer to the
 * same LinearLayout.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

/** Binding class for the {@code R.layout.X3} layout. */
public final class RowFoodIntakeItemBinding implements ViewBinding {

    /** This layout's root. */
    @NonNull
    private final LinearLayout root;

    /** CheckBox view bound to {@code R.id.s3} */
    @NonNull
    public final CheckBox checkBox;

    /** The root LinearLayout, also exposed as a field. */
    @NonNull
    public final LinearLayout contentLayout;

    /** TextView view bound to {@code R.id.Wk} */
    @NonNull
    public final TextView nameText;

    /** TextView view bound to {@code R.id.cl} */
    @NonNull
    public final TextView calorieText;

    /** TextView view bound to {@code R.id.qm} */
    @NonNull
    public final TextView proteinText;

    /** TextView view bound to {@code R.id.zn} */
    @NonNull
    public final TextView carbText;

    /** TextView view bound to {@code R.id.go} */
    @NonNull
    public final TextView fatText;

    /** TextView view bound to {@code R.id.vo} */
    @NonNull
    public final TextView amountText;

    /** View bound to {@code R.id.Vp} */
    @NonNull
    public final View dividerTop;

    /** View bound to {@code R.id.Wp} */
    @NonNull
    public final View dividerBottom;

    /**
     * Takes eleven views in the order bind finds them; only bind calls it, so none of them is
     * null.
     */
    private RowFoodIntakeItemBinding(
            @NonNull LinearLayout root,
            @NonNull CheckBox checkBox,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView nameText,
            @NonNull TextView calorieText,
            @NonNull TextView proteinText,
            @NonNull TextView carbText,
            @NonNull TextView fatText,
            @NonNull TextView amountText,
            @NonNull View dividerTop,
            @NonNull View dividerBottom) {
        this.root = root;
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.calorieText = calorieText;
        this.proteinText = proteinText;
        this.carbText = carbText;
        this.fatText = fatText;
        this.amountText = amountText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RowFoodIntakeItemBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the failed ID survives the break: if s3 through vo
        // resolve but Vp does not, id is R.id.Vp and the exception names it.
        int id;
        missingId: {
            id = R.id.s3;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            // Taken from the root without searching, so it cannot be missing; the cast throws
            // ClassCastException if the root is not a LinearLayout. Because it sits between
            // lookups without assigning id, it leaves id unchanged.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.Wk;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.cl;
            TextView calorieText = ViewBindings.findChildViewById(rootView, id);
            if (calorieText == null) {
                break missingId;
            }

            id = R.id.qm;
            TextView proteinText = ViewBindings.findChildViewById(rootView, id);
            if (proteinText == null) {
                break missingId;
            }

            id = R.id.zn;
            TextView carbText = ViewBindings.findChildViewById(rootView, id);
            if (carbText == null) {
                break missingId;
            }

            id = R.id.go;
            TextView fatText = ViewBindings.findChildViewById(rootView, id);
            if (fatText == null) {
                break missingId;
            }

            id = R.id.vo;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.Vp;
            // Typed as plain View, so any view class carrying this ID is accepted.
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = R.id.Wp;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            // Runs only after all eight lookups succeed; rootView is passed twice, once as root
            // and once as contentLayout.
            return new RowFoodIntakeItemBinding((LinearLayout) rootView, checkBox, contentLayout, nameText, calorieText,
                    proteinText, carbText, fatText, amountText, dividerTop, dividerBottom);
        }
        // getResourceName maps the failing integer to its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RowFoodIntakeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_ attributes from the XML have no parent to
        // build params from until the row is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowFoodIntakeItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the row, not parent, and bind receives the
        // right view, while parent still provides layout params. With attachToParent true, parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.X3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
