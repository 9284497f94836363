// Stand-in for FastBle: scans, connects, subscribes and writes against the Scanner model, not a radio.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Every callback arrives on the main looper, as the library delivers them.
 */
public class BleManager {

    private static final BleManager instance = new BleManager();

    private Handler handler;
    private Context context;
    private boolean enableLog;
    private int reConnectCount;
    private long reConnectInterval;
    private long connectOverTime = 10000;
    private int operateTimeout = 5000;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();

    private BleScanCallback scanCallback;
    private final List<BleDevice> scanResults = new ArrayList<>();
    private final Runnable scanTimeout = this::cancelScan;

    /** Open connections by address. */
    private final Map<String, Link> links = new LinkedHashMap<>();

    private static class Link {
        BleDevice device;
        Scanner scanner;
        BleGattCallback callback;
        BluetoothGatt gatt;
    }

    public static BleManager getInstance() {
        return instance;
    }

    private synchronized Handler handler() {
        // a new main looper (as between tests) needs a new handler
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    private void post(Runnable r) {
        handler().post(r);
    }

    public BleManager init(Application app) {
        context = app;
        return this;
    }

    public BleManager enableLog(boolean enable) {
        enableLog = enable;
        return this;
    }

    /**
     * The count and interval are only stored, and a failed connect is never retried, unlike
     * FastBle, which tries again that many times.
     */
    public BleManager setReConnectCount(int count, long interval) {
        reConnectCount = count;
        reConnectInterval = interval;
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        connectOverTime = time;
        return this;
    }

    public BleManager setOperateTimeout(int timeout) {
        operateTimeout = timeout;
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public synchronized void scan(BleScanCallback callback) {
        if (scanCallback != null) {
            post(() -> callback.onScanStarted(false));
            return;
        }
        scanCallback = callback;
        scanResults.clear();
        post(() -> callback.onScanStarted(true));
        for (Scanner scanner : Scanner.present()) {
            advertised(scanner);
        }
        // This stub never checks isBlueEnable() before scanning, whereas FastBle reports
        // onScanStarted(false) when Bluetooth is off.
        handler().postDelayed(scanTimeout, scanRule.getScanTimeOut());
    }

    /** A scanner in range advertises: a running scan reports it if it passes the rule. */
    synchronized void advertised(Scanner scanner) {
        BleScanCallback callback = scanCallback;
        if (callback == null || links.containsKey(scanner.mac) || !matches(scanner)) {
            return;
        }
        BleDevice device = new BleDevice(scanner.name, scanner.mac, scanner.rssi);
        post(() -> callback.onLeScan(device));
        for (BleDevice seen : scanResults) {
            if (seen.getKey().equals(device.getKey())) {
                return;
            }
        }
        scanResults.add(device);
        post(() -> callback.onScanning(device));
    }

    private boolean matches(Scanner scanner) {
        String[] names = scanRule.getDeviceNames();
        if (names != null && names.length > 0) {
            boolean found = false;
            for (String name : names) {
                found |= scanRule.isFuzzy() ? scanner.name.contains(name) : scanner.name.equals(name);
            }
            if (!found) {
                return false;
            }
        }
        String mac = scanRule.getDeviceMac();
        if (mac != null && !mac.isEmpty() && !mac.equalsIgnoreCase(scanner.mac)) {
            return false;
        }
        UUID[] uuids = scanRule.getServiceUuids();
        if (uuids != null && uuids.length > 0) {
            for (UUID uuid : uuids) {
                if (Scanner.SERVICE.equals(uuid)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public synchronized void cancelScan() {
        BleScanCallback callback = scanCallback;
        if (callback == null) {
            return;
        }
        scanCallback = null;
        handler().removeCallbacks(scanTimeout);
        List<BleDevice> results = new ArrayList<>(scanResults);
        post(() -> callback.onScanFinished(results));
    }

    public synchronized void connect(BleDevice device, BleGattCallback callback) {
        post(callback::onStartConnect);
        Scanner scanner = Scanner.find(device.getMac());
        if (scanner == null || links.containsKey(device.getMac())) {
            handler().postDelayed(() -> callback.onConnectFail(device, new BleException("Gatt Exception Occurred! (connect timeout)")), connectOverTime);
            return;
        }
        Link link = new Link();
        link.device = device;
        link.scanner = scanner;
        link.callback = callback;
        link.gatt = device.getDevice().connectGatt(context, false, new BluetoothGattCallback() {
        });
        links.put(device.getMac(), link);
        post(() -> {
            callback.onConnectionStateChange(link.gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
            callback.onConnectSuccess(device, link.gatt, BluetoothGatt.GATT_SUCCESS);
        });
    }

    public synchronized void notify(BleDevice device, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        Link link = device == null ? null : links.get(device.getMac());
        if (link == null) {
            post(() -> callback.onNotifyFailure(new BleException("This device not connect!")));
        } else if (!Scanner.SERVICE.equals(UUID.fromString(uuidService)) || !Scanner.NOTIFY.equals(UUID.fromString(uuidNotify))) {
            post(() -> callback.onNotifyFailure(new BleException("this characteristic not support notify!")));
        } else {
            link.scanner.out = data -> post(() -> callback.onCharacteristicChanged(data));
            post(callback::onNotifySuccess);
            link.scanner.subscribed();
        }
    }

    /**
     * Data is passed whole in one write reported as 1 of 1. FastBle instead splits data longer
     * than 20 bytes into 20-byte packets by default and reports each packet's index and the total.
     */
    public synchronized void write(BleDevice device, String uuidService, String uuidWrite, byte[] data, BleWriteCallback callback) {
        Link link = device == null ? null : links.get(device.getMac());
        if (link == null) {
            post(() -> callback.onWriteFailure(new BleException("This device not connect!")));
        } else if (data == null || data.length == 0) {
            post(() -> callback.onWriteFailure(new BleException("data is Null!")));
        } else if (!Scanner.SERVICE.equals(UUID.fromString(uuidService)) || !Scanner.WRITE.equals(UUID.fromString(uuidWrite))) {
            post(() -> callback.onWriteFailure(new BleException("this characteristic not support write!")));
        } else {
            byte[] sent = data.clone();
            post(() -> callback.onWriteSuccess(1, 1, sent));
            link.scanner.received(sent);
        }
    }

    public synchronized boolean isConnected(BleDevice device) {
        return device != null && links.containsKey(device.getMac());
    }

    public synchronized BluetoothGatt getBluetoothGatt(BleDevice device) {
        Link link = device == null ? null : links.get(device.getMac());
        return link == null ? null : link.gatt;
    }

    public synchronized List<BleDevice> getAllConnectedDevice() {
        List<BleDevice> devices = new ArrayList<>();
        for (Link link : links.values()) {
            devices.add(link.device);
        }
        return devices;
    }

    public synchronized void disconnect(BleDevice device) {
        if (device != null) {
            drop(links.get(device.getMac()), true);
        }
    }

    /** A scanner went out of range: its connection drops without the app asking. */
    synchronized void lost(Scanner scanner) {
        drop(links.get(scanner.mac), false);
    }

    private void drop(Link link, boolean active) {
        if (link == null) {
            return;
        }
        links.remove(link.device.getMac());
        link.scanner.disconnected();
        link.gatt.close();
        post(() -> {
            link.callback.onConnectionStateChange(link.gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
            link.callback.onDisConnected(active, link.device, link.gatt, BluetoothGatt.GATT_SUCCESS);
        });
    }

    public synchronized void disconnectAllDevice() {
        for (Link link : new ArrayList<>(links.values())) {
            drop(link, true);
        }
    }

    /** As the library: connections close without a callback, and pending callbacks are dropped. */
    public synchronized void destroy() {
        for (Link link : links.values()) {
            link.scanner.disconnected();
            link.gatt.close();
        }
        links.clear();
        handler().removeCallbacksAndMessages(null);
        cancelScan();
    }
}
