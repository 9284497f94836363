/*
 * Binds the three required children of layout R.layout.R to final fields: a TabLayout, the
 * included toolbar and a ViewPager2. It works through the usual inflate-then-bind path, and bind
 * stops at the first id it cannot find and throws with that id's name. Nothing here connects the
 * tab layout to the pager.
 */
package ohc.app.bello.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ohc.app.bello.R;

public final class ActivityBodymeasurementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * The nested toolbar binding, built from the view under R.id.lk.
     */
    @NonNull
    public final ToolbarDefaultBinding toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityBodymeasurementBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
            @NonNull ToolbarDefaultBinding toolbar, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBodymeasurementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBodymeasurementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params, and addView does any attaching.
        View root = inflater.inflate(R.layout.R, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBodymeasurementBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported after the block.
        int id;
        // If the tab layout under R.id.vj is absent, the block exits at once with id still equal
        // to R.id.vj, and neither the toolbar nor the pager is looked up.
        missingId: {
            id = ohc.app.bello.R.id.vj;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ohc.app.bello.R.id.lk;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // Runs only once toolbarView is known to be non-null.
            ToolbarDefaultBinding toolbar = ToolbarDefaultBinding.bind(toolbarView);

            id = ohc.app.bello.R.id.fq;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout. A root of another class throws
            // ClassCastException here.
            return new ActivityBodymeasurementBinding((LinearLayout) rootView, tabLayout,
                    toolbar, viewPager);
        }
        // Turns the id that failed into its full resource name, so the error names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
