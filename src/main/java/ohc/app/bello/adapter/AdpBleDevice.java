/*
 * Keeps BLE scan results for a ListView, one entry per device name, sorted so the strongest signal
 * comes first. Devices arrive through addDevice or addOrUpdateDevice, which either replace the
 * entry with the same name or append a new one, and then re-sort the list. The remove methods
 * filter the list by the connection state that the shared BleManager reports. getView recycles
 * rows through a ViewHolder kept in the view tag and passes connect-button taps to the listener
 * set with setOnDeviceClickListener.
 */
package ohc.app.bello.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ohc.app.bello.R;

public class AdpBleDevice extends BaseAdapter {

    private Context context;
    private List<BleDevice> devices;
    private final static String TAG = "AdpBleDevice";

    public AdpBleDevice(Context context) {
        this.context = context;
        devices = new ArrayList<>();
    }

    public void addDevice(BleDevice device) {
        addOrUpdateDevice(device);
    }

    /**
     * Each pass judges a device by its connection state at the moment it is checked.
     */
    public void removeAllDevices() {
        removeConnectedDevices();
        removeUnconnectedDevices();
    }

    public void removeConnectedDevices() {
        // Stepping i back after a removal makes the element that shifted into slot i get checked.
        // For example, with [A, B] both connected, A is removed at i=0, i becomes -1, the loop
        // brings it back to 0, and B is checked.
        for (int i = 0; i < devices.size(); i++) {
            BleDevice device = devices.get(i);
            if (BleManager.getInstance().isConnected(device)) {
                devices.remove(i);
                i--;
            }
        }
    }

    public void removeUnconnectedDevices() {
        for (int i = 0; i < devices.size(); i++) {
            BleDevice device = devices.get(i);
            if (!BleManager.getInstance().isConnected(device)) {
                devices.remove(i);
                i--;
            }
        }

    }

    @Override
    public BleDevice getItem(int i) {
        // A position past the end returns null instead of throwing, and getView checks for that
        // null before it sets the name.
        if (i >= devices.size()) return null;
        return devices.get(i);
    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids do not tell items apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled row already carries its holder in the tag set below, so only new rows are
        // inflated.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = View.inflate(context, R.layout.O3, null);
            // The ViewHolder constructor already binds these fields by id, and the lookups below
            // assign the same ids again.
            holder = new ViewHolder(view);
            holder.lyTopLine = view.findViewById(R.id.Vc);
            holder.lyBottomLine = view.findViewById(R.id.l9);
            holder.txtDeviceName = view.findViewById(R.id.Fl);
            holder.btnConnect = view.findViewById(R.id.v1);
            holder.lyParent = view.findViewById(R.id.Jb);
            view.setTag(holder);
        }

        // The top divider shows only on the first row and the bottom divider only on the last, so
        // a one-device list shows both.
        if (i == 0) {
            holder.lyTopLine.setVisibility(View.VISIBLE);
        } else {
            holder.lyTopLine.setVisibility(View.GONE);
        }

        if (i == devices.size() - 1) {
            holder.lyBottomLine.setVisibility(View.VISIBLE);
        } else {
            holder.lyBottomLine.setVisibility(View.GONE);
        }


        final BleDevice device = getItem(i);
        if (device != null) {
            BleManager.getInstance().isConnected(device);
            String name = device.getName();
            device.getMac();
            device.getRssi();
            holder.txtDeviceName.setText(name);

        }

        // The listener field is read at click time, so a listener set after the rows are drawn
        // still receives taps.
        holder.btnConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.onConnectClick(device);
                }
            }
        });

        return view;
    }

    static class ViewHolder {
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Entries match by name only, so a new device with an existing name overwrites every entry
     * with that name. The incoming device's name must not be null, or equals throws.
     */
    public void addOrUpdateDevice(BleDevice device) {
        boolean isSame = false;
        Log.d(TAG, "removeDevice: size: " + devices.size());
        for (int i = 0; i < devices.size(); i++) {
            BleDevice mDevice = devices.get(i);
            if (device.getName().equals(mDevice.getName())) {
                Log.d(TAG, "removeDevice: name : " + devices.get(i).getName());
                devices.set(i, device);
                isSame = true;
            }
        }
        Log.d(TAG, "removeDevice: isSame?" + isSame);
        if (!isSame) {
            devices.add(device);
        }

        // strongest signal first
        Collections.sort(devices, (o1, o2) -> {
            Log.d(TAG, String.format("removeDevice: o1 rssi : [%d] " +
                    "o2 rssi : [%d]", o1.getRssi(), o2.getRssi()));

            // A higher RSSI sorts earlier. For example, o1=-70 and o2=-50 returns 1, which puts o1
            // after o2. Collections.sort is stable, so entries with equal RSSI keep their relative
            // order.
            if (o1.getRssi() < o2.getRssi()) {
                return 1;
            } else if (o1.getRssi() > o2.getRssi()) {
                return -1;
            } else {
                return 0;
            }
        });
    }

    public interface OnDeviceClickListener {
        void onDeviceSelected(BleDevice device);

        void onConnectClick(BleDevice device);

        void onDeviceLongClick(BleDevice device);
    }

    /**
     * Null until it is set, and taps are ignored while it is null.
     */
    private OnDeviceClickListener listener;

    public void setOnDeviceClickListener(OnDeviceClickListener listener) {
        this.listener = listener;
    }

}
