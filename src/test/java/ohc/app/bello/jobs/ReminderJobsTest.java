package ohc.app.bello.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import java.util.Calendar;
import java.util.Map;

import ohc.app.bello.JobTest;
import ohc.app.bello.R;
import ohc.app.bello.alarm.AlarmReminderReceiver;
import ohc.app.bello.alarm.IntakeReceiver;
import ohc.app.bello.alarm.data.DatabaseHelper;
import ohc.app.bello.alarm.model.Alarm;
import ohc.app.bello.manager.PrefManager;
import ohc.app.bello.ui.activity.ActBelloHome;
import ohc.app.bello.ui.activity.ActLogin;
import ohc.app.bello.ui.activity.ActPushNotification;
import ohc.app.bello.ui.activity.ActReminder;
import ohc.app.bello.ui.activity.ActSplash;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** Scan, intake and body reminders: set on screen and server, scheduled, delivered, kept over a reboot. */
public class ReminderJobsTest extends JobTest {

    private static final String EMAIL = "reminders@example.com";

    private Application app;
    private AlarmManager alarms;

    @Before
    public void exactAlarmsAllowed() throws Exception {
        app = RuntimeEnvironment.getApplication();
        alarms = app.getSystemService(AlarmManager.class);
        // the person allowed "Alarms & reminders" for the app
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
    }

    /** N1: turning the scan reminder on at level MODR stores it on the server and schedules the scan alarm, and reopening keeps it; the intake switch schedules the 14:00 alarm; turning the scan reminder off cancels its alarm. */
    @Test
    public void configureScanAndIntakeReminders() throws Exception {
        signUp(EMAIL, "Passw0rd!");
        logIn(EMAIL, "Passw0rd!");
        // the home screen stores the default scan alarm row on first start
        DatabaseHelper.getInstance(app).addDefaultAlarm();

        ActPushNotification push = Robolectric.buildActivity(ActPushNotification.class).setup().get();
        idle(1000);
        click(push.findViewById(R.id.oj));
        idle(1000);
        click(push.findViewById(R.id.qg));
        idle(1000);
        Map<?, ?> scan = reminder("SCAN_REMIND");
        assertEquals("Y", scan.get("remind_yn"));
        assertEquals("MODR", scan.get("remind_type"));
        assertEquals("09:00", scan.get("remind_time"));
        assertNotNull(alarmFor(AlarmReminderReceiver.class));
        // opening the screen again keeps the stored level
        Robolectric.buildActivity(ActPushNotification.class).setup();
        idle(1000);
        assertEquals("MODR", reminder("SCAN_REMIND").get("remind_type"));

        click(push.findViewById(R.id.qj));
        idle(1000);
        assertEquals("Y", reminder("INTAKE_REMIND").get("remind_yn"));
        assertNotNull(alarmFor(IntakeReceiver.class));

        // turning the scan reminder off stores it and cancels the scan alarm
        click(push.findViewById(R.id.oj));
        idle(1000);
        assertEquals("N", reminder("SCAN_REMIND").get("remind_yn"));
        assertThrows(AssertionError.class, () -> alarmFor(AlarmReminderReceiver.class));
    }

    /** N2: the body reminder switch and level are stored on the server as BODY_REMIND; with the switch off no level can be set. */
    @Test
    public void bodyReminderLevel() throws Exception {
        signUp(EMAIL, "Passw0rd!");
        logIn(EMAIL, "Passw0rd!");
        // home loads the member's reminders, as a person comes to the reminder screen from it
        org.robolectric.android.controller.ActivityController<ActBelloHome> home = Robolectric.buildActivity(ActBelloHome.class).setup();
        idle(2000);
        ActReminder body = Robolectric.buildActivity(ActReminder.class).setup().get();
        idle(1000);
        home.pause().stop().destroy();
        // with the switch off a level can't be tapped
        tap(body.findViewById(R.id.Gg));
        idle(1000);
        assertFalse(((android.widget.RadioButton) body.findViewById(R.id.Gg)).isChecked());
        tap(body.findViewById(R.id.pj));
        idle(1000);
        tap(body.findViewById(R.id.Gg));
        idle(1000);
        Map<?, ?> rem = reminder("BODY_REMIND");
        assertEquals("Y", rem.get("remind_yn"));
        assertEquals("ADVD", rem.get("remind_type"));
    }

    /** N3: a fired scan alarm and intake alarm post their notifications; a tap opens the app, which asks a signed-out person to log in. */
    @Test
    public void reminderNotificationOpensTheApp() throws Exception {
        Calendar soon = Calendar.getInstance();
        soon.add(Calendar.HOUR_OF_DAY, 1);
        Alarm alarm = new Alarm(1, soon.getTimeInMillis(), "scan now");
        for (int day = 1; day <= 7; day++) alarm.setDayEnabled(day, true);
        AlarmReminderReceiver.setReminderAlarm(app, alarm);
        alarmFor(AlarmReminderReceiver.class).operation.send();
        idle(100);

        NotificationManager nm = app.getSystemService(NotificationManager.class);
        Notification scan = shadowOf(nm).getNotification(1);
        assertNotNull(scan);
        assertEquals("Scan", scan.getChannelId());
        assertEquals("scan now", shadowOf(scan).getContentText().toString());

        Intent tap = shadowOf(scan.contentIntent).getSavedIntent();
        assertEquals(ActSplash.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra("ohc.app.bello.notification_alarms", false));
        // someone who gets reminders has been through the first-start welcome pages
        PrefManager.getInstance().putBoolean(app, "bello.show.welcome.page", true);
        Robolectric.buildActivity(ActSplash.class, tap).setup();
        idle(5000);
        Intent started;
        do {
            started = shadowOf(app).getNextStartedActivity();
            assertNotNull("the log-in screen did not open", started);
        } while (!ActLogin.class.getName().equals(started.getComponent().getClassName()));

        IntakeReceiver.scheduleIntakeAlarm(app);
        alarmFor(IntakeReceiver.class).operation.send();
        idle(100);
        Notification intake = shadowOf(nm).getNotification(12345);
        assertNotNull(intake);
        assertEquals("Intake", intake.getChannelId());
    }

    /** N4: after a reboot the stored scan reminder and the intake alarm are set again; the scan reminder, fired, posts its notification. */
    @Test
    public void remindersKeptAfterReboot() throws Exception {
        // the home screen stores the default scan alarm row on first start
        DatabaseHelper.getInstance(app).addDefaultAlarm();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle(100);
        assertNotNull(alarmFor(IntakeReceiver.class));
        alarmFor(AlarmReminderReceiver.class).operation.send();
        idle(100);
        java.util.List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals("the re-armed reminder posted nothing", 1, posted.size());
        assertEquals("Scan", posted.get(0).getChannelId());
    }

    private ShadowAlarmManager.ScheduledAlarm alarmFor(Class<?> receiver) {
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(alarms).getScheduledAlarms()) {
            if (receiver.getName().equals(shadowOf(a.operation).getSavedIntent().getComponent().getClassName())) return a;
        }
        throw new AssertionError("no alarm for " + receiver.getSimpleName());
    }

    /** A finger's tap: a disabled view takes it without a click. */
    private static void tap(android.view.View v) {
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
    }

    private Map<?, ?> reminder(String cat) throws Exception {
        for (Object u : (java.util.List<?>) field(server, "users")) {
            if (EMAIL.equalsIgnoreCase((String) field(u, "email"))) {
                Map<?, ?> rem = (Map<?, ?>) ((Map<?, ?>) field(u, "reminders")).get(cat);
                assertNotNull(cat + " not on the server", rem);
                return rem;
            }
        }
        throw new AssertionError("no member " + EMAIL);
    }
}
