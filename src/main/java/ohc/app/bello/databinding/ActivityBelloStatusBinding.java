/*
 * Binds the views of layout R.layout.Q. inflate builds the tree and hands it to bind, which looks
 * up six required children by id in a fixed order. The immutable binding is created only when all
 * six are found. The first missing id ends the lookups and is named in a NullPointerException. The
 * toolbar is exposed as its own ToolbarDefaultBinding instead of a raw view.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;

/**
 * Each field is assigned once, by a constructor that bind calls only after every null check has
 * passed.
 */
public final class ActivityBelloStatusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button batteryButton;

    /**
     * The nested toolbar binding, found under R.id.h4. The index-overall binding looks up its
     * toolbar under R.id.kk instead. Each binding searches only its own tree.
     */
    @NonNull
    public final ToolbarDefaultBinding toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * bind checks only that the scroll view and the recycler view both exist somewhere under the
     * root. It does not check how they are nested.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TextView currentBattery;

    @NonNull
    public final TextView avgBattery;

    private ActivityBelloStatusBinding(@NonNull LinearLayout rootView, @NonNull Button batteryButton,
            @NonNull ToolbarDefaultBinding toolbar, @NonNull RecyclerView recyclerView,
            @NonNull NestedScrollView nestedScrollView, @NonNull TextView currentBattery,
            @NonNull TextView avgBattery) {
        this.rootView = rootView;
        this.batteryButton = batteryButton;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.nestedScrollView = nestedScrollView;
        this.currentBattery = currentBattery;
        this.avgBattery = avgBattery;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBelloStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBelloStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other inflate paths, the parent only supplies layout params, and attaching
        // happens through addView.
        View root = inflater.inflate(R.layout.Q, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBelloStatusBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported after the block.
        int id;
        // A break leaves id holding the failed lookup. For example, if R.id.di is absent, the
        // button, toolbar and recycler view were found first, and the two battery text views are
        // never looked up.
        missingId: {
            id = ohc.app.bello.R.id.u2;
            Button batteryButton = ViewBindings.findChildViewById(rootView, id);
            if (batteryButton == null) {
                break missingId;
            }

            id = ohc.app.bello.R.id.h4;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // The toolbar view is known to be non-null here, so its own binding receives a real
            // view.
            ToolbarDefaultBinding toolbar = ToolbarDefaultBinding.bind(toolbarView);

            id = ohc.app.bello.R.id.hh;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ohc.app.bello.R.id.di;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = ohc.app.bello.R.id.om;
            TextView currentBattery = ViewBindings.findChildViewById(rootView, id);
            if (currentBattery == null) {
                break missingId;
            }

            id = ohc.app.bello.R.id.pm;
            TextView avgBattery = ViewBindings.findChildViewById(rootView, id);
            if (avgBattery == null) {
                break missingId;
            }

            // By this point every field has passed its null check, which matches the @NonNull
            // annotations. The cast needs the layout root to be a LinearLayout, or it throws
            // ClassCastException.
            return new ActivityBelloStatusBinding((LinearLayout) rootView, batteryButton,
                    toolbar, recyclerView, nestedScrollView,
                    currentBattery, avgBattery);
        }
        // Converts the id that failed into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
