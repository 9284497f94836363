/*
 * A bottom sheet dialog that holds a recipe search filter request and runs the search with it.
 * submitSearch sends the current request through CommonAPICall when a response callback is set,
 * then tells the refresh listener the filter changed; onCreate calls it when the sheet is created.
 * applySeekBars writes six slider values into the request and resetFilter swaps in a new one. The
 * callback and listener are optional and checked for null before each use.
 */
package ohc.app.bello.ui.widget;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jaygoo.widget.RangeSeekBar;

import ohc.app.bello.net.CommonAPICall;
import ohc.app.bello.net.model.intake.ResponseReceipeSerchFilter;
import ohc.app.bello.net.request.RecipeSearchFilterRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Callback;

public class RecipeFilterBottomSheetDialog extends BottomSheetDialog {

    /**
     * Host callbacks: onRefreshStart before a search started by notifyStartAndSearch,
     * onFilterChanged with the request that is current.
     */
    public interface OnRefreshListener {
        void onRefreshStart();

        void onFilterChanged(@NotNull RecipeSearchFilterRequest filterRequest);
    }

    @NotNull
    private Activity activity;
    @Nullable
    private Callback<ResponseReceipeSerchFilter> responseCallback;
    @NotNull
    private RecipeSearchFilterRequest filterRequest;

    @Nullable
    private OnRefreshListener refreshListener;

    public RecipeFilterBottomSheetDialog(@NotNull Activity activity,@NotNull RecipeSearchFilterRequest filterRequest) {
        super(activity);
        this.activity = activity;
        this.filterRequest = filterRequest;
    }

    public Activity getActivity() {
        return activity;
    }

    public Callback getResponseCallback() {
        return responseCallback;
    }

    public OnRefreshListener getRefreshListener() {
        return refreshListener;
    }

    public RecipeSearchFilterRequest getFilterRequest() {
        return filterRequest;
    }

    public final void submitSearch() {
        // With no callback no request is sent, but the listener is still told about the filter.
        if (responseCallback != null) {
            CommonAPICall.getInstance(activity).searchRecipeFilterRequest(filterRequest, responseCallback);
        }
        notifyFilterChanged();
    }

    /**
     * Unlike submitSearch, this signals a refresh start and does not report a filter change.
     */
    public final void notifyStartAndSearch() {
        OnRefreshListener listener = refreshListener;
        if (listener != null) {
            listener.onRefreshStart();
        }
        if (responseCallback != null) {
            CommonAPICall.getInstance(activity).searchRecipeFilterRequest(filterRequest, responseCallback);
        }
    }


    public final void notifyFilterChanged() {
        OnRefreshListener listener = refreshListener;
        if (listener != null) {
            listener.onFilterChanged(filterRequest);
        }
    }

    public final void resetFilter() {
        // The listener gets onFilterChanged twice: once here and again inside submitSearch. The
        // request object is replaced rather than cleared, so callers holding the old one keep its
        // values.
        this.filterRequest = new RecipeSearchFilterRequest();
        notifyFilterChanged();
        submitSearch();
    }

    public void setResponseCallback(Callback responseCallback) {
        this.responseCallback = responseCallback;
    }

    /**
     * Writes into the current request only; nothing is sent until submitSearch runs.
     */
    public final void applySeekBars(@NotNull RangeSeekBar calorie, @NotNull RangeSeekBar protein, @NotNull RangeSeekBar sugar) {

        // The cast binds tighter than *, so getProgress() is truncated before scaling: 12.7 becomes 12, then
        // 60. Order is calorie, protein, sugar, each low then high.
        filterRequest.setRanges((int) calorie.getLeftSeekBar().getProgress() * 5,
                (int) calorie.getRightSeekBar().getProgress() * 5,
                (int) protein.getLeftSeekBar().getProgress() * 5,
                (int) protein.getRightSeekBar().getProgress() * 5,
                (int) sugar.getLeftSeekBar().getProgress() * 5,
                (int) sugar.getRightSeekBar().getProgress() * 5
        );
    }

    public void setRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * Does not notify the listener or start a search.
     */
    public void setFilterRequest(RecipeSearchFilterRequest filterRequest) {
        this.filterRequest = filterRequest;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs a search, and a filter-change notice, each time onCreate runs.
        submitSearch();
    }
}
