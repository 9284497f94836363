/*
 * Lists scanned BleDevice entries in a RecyclerView, one row per device showing its name and a
 * connect button. Devices arrive through the constructor, upsertDevice and appendDevices.
 * upsertDevice replaces entries with the same non-empty name; otherwise it adds the device, sorts
 * the list by signal strength and refreshes the view. The prune methods drop entries by the
 * connection state BleManager reports. A scroll listener requests more items through
 * OnLoadMoreListener once the last row is visible, then holds back until finishLoading is called.
 */
package ohc.app.bello.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ohc.app.bello.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdpBelloDeviceList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Logger logger = LoggerFactory.getLogger(AdpBelloDeviceList.class);

    /**
     * Starts as the caller's list from the constructor, so in-place changes reach that list until
     * clearDevices swaps in a new one.
     */
    private List<BleDevice> devices = new ArrayList<>();

    private OnItemClickListener itemClickListener;

    private Context context;
    private int mode;

    private boolean loading;
    private OnLoadMoreListener loadMoreListener = null;

    private final int typeHeader = 0;
    private final int typeItem   = 1;
    private final int typeFooter = 2;

    public AdpBelloDeviceList(Context context, List<BleDevice> devices, int mode) {
        this.devices = devices;
        this.context = context;
        this.mode = mode;
    }

    /**
     * Returns the largest element by a linear scan, e.g. {3, 7, 5} gives 7; an empty array throws
     * at arr[0].
     */
    private int findMax(int[] arr) {
        int max = arr[0];
        for (int anArr : arr) {
            if (max < anArr) {
                max = anArr;
            }
        }
        return max;
    }

    // Orders devices by e() from highest to lowest
    private static int compareDevices(BleDevice device1, BleDevice device2) {
        // Sorts by RSSI, strongest first: comparing -40 with -70, -40 is greater, so it returns -1
        // and that device comes first; equal values keep their order under Collections.sort.
        if (device1.getRssi() < device2.getRssi()) {
            return 1;
        } else if (device1.getRssi() > device2.getRssi()) {
            return -1;
        }
        return 0;
    }
    private void addScrollListener(RecyclerView recyclerView) {
        // Only a LinearLayoutManager gets the load-more listener.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Runs on every scroll callback; the loading flag keeps onLoadMore from
                    // repeating until finishLoading is called.
                    int CurrentLastItem = layoutManager.findLastVisibleItemPosition();

                    // Last item visible: ask for more
                    if (!loading && CurrentLastItem == getItemCount() - 1) {
                        if (loadMoreListener != null) {
                            loading = true;
                            loadMoreListener.onLoadMore(CurrentLastItem);
                        }
                    }
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the item type, whatever its device.
        return typeItem;
    }

    public void addDevice(final BleDevice device) {
        upsertDevice(device);
    }


    /**
     * The first pass drops every device BleManager reports connected and the second every one it
     * reports not connected, so an entry survives only if it becomes connected between the passes;
     * no notify method is called.
     */
    public void pruneDevices() {
        removeConnected();
        removeDisconnected();
    }

    public void removeConnected() {
        for (int i = 0; i < devices.size(); i++) {
            BleDevice bleDevice = devices.get(i);
            if (BleManager.getInstance().isConnected(bleDevice)) {
                // Removing shifts the next device into slot i, so the index steps back to check
                // it; e.g. with two connected devices, both are removed in turn at index 0.
                devices.remove(i);
                i--;
            }
        }
    }

    public void removeDisconnected() {
        for (int i = 0; i < devices.size(); i++) {
            BleDevice bleDevice = devices.get(i);
            if (!BleManager.getInstance().isConnected(bleDevice)) {
                devices.remove(i);
                i--;
            }
        }
    }


    public BleDevice getDevice(int index) {
        // An index at or past the end returns null instead of throwing.
        if (index >= devices.size())
            return null;

        return devices.get(index);
    }



    /**
     * Resets loading first so a later scroll to the end can ask again; the insert range starts at
     * the old size, e.g. 8 devices plus 4 notifies 4 inserted at position 8.
     */
    public void appendDevices(List<BleDevice> devices) {
        finishLoading();
        int originPos = getItemCount();
        int itemCount = devices.size();
        this.devices.addAll(devices);
        notifyItemRangeInserted(originPos, itemCount);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        addScrollListener(recyclerView);
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,final int position) {
        final BleDevice device = devices.get(position);

        if (holder instanceof ListViewHolder) {
            ListViewHolder holderList = (ListViewHolder) holder;

            // Only the first row shows its top line.
            if (position == 0)
                holderList.lyTopLine.setVisibility(View.VISIBLE);
            else holderList.lyTopLine.setVisibility(View.GONE);

            if (device != null) {
                boolean isConnected = BleManager.getInstance().isConnected(device);
                String name = device.getName();
                String mac = device.getMac();
                int rssi = device.getRssi();

                holderList.txtDeviceName.setText(name);
            }

            // Reports the position captured at bind time, not the current adapter position.
            holderList.btnConnect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    logger.debug("####################################onItem Clicked####################################");
                    itemClickListener.onItemClick(v, device, position);
                }
            });
        }
        else {
            ProgressViewHolder holderLoading = (ProgressViewHolder) holder;
            holderLoading.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted; every row uses the same layout and holder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.O3, parent, false);
        return new ListViewHolder(view);
    }



    public void upsertDevice(BleDevice device) {
        boolean isAdded = false;

        for (int i = 0; i < devices.size(); i++) {
            BleDevice oldDevice = devices.get(i);
            // Only a device with a non-empty name can match, and every existing entry with that
            // name is replaced, not just the first; a device without a name goes to the add
            // branch.
            if (device != null && !TextUtils.isEmpty(device.getName())) {
                if (device.getName().equals(oldDevice.getName())) {
                    devices.set(i, device);
                    isAdded = true;
                }
            }
        }
        // Only a new entry leads to sorting and a full refresh; a replacement in place is neither
        // re-sorted nor announced.
        if (!isAdded) {
            devices.add(device);
            Collections.sort(devices, (device11, device2) -> compareDevices(device11, device2));

            notifyDataSetChanged();
        }
    }

    /**
     * Swaps in a new list instead of clearing, leaving the caller's original list untouched.
     */
    public void clearDevices() {
        devices = new ArrayList<>();
        notifyDataSetChanged();
    }


    /**
     * Refills the current list in place without notifying the RecyclerView.
     */
    public void setDevices(List<BleDevice> newDevices) {
        devices.clear();
        devices.addAll(newDevices);
    }


    public void finishLoading() {
        loading = false;
    }

    public void emptyHook() {
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Row holder whose annotated fields ButterKnife.bind fills from the row view by their ids.
     */
    static class ListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Vc)
        LinearLayout lyTopLine;
        @BindView(R.id.Fl)
        TextView txtDeviceName;
        @BindView(R.id.v1)
        Button btnConnect;
        @BindView(R.id.l9)
        LinearLayout lyBottomLine;
        @BindView(R.id.Jb)
        LinearLayout lyParent;

        ListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        ProgressViewHolder(View view) {
            super(view);

            progressBar = view.findViewById(R.id.Wf);
        }
    }


    public interface OnItemClickListener {
        /**
         * Receives the clicked button's view, its device and the bind-time position.
         */
        void onItemClick(View v, BleDevice item, int pos);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int position);
    }

}
