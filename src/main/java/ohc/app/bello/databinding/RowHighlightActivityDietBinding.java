/*
 * Binds a list row whose root is a LinearLayout holding a divider view, an image button, nine
 * nested LinearLayouts and six text views, so callers reach all seventeen children through typed
 * final fields. inflate builds layout Z3 and hands the root to bind. bind looks up each child in a
 * fixed order, from the divider through the slots to the text views. It stops at the first absent
 * child and throws with its resource name, so no binding is ever built with a missing view.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

/** Binding class for the {@code R.layout.Z3} layout. */
public final class RowHighlightActivityDietBinding implements ViewBinding {

    /** This layout's root. */
    @NonNull
    private final LinearLayout root;

    /** View bound to {@code R.id.S0} */
    @NonNull
    public final View divider;

    /** ImageButton view bound to {@code R.id.O1} */
    @NonNull
    public final ImageButton actionButton;

    /** LinearLayout view bound to {@code R.id.V8} */
    @NonNull
    public final LinearLayout slotLayout1;

    /** LinearLayout view bound to {@code R.id.Ca} */
    @NonNull
    public final LinearLayout slotLayout2;

    /** LinearLayout view bound to {@code R.id.Da} */
    @NonNull
    public final LinearLayout slotLayout3;

    /** LinearLayout view bound to {@code R.id.Fa} */
    @NonNull
    public final LinearLayout slotLayout4;

    /** LinearLayout view bound to {@code R.id.Ha} */
    @NonNull
    public final LinearLayout slotLayout5;

    /** LinearLayout view bound to {@code R.id.fc} */
    @NonNull
    public final LinearLayout slotLayout6;

    /** LinearLayout view bound to {@code R.id.Ic} */
    @NonNull
    public final LinearLayout slotLayout7;

    /** LinearLayout view bound to {@code R.id.Nc} */
    @NonNull
    public final LinearLayout slotLayout8;

    /** LinearLayout view bound to {@code R.id.Oc} */
    @NonNull
    public final LinearLayout slotLayout9;

    /** TextView view bound to {@code R.id.zl} */
    @NonNull
    public final TextView valueText1;

    /** TextView view bound to {@code R.id.Kl} */
    @NonNull
    public final TextView valueText2;

    /** TextView view bound to {@code R.id.Ml} */
    @NonNull
    public final TextView valueText3;

    /** TextView view bound to {@code R.id.ho} */
    @NonNull
    public final TextView valueText4;

    /** TextView view bound to {@code R.id.Zo} */
    @NonNull
    public final TextView valueText5;

    /** TextView view bound to {@code R.id.ap} */
    @NonNull
    public final TextView valueText6;

    /**
     * Receives the root plus seventeen children in the order bind resolves them; since only bind
     * calls it, all eighteen fields are set and non-null.
     */
    private RowHighlightActivityDietBinding(
            @NonNull LinearLayout root,
            @NonNull View divider,
            @NonNull ImageButton actionButton,
            @NonNull LinearLayout slotLayout1,
            @NonNull LinearLayout slotLayout2,
            @NonNull LinearLayout slotLayout3,
            @NonNull LinearLayout slotLayout4,
            @NonNull LinearLayout slotLayout5,
            @NonNull LinearLayout slotLayout6,
            @NonNull LinearLayout slotLayout7,
            @NonNull LinearLayout slotLayout8,
            @NonNull LinearLayout slotLayout9,
            @NonNull TextView valueText1,
            @NonNull TextView valueText2,
            @NonNull TextView valueText3,
            @NonNull TextView valueText4,
            @NonNull TextView valueText5,
            @NonNull TextView valueText6) {
        this.root = root;
        this.divider = divider;
        this.actionButton = actionButton;
        this.slotLayout1 = slotLayout1;
        this.slotLayout2 = slotLayout2;
        this.slotLayout3 = slotLayout3;
        this.slotLayout4 = slotLayout4;
        this.slotLayout5 = slotLayout5;
        this.slotLayout6 = slotLayout6;
        this.slotLayout7 = slotLayout7;
        this.slotLayout8 = slotLayout8;
        this.slotLayout9 = slotLayout9;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        this.valueText6 = valueText6;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RowHighlightActivityDietBinding bind(@NonNull View rootView) {
        // id holds whichever ID was tried last, and a break leaves it on the failing one; for
        // example, with S0 and O1 found but V8 missing, the message names V8 and the later slots
        // and text views are never searched.
        int id;
        missingId: {
            id = R.id.S0;
            // Typed as plain View, so the divider may be any view class with this ID.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.O1;
            // ViewBindings.findChildViewById searches under rootView and yields null when nothing
            // has the ID; each check turns that null into a break.
            ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.V8;
            // The nine slot layouts are checked one by one in field order, so a missing slot is
            // reported by its own ID rather than a later one.
            LinearLayout slotLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (slotLayout1 == null) {
                break missingId;
            }

            id = R.id.Ca;
            LinearLayout slotLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (slotLayout2 == null) {
                break missingId;
            }

            id = R.id.Da;
            LinearLayout slotLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (slotLayout3 == null) {
                break missingId;
            }

            id = R.id.Fa;
            LinearLayout slotLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (slotLayout4 == null) {
                break missingId;
            }

            id = R.id.Ha;
            LinearLayout slotLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (slotLayout5 == null) {
                break missingId;
            }

            id = R.id.fc;
            LinearLayout slotLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (slotLayout6 == null) {
                break missingId;
            }

            id = R.id.Ic;
            LinearLayout slotLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (slotLayout7 == null) {
                break missingId;
            }

            id = R.id.Nc;
            LinearLayout slotLayout8 = ViewBindings.findChildViewById(rootView, id);
            if (slotLayout8 == null) {
                break missingId;
            }

            id = R.id.Oc;
            LinearLayout slotLayout9 = ViewBindings.findChildViewById(rootView, id);
            if (slotLayout9 == null) {
                break missingId;
            }

            id = R.id.zl;
            // The six text views follow the slots; reaching this point means every earlier lookup
            // succeeded.
            TextView valueText1 = ViewBindings.findChildViewById(rootView, id);
            if (valueText1 == null) {
                break missingId;
            }

            id = R.id.Kl;
            TextView valueText2 = ViewBindings.findChildViewById(rootView, id);
            if (valueText2 == null) {
                break missingId;
            }

            id = R.id.Ml;
            TextView valueText3 = ViewBindings.findChildViewById(rootView, id);
            if (valueText3 == null) {
                break missingId;
            }

            id = R.id.ho;
            TextView valueText4 = ViewBindings.findChildViewById(rootView, id);
            if (valueText4 == null) {
                break missingId;
            }

            id = R.id.Zo;
            TextView valueText5 = ViewBindings.findChildViewById(rootView, id);
            if (valueText5 == null) {
                break missingId;
            }

            id = R.id.ap;
            TextView valueText6 = ViewBindings.findChildViewById(rootView, id);
            if (valueText6 == null) {
                break missingId;
            }

            // Runs only when all seventeen lookups pass; the cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new RowHighlightActivityDietBinding((LinearLayout) rootView, divider, actionButton, slotLayout1,
                    slotLayout2, slotLayout3, slotLayout4, slotLayout5, slotLayout6, slotLayout7, slotLayout8,
                    slotLayout9, valueText1, valueText2, valueText3, valueText4, valueText5, valueText6);
        }
        // getResourceName converts the failed integer ID into a package:type/entry name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RowHighlightActivityDietBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_ attributes from the XML have no parent to
        // build params from until the row is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowHighlightActivityDietBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the row itself, which bind needs, while parent
        // still builds its layout params. The row is attached by hand only when asked, and then
        // parent must be non-null.
        View root = inflater.inflate(R.layout.Z3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
