package ohc.app.bello.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.clj.fastble.BleManager;
import com.clj.fastble.Scanner;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import ohc.app.bello.JobTest;
import ohc.app.bello.R;
import ohc.app.bello.android.sdk.BelloSDK;
import ohc.app.bello.ui.activity.ActAboutMHI;
import ohc.app.bello.ui.activity.ActBelloHome;
import ohc.app.bello.ui.activity.ActOnboardingStepMeasure;
import ohc.app.bello.ui.activity.ActPigletScanResult;
import ohc.app.bello.ui.activity.ActScanResult;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.ui.fragment.FragmentSummary;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.vo.BelloMemberInfo;
import ohc.app.bello.vo.BelloUserDetail;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * M1, M2: a scan taken with a scanner stand-in, stored on the server, and its result screen;
 * R1, R2: the home summary after a stored scan, and sharing its screenshot.
 */
public class MeasureJobsTest extends JobTest {

    /** As in a new process: no shared SDK yet and no sticky events from an earlier test. */
    @Test
    public void belloBellyScanIsStoredAndItsResultOpens() throws Exception {
        Intent next = scanWithBello("m1@example.com", MID);
        assertEquals(ActScanResult.class.getName(), next.getComponent().getClassName());
        List<Object> stored = confirmedMeasures("m1@example.com", "BELLO");
        assertEquals(1, stored.size());
        ActScanResult result = Robolectric.buildActivity(ActScanResult.class, next).setup().get();
        idle(300);
        float visFat = (float) field(stored.get(0), "visFat");
        assertTrue(shows(result.getWindow().getDecorView(), Utils.formatDecimal(visFat, 2)));
        assertTrue(disconnects.isEmpty()); // the connection's callback hears nothing once measuring destroyed the BLE manager
    }

    @Test
    public void homeSummaryShowsTheStoredScanAndOpensAboutMhi() throws Exception {
        FragmentSummary summary = homeAfterBelloScan("r1@example.com", LOW);
        float visFat = (float) field(confirmedMeasures("r1@example.com", "BELLO").get(0), "visFat");
        View screen = summary.getView();
        assertTrue(shows(screen, Utils.formatDecimal(visFat, 2))); // getMainReport's measure
        int[] grades = {R.string.d7, R.string.Y6, R.string.g7, R.string.e7, R.string.h7}; // A to F; x as the stand-in rates it
        assertEquals(summary.getString(grades[grade(visFat)]),
                ((TextView) screen.findViewById(R.id.text_view2)).getText().toString());
        assertEquals(summary.getString(R.string.fc), ((TextView) screen.findViewById(R.id.text_view3)).getText().toString()); // measured today
        RecyclerView highlights = screen.findViewById(R.id.recycler_view); // the highlight cards
        assertTrue(highlights.getAdapter().getItemCount() > 0);
        aboutMhiShowsTheGrade(screen, grade(visFat));

        // a second scan of another grade: "About the result" draws that one
        screen = homeAfterBelloScan(null, MID).getView();
        float visFat2 = (float) field(confirmedMeasures("r1@example.com", "BELLO").get(1), "visFat");
        assertTrue(grade(visFat2) != grade(visFat));
        aboutMhiShowsTheGrade(screen, grade(visFat2));
    }

    @Test
    public void summaryShareSendsAScreenshotThroughTheChooser() throws Exception {
        FragmentSummary summary = homeAfterBelloScan("r2@example.com", MID);
        click(summary.getView().findViewById(R.id.w2)); // share
        idle(100);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("ohc.app.bello.provider", image.getAuthority());
        assertEquals("screenshot.png", image.getLastPathSegment());
        File shot = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "screenshot.png");
        assertNotNull(BitmapFactory.decodeFile(shot.getPath())); // the captured summary
    }

    @Test
    public void bello2FiveSpotScanIsValidatedStoredAndItsResultOpens() throws Exception {
        Scanner blo2 = scanner("BLO2");
        blo2.setReadings(new long[]{1, 850, 1200}, new long[]{1, 940, 1600}, new long[]{2, 850, 2000})
                .setCalibration(new long[]{1, 850, 1000});
        ActOnboardingStepMeasure measure = loggedInMeasuring("m2@example.com", blo2);
        idle(800);
        click(measure.findViewById(R.id.U1)); // binding.button: guide → right arm
        idle(200);
        TextView step = measure.findViewById(R.id.qo); // binding.titleText
        for (int spot = 1; spot <= 5; spot++) {
            assertEquals(spot + " / 5", step.getText().toString());
            blo2.pressButton(); // each spot is validated on the server before the next one
            idle(800);
        }
        idle(3500);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActPigletScanResult.class.getName(), next.getComponent().getClassName());
        List<Object> stored = confirmedMeasures("m2@example.com", "PIGLET");
        assertEquals(1, stored.size());
        ActPigletScanResult result = Robolectric.buildActivity(ActPigletScanResult.class, next).setup().get();
        idle(300);
        float tfp = (float) field(stored.get(0), "tfp");
        assertTrue(shows(result.getWindow().getDecorView(), String.format("%.1f", tfp)));
    }

    // --- helpers

    /** Two belly scans' readings of different grades. */
    private static final long[][] LOW = {{1, 850, 0}, {1, 940, 0}, {2, 850, 0}};
    private static final long[][] MID = {{1, 850, 1200}, {1, 940, 1500}, {2, 850, 900}};

    /** The grade's place, A 0 to F 4, that the stand-in gives a visceral fat level (2 + 18x). */
    private static int grade(float visFat) {
        return Math.min(4, (int) ((visFat - 2) / 18 / 0.2));
    }

    /** Taps I9 on the summary and draws the "About the result" screen it opens; its group and status are the grade's. */
    private void aboutMhiShowsTheGrade(View summary, int grade) {
        click(summary.findViewById(R.id.I9)); // metabolic health "about"
        idle(100);
        Intent about = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActAboutMHI.class.getName(), about.getComponent().getClassName());
        ActAboutMHI screen = Robolectric.buildActivity(ActAboutMHI.class, about).setup().get();
        idle(1500); // drawn: the point moves within the grade's group
        int[] groups = {R.string.mhi_group_a, R.string.mhi_group_b, R.string.mhi_group_c, R.string.mhi_group_d};
        int[] statuses = {R.string.mhi_status_a, R.string.mhi_status_b, R.string.mhi_status_c, R.string.mhi_status_d};
        assertTrue(shows(screen.getWindow().getDecorView(), screen.getString(groups[grade])));
        assertTrue(shows(screen.getWindow().getDecorView(), screen.getString(statuses[grade])));
    }

    /** Takes the two-spot belly scan (email null: the member already logged in); returns the screen the measuring screen opens. */
    private Intent scanWithBello(String email, long[]... readings) throws Exception {
        Scanner bello = scanner("BELLO");
        bello.setReadings(readings).setCalibration(new long[]{1, 850, 1000});
        ActOnboardingStepMeasure measure = loggedInMeasuring(email, bello);
        idle(500);
        click(measure.findViewById(R.id.U1)); // binding.button: guide → upper belly
        idle(200);
        bello.pressButton();
        idle(500);
        bello.pressButton(); // lower belly
        idle(4000);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** After a belly scan, the result screen's close button opens home; returns its summary page. */
    private FragmentSummary homeAfterBelloScan(String email, long[]... readings) throws Exception {
        ActScanResult result = Robolectric.buildActivity(ActScanResult.class, scanWithBello(email, readings)).setup().get();
        idle(300);
        click(result.findViewById(R.id.u1));
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActBelloHome.class.getName(), home.getComponent().getClassName());
        ActBelloHome belloHome = Robolectric.buildActivity(ActBelloHome.class, home).setup().get();
        idle(3000);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        for (Fragment f : belloHome.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentSummary) return (FragmentSummary) f;
        }
        throw new AssertionError("no summary page");
    }

    /**
     * Logs in (email null: the member already is) and opens the measuring screen on the scanner,
     * connected and identified as the connect screen leaves it (ActConnectDevice: connect, notify,
     * the scanner's info frames fed to the shared SDK).
     */
    private ActOnboardingStepMeasure loggedInMeasuring(String email, Scanner scanner) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (email != null) {
            signUp(email, "Passw0rd!");
            logIn(email, "Passw0rd!");
            shadowOf(app).clearNextStartedActivities();
            // the connect screen stores the member's detail (getUserDetail) before it opens measuring
            BelloMemberInfo member = Utils.loadMemberInfo(app);
            BelloUserDetail detail = new BelloUserDetail();
            detail.setUser_sex("M");
            member.setUserDetail(detail);
            Utils.saveMemberInfo(app, member);
        }
        BleDevice device = connect(scanner);
        // created first: the shared SDK exists once an activity starts with a session
        ActivityController<ActOnboardingStepMeasure> measure =
                Robolectric.buildActivity(ActOnboardingStepMeasure.class, measureIntent(device)).create();
        Field sdkField = BaseActivity.class.getDeclaredField("sdk");
        sdkField.setAccessible(true);
        BelloSDK sdk = (BelloSDK) sdkField.get(null);
        assertNotNull(sdk);
        if (!scanner.isBello2()) {
            BleManager.getInstance().notify(device, Scanner.SERVICE.toString(), Scanner.NOTIFY.toString(), new BleNotifyCallback() {
                @Override public void onNotifySuccess() { }
                @Override public void onNotifyFailure(BleException e) { }
                @Override public void onCharacteristicChanged(byte[] data) {
                    try {
                        sdk.handleBelloPacket(data);
                    } catch (Exception e) {
                        throw new AssertionError(e);
                    }
                }
            });
            idle(200);
            assertNotNull(sdk.deviceInfo);
        }
        return measure.start().postCreate(null).resume().visible().get();
    }

    private static Scanner scanner(String prefix) {
        for (Scanner s : Scanner.present()) {
            if (s.name.startsWith(prefix)) return s;
        }
        throw new AssertionError(prefix);
    }

    /** The devices whose disconnect reached the connection's callback (ActConnectDevice's in the app). */
    private final List<BleDevice> disconnects = new ArrayList<>();

    /** Connects to the scanner as ActConnectDevice does before it opens the measuring screen. */
    private BleDevice connect(Scanner scanner) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BluetoothAdapter.getDefaultAdapter().enable();
        BleDevice device = new BleDevice(scanner.name, scanner.mac, scanner.rssi);
        BleManager.getInstance().init(app);
        BleManager.getInstance().connect(device, new BleGattCallback() {
            @Override public void onStartConnect() { }
            @Override public void onConnectFail(BleDevice d, BleException e) { }
            @Override public void onConnectSuccess(BleDevice d, BluetoothGatt g, int status) { }
            @Override public void onDisConnected(boolean active, BleDevice d, BluetoothGatt g, int status) { disconnects.add(d); }
        });
        idle(100);
        assertTrue(BleManager.getInstance().isConnected(device));
        return device;
    }

    private static Intent measureIntent(BleDevice device) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActOnboardingStepMeasure.class);
        intent.putExtra("Bello.Connected.Bluetooth.Infomation", device);
        intent.putExtra("Bello.From.Bello.Home", false);
        intent.putExtra("Bello.From.Sign.Up", false);
        intent.putExtra("Bello.From.Login", false);
        return intent;
    }

    /** True if a shown TextView under the view has exactly this text. */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The member's confirmed measurements of one device kind, as the server holds them. */
    private List<Object> confirmedMeasures(String email, String device) throws Exception {
        List<Object> found = new ArrayList<>();
        for (Object user : (List<?>) field(server, "users")) {
            if (!email.equals(field(user, "email"))) continue;
            for (Object m : (List<?>) field(user, "measures")) {
                if (device.equals(field(m, "device")) && (boolean) field(m, "confirmed")) found.add(m);
            }
        }
        return found;
    }

}
