package ohc.app.bello.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import ohc.app.bello.JobTest;
import ohc.app.bello.R;
import ohc.app.bello.enumber.DeviceStatus;
import ohc.app.bello.utils.Utils;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The device jobs (JOBS §3 D1-D4), each through the app's own screens against the stand-ins. */
public class DeviceJobsTest extends JobTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** D1: a new member finds the BELLO scanner, connects it, and the server links its serial to the member. */
    @Test
    public void findAndConnectTheScanner() throws Exception {
        signUp("scan@example.com", "secret1");
        logIn("scan@example.com", "secret1");
        ActConnectDevice connect = (ActConnectDevice) start(ActConnectDevice.class);

        click(scanned(connect, "BELLO-0001").findViewById(R.id.v1));
        idle(100);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.u1));
        idle(3000);

        List<Integer> linked = field(device("00012345"), "userNos");
        assertEquals(field(serverUser("scan@example.com"), "no"), linked.get(0));
        assertEquals("BELLO", field(device("00012345"), "version"));
        assertEquals("BELLO-0001_00012345", app.getSharedPreferences("pref", 0).getString("BELLO_bello.connected.device.name", ""));
    }

    /** D2: connecting a BLO2 scanner offers the newer firmware, which goes over YModem to the scanner. */
    @Test
    public void checkAndUpdateDeviceFirmware() throws Exception {
        signUp("fw@example.com", "secret1");
        logIn("fw@example.com", "secret1");
        ActConnectDevice connect = (ActConnectDevice) start(ActConnectDevice.class);
        click(scanned(connect, "BLO2-0002").findViewById(R.id.v1));
        idle(3000);
        assertEquals("BLO2-0002_B2000042", app.getSharedPreferences("pref", 0).getString("PIGLET_bello.connected.device.name", ""));
        clickInDialog(app.getString(R.string.b8));

        Activity update = start(ActFirmwareUpdate.class);
        assertEquals("4 KB", ((TextView) update.findViewById(R.id.zo)).getText().toString()); // the 4096-byte image
        click(update.findViewById(R.id.A2));
        idle(8000);
        com.clj.fastble.Scanner blo2 = com.clj.fastble.Scanner.find("C4:7F:51:00:00:02");
        byte[] image = blo2.getFirmwareImage();
        assertNotNull("no firmware reached the scanner", image);
        assertEquals("Bello_1.0.3.bin", blo2.getFirmwareName());
        assertEquals(4096, image.length);
        for (int i = 0; i < image.length; i++) {
            assertEquals((byte) ((i * 31 + 7) & 0xFF), image[i]);
        }
    }

    /** D3: the master of a scanner opens its users from the settings and removes the other user. */
    @Test
    public void manageUsersLinkedToMyDevices() throws Exception {
        signUp("master@example.com", "secret1");
        signUp("other@example.com", "secret2");
        link(token("master@example.com", "secret1"), "00012345", "BELLO");
        link(token("other@example.com", "secret2"), "00012345", "BELLO");
        logIn("master@example.com", "secret1");

        ActSettings settings = Robolectric.buildActivity(ActSettings.class).setup().get();
        click(settings.findViewById(R.id.w9));
        Activity list = start(ActMultiUserAccounts.class);
        RecyclerView devices = list.findViewById(R.id.hh);
        assertEquals(1, devices.getAdapter().getItemCount());
        click(row(devices, 0).findViewById(R.id.Jb));

        Activity detail = start(ActBelloConnectedDeviceDetail.class);
        RecyclerView users = detail.findViewById(R.id.hh);
        assertEquals(4, users.getAdapter().getItemCount()); // header, master, other, tail
        click(detail.findViewById(R.id.d2));
        idle(100);
        View other = row(users, 2);
        assertEquals("tester", ((TextView) other.findViewById(R.id.hp)).getText().toString());
        click(other.findViewById(R.id.y1));
        clickInDialog(app.getString(R.string.btn_delete));
        idle(2000);

        List<Integer> linked = field(device("00012345"), "userNos");
        assertEquals(1, linked.size());
        assertEquals(field(serverUser("master@example.com"), "no"), linked.get(0));
        assertEquals(3, users.getAdapter().getItemCount());
    }

    /** D4: a member of both models switches from the settings, and the server and app hold Bello 2. */
    @Test
    public void switchBetweenBelloOneAndTwo() throws Exception {
        signUp("both@example.com", "secret1");
        String token = token("both@example.com", "secret1");
        link(token, "00012345", "BELLO");
        link(token, "B2000042", "PIGLET");
        logIn("both@example.com", "secret1");

        ActSettings settings = Robolectric.buildActivity(ActSettings.class).setup().get();
        View row = settings.findViewById(R.id.V9);
        assertTrue(row.isShown());
        click(row);
        start(ActSwitchModel.class);
        idle(2000);

        assertEquals("PIGLET", field(serverUser("both@example.com"), "deviceStatus"));
        assertEquals(DeviceStatus.PIGLET, Utils.loadMemberInfo(app).getTermsInfo().getDevice_status());
        Intent home = lastStarted();
        assertEquals(ActBelloHome.class.getName(), home.getComponent().getClassName());
    }

    // --- helpers

    /** Bluetooth is on and the scan permissions are granted, as on a phone set up for the app. */
    @org.junit.Before
    public void bluetoothReady() {
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(app).grantPermissions(android.Manifest.permission.BLUETOOTH_SCAN,
                android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Starts the screen the app asked for last, checking that it is the expected one. */
    private Activity start(Class<? extends Activity> screen) {
        Intent next = lastStarted();
        assertNotNull("no screen started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, next).setup().get();
        idle(2000);
        return activity;
    }

    /** The screen started last (Robolectric hands out the most recent first); older ones are dropped. */
    private Intent lastStarted() {
        Intent last = shadowOf(app).getNextStartedActivity();
        shadowOf(app).clearNextStartedActivities();
        return last;
    }

    /** The row at a position, laid out as on a screen. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row of the scan list that shows the given scanner name. */
    private static View scanned(Activity connect, String name) {
        RecyclerView list = connect.findViewById(R.id.hh);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.Fl)).getText())) return row;
        }
        throw new AssertionError(name + " not listed");
    }

    /** Clicks the shown view of the latest dialog whose text is the given one. */
    private static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        View button = withText(dialog.getWindow().getDecorView(), text);
        assertNotNull("no '" + text + "' in the dialog", button);
        click(button);
        idle(100);
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A session token of a member, as the server hands it out on log-in. */
    private String token(String email, String password) throws IOException {
        FormBody form = new FormBody.Builder().add("auth_email", email).add("auth_type", "email")
                .add("credential", password).build();
        try (Response response = new OkHttpClient().newCall(
                new Request.Builder().url(server.baseUrl() + "api/user/auth/v2").post(form).build()).execute()) {
            return response.header("X-Bello-Auth-Token");
        }
    }

    /** Links a scanner to a member on the server, as confirming it after a connection does. */
    private void link(String token, String deviceId, String version) throws IOException {
        FormBody form = new FormBody.Builder().add("device_id", deviceId).add("device_version", version).build();
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(server.baseUrl() + "api/device/confirm_device_user").header("X-Bello-Auth-Token", token)
                .post(form).build()).execute()) {
            assertTrue(response.body().string().contains("\"result_code\":0"));
        }
    }

    private Object serverUser(String email) throws Exception {
        for (Object user : JobTest.<List<Object>>field(server, "users")) {
            if (email.equals(field(user, "email"))) return user;
        }
        return null;
    }

    private Object device(String id) throws Exception {
        return JobTest.<Map<String, Object>>field(server, "devices").get(id);
    }

}
