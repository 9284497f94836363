/*
 * Shows a list of MergeTargetUserInfo entries as expandable rows in which only one entry can be
 * checked, and asks for more data when the list is scrolled to its end. Attaching installs a
 * scroll listener that sets the loading flag and calls OnLoadMoreListener. appendUsers clears that
 * flag and inserts the new rows, so each request must be answered before the next can fire. A
 * check click unchecks every other entry and schedules a full rebind.
 */
package ohc.app.bello.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ohc.app.bello.R;
import ohc.app.bello.utils.DateUtil;
import ohc.app.bello.utils.TextViewUtils;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.vo.MergeTargetUserInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdpMergeUserInfo extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Logger logger = LoggerFactory.getLogger(AdpMergeUserInfo.class);

    /**
     * After construction this is the caller's own list object, so appendUsers and replaceUsers
     * change that list too, until clearUsers assigns a fresh one.
     */
    private List<MergeTargetUserInfo> targetUsers = new ArrayList<>();
    private Context context;
    private int mode;

    // item type
    private final int viewTypeMember = 0;
    private final int viewTypeProgress = 1;
    private final int viewTypeSpare = 2;

    // loading more
    private boolean loading;
    private OnLoadMoreListener loadMoreListener = null;
    private RecyclerView.OnScrollListener loadMoreScrollListener = null;

    // click event listener
    private OnItemClickListener itemClickListener;

    /**
     * the constructor of member adapter
     *
     * @param context  context of member list
     * @param objects  list of merge target users in the list
     * @param mod      mode of member list
     */
    public AdpMergeUserInfo(Context context, List<MergeTargetUserInfo> objects, int mod) {
        targetUsers = objects;
        this.context = context;
        this.mode = mod;
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        ProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.Wf);
        }
    }

    /**
     * Row holder for one member. ButterKnife.bind fills the annotated fields through
     * AdpMergeUserInfo$MemberListViewHolder_ViewBinding, which throws if any listed id is missing
     * from the row.
     */
    static class MemberListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.s3) CheckBox chkSelected;
        @BindView(R.id.ip) TextView txtUserName;
        @BindView(R.id.hn) TextView txtLoginMethod;
        @BindView(R.id.Cm) TextView txtGender;
        @BindView(R.id.Zm) TextView txtLastestLoginDate;
        @BindView(R.id.Pm) TextView txtHeight;
        @BindView(R.id.Ap) TextView txtWeight;
        @BindView(R.id.qp) TextView txtWaist;
        @BindView(R.id.po) TextView txtScanResult;
        @BindView(R.id.Ua) LinearLayout lyExpandBody;
        @BindView(R.id.Va) LinearLayout lyExpandBody2;
        @BindView(R.id.T6) ImageView imgArrow;
        @BindView(R.id.Jb) LinearLayout lyParent;
        @BindView(R.id.Z8) LinearLayout lyArrowBody;
        @BindView(R.id.la) LinearLayout lyCheckBody;
        @BindView(R.id.ta) LinearLayout lyControlBody;
        @BindView(R.id.C7) ImageView imgIcon;

        MemberListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns the largest value by keeping any element larger than the running one, so {3, 7, 5}
     * gives 7. An empty array throws on the first read.
     */
    private int maxOf(int[] array) {
        int temp = array[0];
        for (int i : array) {
            if (temp < i) {
                temp = i;
            }
        }
        return temp;
    }


    /**
     * The listener is installed only when the layout manager is a LinearLayoutManager or a
     * subclass of it. With any other manager the method returns early, and no load-more request is
     * ever sent.
     */
    private void addLoadMoreScrollListener(RecyclerView recyclerView) {
        final LinearLayoutManager layoutManager;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        } else {
            return;
        }

        loadMoreScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires on every scroll callback while the last item is visible. The loading flag
                // keeps further requests out until finishLoading is called.
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                // The last visible index must equal the last adapter index. With 20 rows,
                // scrolling row 19 into view calls onLoadMore(19) and sets loading.
                if (!loading && lastPosition == getItemCount() - 1
                        && loadMoreListener != null) {
                    loading = true;
                    loadMoreListener.onLoadMore(lastPosition);
                }
            }
        };
        recyclerView.addOnScrollListener(loadMoreScrollListener);
    }

    @Override
    public int getItemCount() {
        return targetUsers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row type comes from each entry's section type, but onCreateViewHolder ignores it and
        // always inflates a member row.
        return targetUsers.get(position).getSection_type();
    }

    /**
     * The loading flag is cleared first so the next scroll to the end can ask again; the new rows
     * then go after the old end. Appending 10 entries to 20 notifies positions 20 through 29.
     */
    public void appendUsers(List<MergeTargetUserInfo> members) {
        finishLoading();

        int lastPosition = getItemCount();
        int new_count = members.size();
        targetUsers.addAll(members);
        notifyItemRangeInserted(lastPosition, new_count);
    }

    public void clearUsers() {
        targetUsers = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Empties and refills the current list in place and sends no change notification itself. If
     * members is the adapter's own list, clear empties it before addAll runs, leaving nothing.
     */
    public void replaceUsers(List<MergeTargetUserInfo> members) {
        targetUsers.clear();
        targetUsers.addAll(members);
    }

    public void finishLoading() {
        loading = false;
    }

    public void noOp() {

    }


    public void setOnItemClickListener(OnItemClickListener onClickListener) {
        this.itemClickListener = onClickListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.loadMoreListener = onLoadMoreListener;
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Each attach adds a new scroll listener and overwrites the stored one, so detaching
        // removes only the latest.
        addLoadMoreScrollListener(recyclerView);
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Removing and nulling the listener stops scroll events from a detached RecyclerView
        // reaching this adapter.
        if (loadMoreScrollListener != null) {
            recyclerView.removeOnScrollListener(loadMoreScrollListener);
            loadMoreScrollListener = null;
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MergeTargetUserInfo info = targetUsers.get(position);
        if (holder instanceof MemberListViewHolder) {
            final MemberListViewHolder viewHolder = (MemberListViewHolder) holder;

            viewHolder.chkSelected.setChecked(info.isChecked());

            // The checked flag picks which background and icon pair the row gets.
            if(info.isChecked()) {
                viewHolder.lyParent.setBackgroundResource(R.drawable.zc);
                viewHolder.imgIcon.setImageResource(R.drawable.Q7);
            } else {
                viewHolder.lyParent.setBackgroundResource(R.drawable.yc);
                viewHolder.imgIcon.setImageResource(R.drawable.R7);
            }
            viewHolder.lyParent.setBackgroundResource(info.isChecked() ? R.drawable.zc : R.drawable.yc);

            viewHolder.txtUserName.setText(info.getUser_alias());

            // The auth type is matched ignoring case. For "google" and "email", the method name is
            // inserted into the format resource and then bolded within the text. Any other value,
            // null included, leaves the field empty.
            if ("google".equalsIgnoreCase(info.getAuth_type())) {
                String loginMethod = String.format(context.getString(R.string.tc), "Google");
                viewHolder.txtLoginMethod.setText(loginMethod);
                TextViewUtils.boldText(viewHolder.txtLoginMethod, loginMethod, "Google");
            } else if ("email".equalsIgnoreCase(info.getAuth_type())) {
                String loginMethod = String.format(context.getString(R.string.tc), context.getString(R.string.T8));
                viewHolder.txtLoginMethod.setText(loginMethod);
                TextViewUtils.boldText(viewHolder.txtLoginMethod, loginMethod, context.getString(R.string.T8));
            } else {
                viewHolder.txtLoginMethod.setText("");
            }

            // Only an exact "F" selects the first string. Any other value, lowercase included,
            // selects the second, and a null value throws.
            viewHolder.txtGender.setText(info.getUser_sex().equals("F")
                    ? context.getText(R.string.Ea) : context.getText(R.string.Da));

            viewHolder.txtLastestLoginDate.setText(DateUtil.formatDate(info.getLast_measure()));

            // If the height unit matches the resource string, ignoring case, the raw getHeight_cm
            // value is shown followed by the unit. Otherwise the value is rounded to two decimals
            // with a dot, so 170.456 becomes "170.46", before Tools.formatHeight runs.
            if (info.getHeight_unit().equalsIgnoreCase(context.getText(R.string.Q0).toString())) {
                viewHolder.txtHeight.setText(String.format("%s%s", info.getHeight_cm(), info.getHeight_unit()));
            } else {
                viewHolder.txtHeight.setText(String.format("%s", Tools.formatHeight(String.format(Locale.US, "%.2f", info.getHeight_cm()))));
            }
            // Weight and waist follow the same pattern. A case-insensitive match of the stored
            // unit against one resource string decides which stored value and which suffix are
            // shown, and any other unit takes the second branch.
            if (info.getWeight_unit().equalsIgnoreCase(context.getText(R.string.X0).toString())) {
                viewHolder.txtWeight.setText(String.format("%s%s", info.getWeight_kg(), context.getText(R.string.X0)));
            } else {
                viewHolder.txtWeight.setText(String.format("%s%s", info.getWeight_lb(), context.getText(R.string.Z0)));
            }
            if (info.getWaist_unit().equalsIgnoreCase(context.getText(R.string.U0).toString())) {
                viewHolder.txtWaist.setText(String.format("%s%s", info.getWaist_in(), context.getText(R.string.U0)));
            } else {
                viewHolder.txtWaist.setText(String.format("%s%s", info.getWaist_cm(), context.getText(R.string.Q0)));
            }

            // Locale.US keeps the count in ASCII digits whatever the device locale.
            viewHolder.txtScanResult.setText(String.format(Locale.US, "%d", info.getMeasure_count()));

            logger.debug("list.lyControlBody.getChildCount() : {}", viewHolder.lyControlBody.getChildCount());
            // TextViews two levels down are enabled only while the entry is checked. Each direct
            // child is cast to LinearLayout, so any other child type throws ClassCastException.
            for (int i = 0; i < viewHolder.lyControlBody.getChildCount(); i++) {
                ViewGroup child = (LinearLayout) viewHolder.lyControlBody.getChildAt(i);
                logger.debug("child.getChildCount() : {}", child.getChildCount());
                for (int j = 0; j < child.getChildCount(); j++) {
                    if(child.getChildAt(j) instanceof TextView) {
                        child.getChildAt(j).setEnabled(info.isChecked());
                    }
                }
            }

            for (int i = 0; i < viewHolder.lyExpandBody.getChildCount(); i++) {
                ViewGroup child = (LinearLayout) viewHolder.lyExpandBody.getChildAt(i);
                logger.debug("child.getChildCount() : {}", child.getChildCount());
                for (int j = 0; j < child.getChildCount(); j++) {
                    if(child.getChildAt(j) instanceof TextView) {
                        child.getChildAt(j).setEnabled(info.isChecked());
                    }
                }
            }

            for (int i = 0; i < viewHolder.lyExpandBody2.getChildCount(); i++) {
                ViewGroup child = (LinearLayout) viewHolder.lyExpandBody2.getChildAt(i);
                logger.debug("child.getChildCount() : {}", child.getChildCount());
                for (int j = 0; j < child.getChildCount(); j++) {
                    if(child.getChildAt(j) instanceof TextView) {
                        child.getChildAt(j).setEnabled(info.isChecked());
                    }
                }
            }


            // Each bind sets a new listener, replacing the one left from the holder's previous
            // entry. Each body flips based on its own current visibility.
            viewHolder.lyArrowBody.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tools.toggleArrow(viewHolder.imgArrow);
                    if (viewHolder.lyExpandBody.getVisibility() != View.VISIBLE) {
                        viewHolder.lyExpandBody.setVisibility(LinearLayout.VISIBLE);
                    } else {
                        viewHolder.lyExpandBody.setVisibility(LinearLayout.GONE);
                    }
                    if (viewHolder.lyExpandBody2.getVisibility() != View.VISIBLE) {
                        viewHolder.lyExpandBody2.setVisibility(LinearLayout.VISIBLE);
                    } else {
                        viewHolder.lyExpandBody2.setVisibility(LinearLayout.GONE);
                    }
                }
            });

            viewHolder.lyCheckBody.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    logger.debug("checked changed position:{} checked:{}", position, targetUsers.get(position).isChecked());
                    // only one user can be selected at a time
                    for(int i = 0; i < targetUsers.size(); i++) {
                        if(i != position) {
                            targetUsers.get(i).setChecked(false);
                        }
                    }

                    // A click on an already checked row keeps it checked, so the clicked entry
                    // always ends as the only selected one.
                    if(!targetUsers.get(position).isChecked()) {
                        targetUsers.get(position).setChecked(true);
                    }
                    // The refresh is posted to the current thread's Looper, so it runs after this
                    // click callback returns and rebinds every row with the new check states.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            notifyDataSetChanged();
                        }
                    });
                }
            });

        } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Always inflates the member row layout and returns a MemberListViewHolder, whatever
        // viewType says.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.l4, viewGroup, false);

        return new MemberListViewHolder(v);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, MergeTargetUserInfo user, int position);
    }
}
