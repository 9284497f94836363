/*
 * On inflation, moves its first child into a SwipeRefreshLayout and adds a footer row beneath it;
 * init then enables refresh and load-more from a Config. Pulling down and reaching the list's end
 * call the Config's CallBack, and stopLoadMore must follow either one to clear the progress,
 * record the time and allow the next load. Last-load times live in a private SharedPreferences
 * file keyed by a class name, and the footer combines them with the caller's message text.
 */
package ohc.app.bello.ui.widget.loadmore;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Wraps a list (its one child, a RecyclerView) with pull-to-refresh and load-more. Pulling down calls
 * {@link CallBack#onRefresh()}; scrolling to the end of the list calls
 * {@link CallBack#onLoadMore()} once, until {@link #stopLoadMore()}. A footer under the list shows
 * progress while loading, the message date, and the last refresh time when configured.
 */
public class RefreshLoadMoreLayout extends LinearLayout {

    private static final String PREFS_NAME = "refresh_load_more";

    public interface CallBack {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Settings for {@link #init(Config)}, built in a chain ending with {@link #build()}.
     */
    public static class Config {
        private final CallBack callBack;
        private boolean canRefresh = true;
        private boolean canLoadMore = true;
        /**
         * Its class name is the preferences key; null records and shows no time.
         */
        private Class<?> lastRefreshTimeKey;
        private String lastRefreshTimeFormat;

        public Config(CallBack callBack) {
            this.callBack = callBack;
        }

        public Config canRefresh(boolean canRefresh) {
            this.canRefresh = canRefresh;
            return this;
        }

        public Config canLoadMore(boolean canLoadMore) {
            this.canLoadMore = canLoadMore;
            return this;
        }

        /**
         * Shows the time of the last refresh or load in the footer, kept per key class and
         * formatted with the given date pattern.
         */
        public Config showLastRefreshTime(Class<?> key, String format) {
            this.lastRefreshTimeKey = key;
            this.lastRefreshTimeFormat = format;
            return this;
        }

        /**
         * Returns the same object, so init keeps a live reference: callBack and the time settings
         * are read at each use, while canRefresh and canLoadMore are copied once by init.
         */
        public Config build() {
            return this;
        }
    }

    private SwipeRefreshLayout refreshLayout;
    private LinearLayout footer;
    private ProgressBar footerProgress;
    private TextView footerText;

    private Config config;
    /**
     * Copied from the Config so setCanLoadMore can change it without touching the Config.
     */
    private boolean canLoadMore;
    private boolean loadingMore;
    private boolean noMoreData;
    private String footerPullUpMsgDate = "";

    public RefreshLoadMoreLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RefreshLoadMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View list = getChildAt(0);
        refreshLayout = new SwipeRefreshLayout(getContext());
        if (list != null) {
            // The list is detached first because a view that has a parent cannot be added to
            // another one.
            removeView(list);
            refreshLayout.addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Pulling stays off until init enables it from the Config.
        refreshLayout.setEnabled(false);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (config != null) {
                    config.callBack.onRefresh();
                }
            }
        });
        // Height 0 with weight 1 gives the refresh layout all the height the footer leaves.
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        footer = new LinearLayout(getContext());
        footer.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        footer.setPadding(padding, padding, padding, padding);
        footerProgress = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleSmall);
        footer.addView(footerProgress);
        footerText = new TextView(getContext());
        footerText.setGravity(Gravity.CENTER);
        footerText.setPadding(padding, 0, 0, 0);
        footer.addView(footerText);
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        if (list instanceof RecyclerView) {
            ((RecyclerView) list).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // Fires only on a downward scroll that leaves the list at its end; onScrolled
                    // repeats while scrolling, so loadMore's loadingMore flag keeps it to one
                    // call.
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            });
        }
    }

    /**
     * Must come after inflation, since refreshLayout is created in onFinishInflate.
     */
    public void init(Config config) {
        this.config = config;
        this.canLoadMore = config.canLoadMore;
        refreshLayout.setEnabled(config.canRefresh);
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /**
     * Text shown in the footer under the list, such as the date the next load reaches back to.
     */
    public void setFooterPullUpMsgDate(String msgDate) {
        this.footerPullUpMsgDate = msgDate;
        updateFooterText();
    }

    /**
     * While true, reaching the end of the list loads nothing more and the footer is hidden.
     */
    public void showNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        // Passing false does not bring the footer back; the next loadMore shows it.
        if (noMoreData) {
            footer.setVisibility(GONE);
        }
    }

    /**
     * Ends a refresh or load-more in progress and records its time.
     */
    public void stopLoadMore() {
        // Checked before the flags are cleared, so a call with nothing running stores no new time.
        boolean wasLoading = loadingMore || refreshLayout.isRefreshing();
        loadingMore = false;
        refreshLayout.setRefreshing(false);
        footerProgress.setVisibility(GONE);
        if (wasLoading && config != null && config.lastRefreshTimeKey != null) {
            getPrefs().edit().putLong(config.lastRefreshTimeKey.getName(), System.currentTimeMillis()).apply();
        }
        updateFooterText();
    }

    private void loadMore() {
        // A refresh in progress blocks load-more, so a load-more cannot start during a refresh.
        if (config == null || !canLoadMore || noMoreData || loadingMore || refreshLayout.isRefreshing()) {
            return;
        }
        // The flag is set before the callback, so further scroll events during the load return
        // early.
        loadingMore = true;
        footerProgress.setVisibility(VISIBLE);
        updateFooterText();
        footer.setVisibility(VISIBLE);
        config.callBack.onLoadMore();
    }

    private void updateFooterText() {
        StringBuilder text = new StringBuilder(footerPullUpMsgDate.trim());
        if (config != null && config.lastRefreshTimeKey != null) {
            long time = getPrefs().getLong(config.lastRefreshTimeKey.getName(), 0L);
            // 0 is the default for a key never stored, so no time line appears until a load has
            // ended.
            if (time > 0) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(new SimpleDateFormat(config.lastRefreshTimeFormat, Locale.getDefault()).format(new Date(time)));
            }
        }
        footerText.setText(text);
        // With no text the footer shows only the progress bar, or nothing once that is hidden.
        footerText.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    private SharedPreferences getPrefs() {
        return getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
