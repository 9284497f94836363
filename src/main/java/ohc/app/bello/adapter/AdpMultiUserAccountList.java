/*
 * Lists ResponseBelloList.DeviceInfo entries as clickable rows, and asks for more when the list is
 * scrolled to its end. A scroll listener added on attach sets the loading flag and calls
 * OnLoadMoreListener. appendDevices clears that flag and inserts the new entries. Row clicks go to
 * the OnItemClickListener together with the entry and its current adapter position.
 */
package ohc.app.bello.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import ohc.app.bello.R;
import ohc.app.bello.net.model.device.ResponseBelloList;
import ohc.app.bello.utils.Tools;

public class AdpMultiUserAccountList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this with the caller's list, so appends and replaceDevices change
     * that list too, until clearDevices assigns a fresh one.
     */
    private List<ResponseBelloList.DeviceInfo> devices = new ArrayList<>();
    private Context context;
    private int mode;

    // item type
    private final int viewTypeMember = 0;
    private final int viewTypeProgress = 1;
    private final int viewTypeSpare = 2;

    // loading more
    private boolean loading;
    private OnLoadMoreListener loadMoreListener = null;

    // click event listener
    private OnItemClickListener itemClickListener;

    /**
     * the constructor of device adapter
     *
     * @param context  context of device list
     * @param objects  list of device info in the list
     * @param mod      mode of device list
     */
    public AdpMultiUserAccountList(Context context, List<ResponseBelloList.DeviceInfo> objects, int mod) {
        devices = objects;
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

    static class ListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.El) TextView txtDeviceId;
        @BindView(R.id.Gl) TextView txtDeviceVersion;
        @BindView(R.id.q8) ImageView ivDevice;
        @BindView(R.id.Jb) LinearLayout lyParent;

        ListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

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
     * Returns without adding anything unless the layout manager is a LinearLayoutManager or a
     * subclass of it. The listener is not kept in a field.
     */
    private void addLoadMoreScrollListener(RecyclerView recyclerView) {
        final LinearLayoutManager layoutManager;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        } else {
            return;
        }

        // Fires once while the last item is visible, then waits until finishLoading is called
        // before reporting again. Only a LinearLayoutManager gets this listener.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                if (!loading && lastPosition == getItemCount() - 1
                        && loadMoreListener != null) {
                    loading = true;
                    loadMoreListener.onLoadMore(lastPosition);
                }
            }
        });
    }

    /**
     * Re-arms the scroll trigger before inserting, then notifies only the new range. Adding 5
     * entries to 12 notifies positions 12 through 16.
     */
    public void appendDevices(List<ResponseBelloList.DeviceInfo> list) {

        finishLoading();

        int lastPosition = getItemCount();
        int new_count = list.size();
        devices.addAll(list);
        notifyItemRangeInserted(lastPosition, new_count);
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 1, and onCreateViewHolder builds a ListViewHolder for any
        // type. Every row therefore takes the ListViewHolder branch of onBindViewHolder.
        return 1;
    }

    public void clearDevices() {
        // Assigning a new list leaves the caller's list as it was.
        devices = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Refills the current list in place and sends no change notification. Passing the adapter's
     * own list empties it.
     */
    public void replaceDevices(List<ResponseBelloList.DeviceInfo> objects) {
        devices.clear();
        devices.addAll(objects);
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
        // Each attach adds one more scroll listener.
        addLoadMoreScrollListener(recyclerView);
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ResponseBelloList.DeviceInfo device = devices.get(position);
        if (holder instanceof ListViewHolder) {
            final ListViewHolder listViewHolder = (ListViewHolder) holder;

            // An exact, case-sensitive match on this label picks the first image, and any other
            // label picks the second. A null label throws. Images are loaded with the application
            // context.
            if(device.getDevice_label().equals("Bello 1")) {
                Tools.loadImage(context.getApplicationContext(), listViewHolder.ivDevice, R.drawable.c6);
            } else {
                Tools.loadImage(context.getApplicationContext(), listViewHolder.ivDevice, R.drawable.d6);
            }

            // The device id is shown after an "SN " prefix, so id 123 shows as "SN 123".
            listViewHolder.txtDeviceId.setText(String.format("SN %s", device.getDevice_id()));
            listViewHolder.txtDeviceVersion.setText(device.getDevice_label());

            listViewHolder.lyParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        // getAdapterPosition is read when the click happens, so it reflects rows
                        // inserted after binding. While no listener is set, clicks do nothing.
                        itemClickListener.onItemClick(view, device, holder.getAdapterPosition());
                    }
                }
            });
        } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Always inflates the device row layout and wraps it in a ListViewHolder.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.m4, viewGroup, false);

        return new ListViewHolder(v);
    }

    /**
     * Receives the index of the last visible row at the moment the end was reached.
     */
    public interface OnLoadMoreListener {
        void onLoadMore(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ResponseBelloList.DeviceInfo device, int position);
    }

}
