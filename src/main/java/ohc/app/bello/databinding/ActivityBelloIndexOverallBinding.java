/*
 * Gives typed access to the views of layout R.layout.P, so callers never look them up by id
 * themselves. Either inflate overload builds the view tree and passes it to bind. bind finds each
 * required child in a fixed order and calls the private constructor only when every one is
 * present; otherwise it throws and names the first id it could not find. The toolbar entry is not
 * a view but a nested binding built from the included toolbar view. Every field is final, so an
 * instance stays tied to the one view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ohc.app.bello.R;
import ohc.app.bello.ui.widget.loadmore.RefreshLoadMoreLayout;

/**
 * Every field is set once, by a private constructor that only bind calls, and only after each
 * lookup has returned a non-null view.
 */
public final class ActivityBelloIndexOverallBinding implements ViewBinding {
    /**
     * getRoot returns this view. bind casts the inflated root to LinearLayout, so a layout with a
     * root of another class fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button selectButton;

    @NonNull
    public final LinearLayout headerSection;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RefreshLoadMoreLayout swipeRefreshLayout;

    /**
     * Holds the binding of the included toolbar layout, made by ToolbarDefaultBinding.bind from
     * the view found under R.id.kk. The toolbar's inner views are reached through this object.
     */
    @NonNull
    public final ToolbarDefaultBinding toolbar;

    @NonNull
    public final TextView timeDay;

    @NonNull
    public final TextView timeWeek;

    @NonNull
    public final TextView timeMonth;

    @NonNull
    public final TextView compareDay;

    @NonNull
    public final TextView indicatorHeartRate;

    @NonNull
    public final TextView indicatorSteps;

    @NonNull
    public final TextView indicatorCalories;

    private ActivityBelloIndexOverallBinding(@NonNull LinearLayout rootView, @NonNull Button selectButton,
            @NonNull LinearLayout headerSection, @NonNull RecyclerView recyclerView,
            @NonNull RefreshLoadMoreLayout swipeRefreshLayout, @NonNull ToolbarDefaultBinding toolbar,
            @NonNull TextView timeDay, @NonNull TextView timeWeek, @NonNull TextView timeMonth,
            @NonNull TextView compareDay, @NonNull TextView indicatorHeartRate,
            @NonNull TextView indicatorSteps, @NonNull TextView indicatorCalories) {
        this.rootView = rootView;
        this.selectButton = selectButton;
        this.headerSection = headerSection;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.timeDay = timeDay;
        this.timeWeek = timeWeek;
        this.timeMonth = timeMonth;
        this.compareDay = compareDay;
        this.indicatorHeartRate = indicatorHeartRate;
        this.indicatorSteps = indicatorSteps;
        this.indicatorCalories = indicatorCalories;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBelloIndexOverallBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the inflater has no parent from which to build layout
        // params for the root, and nothing is attached. The caller must place getRoot() somewhere
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBelloIndexOverallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so that it can build layout params for the
        // root. Attaching is always left to addView below, which keeps the root from being added
        // twice.
        View root = inflater.inflate(R.layout.P, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A freshly inflated tree goes through the same lookups as a view passed to bind directly.
        return bind(root);
    }

    @NonNull
    public static ActivityBelloIndexOverallBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported after the block.
        int id;
        // Any failed lookup breaks out of this labeled block to the error path below, and id still
        // holds the id that was not found. For example, if the lookup of R.id.e9 returns null, the
        // block exits with id equal to R.id.e9, and the ten lookups after it never run.
        missingId: {
            id = ohc.app.bello.R.id.H1;
            // findChildViewById searches only the children of rootView and their subtrees, so ids
            // used in other layouts do not clash. It returns null, not an exception, when nothing
            // matches.
            Button selectButton = ViewBindings.findChildViewById(rootView, id);
            if (selectButton == null) {
                break missingId;
            }

            id = ohc.app.bello.R.id.e9;
            LinearLayout headerSection = ViewBindings.findChildViewById(rootView, id);
            if (headerSection == null) {
                break missingId;
            }

            id = ohc.app.bello.R.id.hh;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ohc.app.bello.R.id.nh;
            RefreshLoadMoreLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = ohc.app.bello.R.id.kk;
            // Fetched as a plain View because the next step wraps the included layout in its own
            // binding class.
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // Runs only after the null check above, so ToolbarDefaultBinding.bind always receives
            // a non-null view.
            ToolbarDefaultBinding toolbar = ToolbarDefaultBinding.bind(toolbarView);

            // The four time and compare text views, and the three indicator text views after them,
            // are checked in this order. If several are absent, only the first in this order is
            // named in the exception.
            id = ohc.app.bello.R.id.Wm;
            TextView timeDay = ViewBindings.findChildViewById(rootView, id);
            if (timeDay == null) {
                break missingId;
            }

            id = ohc.app.bello.R.id.Xm;
            TextView timeWeek = ViewBindings.findChildViewById(rootView, id);
            if (timeWeek == null) {
                break missingId;
            }

            id = ohc.app.bello.R.id.Ym;
            TextView timeMonth = ViewBindings.findChildViewById(rootView, id);
            if (timeMonth == null) {
                break missingId;
            }

            id = ohc.app.bello.R.id.Rn;
            TextView compareDay = ViewBindings.findChildViewById(rootView, id);
            if (compareDay == null) {
                break missingId;
            }

            id = ohc.app.bello.R.id.Jo;
            TextView indicatorHeartRate = ViewBindings.findChildViewById(rootView, id);
            if (indicatorHeartRate == null) {
                break missingId;
            }

            id = ohc.app.bello.R.id.Ko;
            TextView indicatorSteps = ViewBindings.findChildViewById(rootView, id);
            if (indicatorSteps == null) {
                break missingId;
            }

            id = ohc.app.bello.R.id.Lo;
            TextView indicatorCalories = ViewBindings.findChildViewById(rootView, id);
            if (indicatorCalories == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded.
            return new ActivityBelloIndexOverallBinding((LinearLayout) rootView, selectButton,
                    headerSection, recyclerView, swipeRefreshLayout, toolbar,
                    timeDay, timeWeek, timeMonth, compareDay,
                    indicatorHeartRate, indicatorSteps, indicatorCalories);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the view instead of giving a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a required view fails here, when the binding is made, rather than
        // later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
