/*
 * Drives the app's report screens under Robolectric against the test server, checking what each
 * screen shows, what it sends to the server and what it hands to its chart pages. Each test signs
 * up, puts measurements, points or intake on the server through its own OkHttp session, then logs
 * in through the app and opens the profile so the member detail is stored. After that it builds
 * the report activity, clicks through it and calls idle so the server replies land. WebView pages
 * never load here, so pageFinished fires the page-loaded callback by hand. After that, the test
 * reads either the last evaluated script or the last loaded javascript: URL.
 */
package ohc.app.bello.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Base64;

import ohc.app.bello.JobTest;
import ohc.app.bello.R;
import ohc.app.bello.enumber.OverallPage;
import ohc.app.bello.ui.activity.ActActivityAndDiet;
import ohc.app.bello.ui.activity.ActBelloEveryday;
import ohc.app.bello.ui.activity.ActBelloHome;
import ohc.app.bello.ui.activity.ActBelloIndexChart;
import ohc.app.bello.ui.activity.ActBelloIndexOverallList;
import ohc.app.bello.ui.activity.ActBelloStatus;
import ohc.app.bello.ui.activity.ActLevelDescription;
import ohc.app.bello.ui.activity.ActMembershipList;
import ohc.app.bello.ui.activity.ActProfile;
import ohc.app.bello.ui.activity.ActSet9BlockStepOne;
import ohc.app.bello.ui.activity.ActSet9BlockStepTwo;
import ohc.app.bello.ui.activity.ActWebView;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Reports (JOBS §3 R3, R4, R6-R9): fat-index chart, record list, user report, 9-block goal, points, trends. */
public class ReportJobsTest extends JobTest {

    /**
     * The same account is used by signUp, logIn, session and givePoints, so all of them must agree
     * on this address.
     */
    private static final String EMAIL = "reports@example.com";
    private static final String PASSWORD = "secret123";

    /** A session of our own on the server, to put measurements there as the app's scan posts them. */
    private String session() throws Exception {
        // Signs in directly with the email credentials, apart from the app, so that the test can
        // write data the way the app's scan would.
        FormBody form = new FormBody.Builder().add("auth_email", EMAIL).add("auth_type", "email")
                .add("credential", PASSWORD).build();
        try (Response response = new OkHttpClient().newCall(
                new Request.Builder().url(server.baseUrl() + "api/user/auth/v2").post(form).build()).execute()) {
            // OkHttp returns null when the header is missing, so a failed sign-in gives a null
            // token. send then sends no auth header.
            return response.header("X-Bello-Auth-Token");
        }
    }

    private JsonObject post(String token, String path, String... fields) throws Exception {
        // The body is always a form, even when there are no fields.
        return send("POST", token, path, fields);
    }

    private JsonObject send(String method, String token, String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        // Fields come as name, value pairs. For example ("measure_no", "17") adds one form field.
        // An odd count throws on fields[i + 1], and no fields gives an empty form.
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path).method(method, form.build());
        // A null token leaves the request without the auth header.
        if (token != null) request.header("X-Bello-Auth-Token", token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            // The response is closed by try-with-resources after the body is read. A reply that is
            // not a JSON object throws from getAsJsonObject.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** A confirmed Bello 1 scan whose packet bytes all hold the given value. */
    private String addBello(String token, int value) throws Exception {
        // Both bytes are the value cast to a byte, so values above 127 wrap (200 becomes -56). The
        // two bytes are then Base64-encoded as the one packet.
        String packet = Base64.getEncoder().encodeToString(new byte[]{(byte) value, (byte) value});
        JsonObject added = post(token, "api/measure/add", "head", "{\"esn\":\"BELLO-01\"}",
                "data", "{\"m\":[\"" + packet + "\"]}");
        // The number the add call returns is the one confirm needs. The caller gets it back as
        // well.
        String no = added.getAsJsonObject("result_data").get("measure_no").getAsString();
        post(token, "api/measure/confirm", "measure_no", no);
        return no;
    }

    /** A Bello 2 scan of five spots whose adc text all reads the given number. */
    private void addPiglet(String token, int adc) throws Exception {
        // Quotes the number so each adc entry is JSON text. For 1000 the array holds "1000" five
        // times, once per spot.
        String a = "\"" + adc + "\"";
        post(token, "api/piglet/measure/add", "measure_data", "{\"head\":{\"ble_id\":\"BLO2-01\"},"
                + "\"spots\":[\"1\",\"2\",\"3\",\"4\",\"5\"],\"adc\":[" + a + "," + a + "," + a + "," + a + "," + a + "]}");
    }

    /**
     * Logs in through the app and opens the profile, which stores the member's detail (level,
     * birthdate) the report screens read. (The home screen, which also does, is another job's.)
     */
    private ActProfile enter() {
        logIn(EMAIL, PASSWORD);
        // Building the profile loads the member detail. The idle that follows lets that reply be
        // stored before any report screen reads it.
        ActProfile profile = Robolectric.buildActivity(ActProfile.class).setup().get();
        idle(2000);
        return profile;
    }

    /** What the WebView engine (absent here) reports once a page has loaded. */
    private static void pageFinished(WebView view) {
        // Passes the last loaded URL to the client's onPageFinished, which is the point where the
        // screens push their data into the page.
        shadowOf(view).getWebViewClient().onPageFinished(view, shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void fatIndexChartGetsTheWeekAndMonthData() throws Exception {
        signUp(EMAIL, PASSWORD);
        // The scan goes in through the test's own session before the app logs in, so the chart's
        // first request already finds it.
        addBello(session(), 51); // x = 0.2: bello_fat 8.8
        enter();

        ActBelloIndexChart chart = Robolectric.buildActivity(ActBelloIndexChart.class).setup().get();
        // Of the two pages, web_view2 is the week one. The month page, web_view1, is driven after
        // the radio click.
        WebView week = chart.findViewById(R.id.web_view2);
        WebView month = chart.findViewById(R.id.web_view1);
        assertEquals("file:///android_asset/ohc.chart.bello1.fat.bar.v2.9.html", shadowOf(week).getLastLoadedUrl());
        pageFinished(week);
        idle(2000);
        // The week data arrives through evaluateJavascript, not a loaded URL.
        String script = shadowOf(week).getLastEvaluatedJavascript();
        assertNotNull(script);
        // The backslashes are there because the JSON is embedded as a quoted string inside the
        // script, so its quotes come out escaped.
        assertTrue(script, script.startsWith("setChartData(") && script.contains("\\\"bello_fat\\\":8.8"));
        assertEquals(chart.getString(R.string.fc), ((TextView) chart.findViewById(R.id.text_view11)).getText().toString()); // measured today

        // The month page must get its own pageFinished after the switch, or it never receives
        // data.
        click(chart.findViewById(R.id.radio_button1));
        pageFinished(month);
        idle(2000);
        script = shadowOf(month).getLastEvaluatedJavascript();
        java.time.LocalDate today = java.time.LocalDate.now();
        // The month call must span the whole month. For a 30-day month, the script contains the
        // dates of day 1 and day 30.
        assertTrue(String.valueOf(script), script != null && script.contains("\\\"bello_fat\\\":8.8")
                && script.contains(today.withDayOfMonth(1).toString()) && script.contains(today.withDayOfMonth(today.lengthOfMonth()).toString()));
    }

    /** The row view at a position of a screen's list (R.id.hh), laid out. */
    private static View row(Activity list, int position) {
        RecyclerView rows = list.findViewById(R.id.hh);
        // Scrolling first and then measuring and laying out at a fixed 1080 by 1920 makes the
        // RecyclerView bind a holder for the position. The shadow does no layout pass of its own.
        rows.scrollToPosition(position);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        // If no holder was bound, the message shows the adapter's item count against the children
        // actually laid out.
        assertNotNull("rows: " + rows.getAdapter().getItemCount() + " shown: " + rows.getChildCount(), holder);
        return holder.itemView;
    }

    /** The count of Bello 1 measurements the server holds for the account. */
    private int measureCount(String token) throws Exception {
        // The count request needs no form fields, only the token.
        return post(token, "api/measure/count").get("measure_count").getAsInt();
    }

    /** The list of all recorded measurements, opened from the fat-index chart as a person does. */
    private Activity allRecords() {
        Application app = RuntimeEnvironment.getApplication();
        Activity chart = Robolectric.buildActivity(ActBelloIndexChart.class).setup().get();
        idle(1000);
        // Clearing the queue makes sure getNextStartedActivity returns the intent the x2 click
        // starts, not an older one.
        shadowOf(app).clearNextStartedActivities();
        click(chart.findViewById(R.id.x2));
        // The list is built from the intent the chart started, so its extras reach the list as
        // they would in the app.
        Activity all = Robolectric.buildActivity(ActBelloIndexOverallList.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        idle(2000);
        return all;
    }

    @Test
    public void recordedMeasurementsAreBrowsedAndDeleted() throws Exception {
        signUp(EMAIL, PASSWORD);
        String token = session();
        addBello(token, 51);
        addBello(token, 102);
        enter();
        Application app = RuntimeEnvironment.getApplication();

        // Both scans fall on today, so the overall list shows them in its first row.
        Activity all = allRecords();
        // one day with two measurements opens its detail page
        click(row(all, 0).findViewById(R.id.swipe_layout));
        Intent detailIntent = shadowOf(app).getNextStartedActivity();
        // The row's intent carries the DETAIL page under this key. The same activity class is then
        // built from it.
        assertEquals(OverallPage.DETAIL, detailIntent.getSerializableExtra("Bello.Index.Overall.Detail.Page"));
        Activity detail = Robolectric.buildActivity(ActBelloIndexOverallList.class, detailIntent).setup().get();
        idle(2000);
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.hh)).getAdapter().getItemCount());

        // Clicking d2 switches to edit mode, which makes the delete buttons clickable.
        click(detail.findViewById(R.id.d2)); // edit: the rows show their delete buttons
        click(row(detail, 0).findViewById(R.id.btn_delete));
        // p2 confirms the deletion in the dialog. The server count is then checked, not just the
        // list.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.p2));
        idle(2000);
        assertEquals(1, measureCount(token));

        // the day's remaining measurement goes with the day
        click(all.findViewById(R.id.d2));
        // With edit mode on in the overall list, deleting the day's row removes its last
        // measurement, which brings the count to 0.
        click(row(all, 0).findViewById(R.id.btn_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.p2));
        idle(2000);
        assertEquals(0, measureCount(token));
    }

    /** Points added to the account in the server stand-in's state, as the server would have awarded them. */
    private void givePoints(int points) throws Exception {
        Object user = null;
        // Reads the server's users list by reflection and keeps the last entry with this exact
        // email. If none matches, user stays null and user.getClass() throws.
        for (Object u : (java.util.List<?>) field(server, "users")) if (EMAIL.equals(field(u, "email"))) user = u;
        java.lang.reflect.Method add = server.getClass().getDeclaredMethod("addPoint", user.getClass(), String.class, int.class);
        add.setAccessible(true);
        // Calls the server's private addPoint with the EXIST_USER_POINT reason, as if the server
        // had awarded the points.
        add.invoke(server, user, "EXIST_USER_POINT", points);
    }


    /** The last dialog of the type that is showing. */
    private static android.app.Dialog shown(Class<? extends android.app.Dialog> type) {
        android.app.Dialog found = null;
        // Keeps the last dialog in the shown list that matches the type and is still showing. If
        // none does, the assertion fails and names the type.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d) && d.isShowing()) found = d;
        assertNotNull(type.getSimpleName(), found);
        return found;
    }

    @Test
    public void measurementsAreExportedAfterPreviewAndConsent() throws Exception {
        signUp(EMAIL, PASSWORD);
        String token = session();
        addBello(token, 51);
        givePoints(1000); // GOLD: every export format
        // Turns event consent off first, so the export later has to ask for it.
        send("PATCH", token, "api/user/terms/options", "event_yn", "N");
        enter();
        Application app = RuntimeEnvironment.getApplication();

        Activity all = allRecords();
        // On the overall list, H1 opens the export dialog.
        click(all.findViewById(R.id.H1));
        idle(100);
        android.app.Dialog export = shown(ohc.app.bello.ui.widget.BelloExportDialog.class);
        click(export.findViewById(R.id.kg)); // CSV
        assertTrue(((android.widget.RadioButton) export.findViewById(R.id.kg)).isChecked());
        // The format buttons exclude one another, so picking kg unchecks Jg.
        assertTrue(!((android.widget.RadioButton) export.findViewById(R.id.Jg)).isChecked());
        // N9 goes on to the preview, and the chosen format travels in the intent.
        click(export.findViewById(R.id.N9));
        Intent previewIntent = shadowOf(app).getNextStartedActivity();
        assertEquals("CSV", previewIntent.getStringExtra("Bello.Index.Overall.File.Format"));
        Activity preview = Robolectric.buildActivity(ActBelloIndexOverallList.class, previewIntent).setup().get();
        idle(2000);
        // The one measurement on the server gives one preview row.
        assertEquals(1, ((RecyclerView) preview.findViewById(R.id.hh)).getAdapter().getItemCount());

        click(preview.findViewById(R.id.H1)); // no consent yet: asks for it
        idle(100);
        // C2 agrees in the consent dialog. The check below confirms the consent reached the server
        // as terms_event Y.
        click(shown(ohc.app.bello.ui.widget.BelloDialog.class).findViewById(R.id.C2)); // agree
        idle(2000);
        assertEquals("Y", post(token, "api/user/check/status").get("terms_event").getAsString());
        TextView title = shown(ohc.app.bello.ui.widget.BelloDialog.class).findViewById(R.id.Ro);
        // Once consent is stored, a new BelloDialog shows, and its title is string V9.
        assertEquals(preview.getString(R.string.V9), title.getText().toString());
    }

    @Test
    public void pointsHistoryLevelsAndEverydayCalendar() throws Exception {
        signUp(EMAIL, PASSWORD);
        addBello(session(), 51); // first scan 50 + daily scan 10
        ActProfile profile = enter();
        Application app = RuntimeEnvironment.getApplication();
        // Cleared so the next started activity is the one the K9 click launches.
        shadowOf(app).clearNextStartedActivities();

        click(profile.findViewById(R.id.K9));
        Activity points = Robolectric.buildActivity(ActMembershipList.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        idle(2000);
        View total = row(points, 0);
        // Row 0 of the points list holds the total, which is the sum of both awards.
        assertEquals("60", ((TextView) total.findViewById(R.id.Dk)).getText().toString());
        // Row 2 of the points list is checked for the +50 award.
        assertEquals("+50", ((TextView) row(points, 2).findViewById(R.id.tv_point)).getText().toString());

        Activity everyday = Robolectric.buildActivity(ActBelloEveryday.class).setup().get();
        idle(2000);
        // Today's scan ticks the scan box, and the month's scan count reads 1.
        assertTrue(((android.widget.CheckBox) everyday.findViewById(R.id.chkScan)).isChecked());
        assertEquals("1", ((TextView) everyday.findViewById(R.id.txtScanMonthly)).getText().toString());
        assertEquals("60", ((TextView) everyday.findViewById(R.id.txtTotalPoint)).getText().toString());
        click(everyday.findViewById(R.id.radioMonthly));
        idle(1000);
        assertTrue(!((android.widget.RadioButton) everyday.findViewById(R.id.radioWeekly)).isChecked());
        // The grid holds the month's days plus leading cells. getDayOfWeek gives 1 for Monday
        // through 7 for Sunday, and % 7 turns Sunday into 0. A 30-day month starting on a
        // Wednesday has 3 leading cells and 33 items.
        assertEquals(java.time.LocalDate.now().lengthOfMonth(),
                ((RecyclerView) everyday.findViewById(R.id.recyclerView)).getAdapter().getItemCount()
                        - java.time.LocalDate.now().withDayOfMonth(1).getDayOfWeek().getValue() % 7);

        // F9 sits in the total row and opens the level description screen. Building that screen
        // checks that it starts from the intent.
        click(total.findViewById(R.id.F9));
        Intent levels = shadowOf(app).getNextStartedActivity();
        assertEquals(ActLevelDescription.class.getName(), levels.getComponent().getClassName());
        Robolectric.buildActivity(ActLevelDescription.class, levels).setup();
    }

    @Test
    public void bello2StatusSetsTheNineBlockGoal() throws Exception {
        signUp(EMAIL, PASSWORD);
        String token = session();
        addPiglet(token, 1000); // x = 0.24: body fat and visceral fat both Low, block "0,0"
        enter();
        Application app = RuntimeEnvironment.getApplication();

        Activity status = Robolectric.buildActivity(ActBelloStatus.class).setup().get();
        idle(2000);
        shadowOf(app).clearNextStartedActivities();
        // u2 on the status screen opens the first step of the goal setting.
        click(status.findViewById(R.id.u2));
        Activity stepOne = Robolectric.buildActivity(ActSet9BlockStepOne.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        idle(500);
        View next = stepOne.findViewById(R.id.U1); // the visible Set goal button, on only once a cell is picked
        assertTrue(next.isShown() && !next.isEnabled());
        RecyclerView grid = stepOne.findViewById(R.id.recycler_view);
        // Tries the cells in order, skipping disabled ones, and stops as soon as a pick enables
        // the button. All nine holders must already be bound, or the lookup returns null.
        for (int i = 0; i < 9; i++) {
            View cell = grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.Ph);
            if (!cell.isEnabled()) continue; // the cells a person can't pick
            click(cell);
            if (next.isEnabled()) break;
        }
        // The button's click starts step two, which is built from that intent.
        click(next);
        Activity stepTwo = Robolectric.buildActivity(ActSet9BlockStepTwo.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        idle(1000);
        ((TextView) stepTwo.findViewById(R.id.g5)).setText("1800");
        ((TextView) stepTwo.findViewById(R.id.a5)).setText("50");
        ((TextView) stepTwo.findViewById(R.id.l5)).setText("30");
        ((TextView) stepTwo.findViewById(R.id.c5)).setText("20");
        // Save is enabled only after the four values have been entered.
        View save = stepTwo.findViewById(R.id.btn_next);
        assertTrue(save.isEnabled());
        click(save);
        idle(2000);

        JsonObject goal = post(token, "api/piglet/report/status").getAsJsonObject("result_data");
        // The server's goal calories must match the 1800 typed into g5.
        assertEquals(1800f, goal.get("goal_calories").getAsFloat(), 0f);
        // After the save, the app goes on to the Bello home screen.
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(ActBelloHome.class.getName(), home.getComponent().getClassName());
        // the Bello 2 home shows today's scan in its week
        Activity summary = Robolectric.buildActivity(ActBelloHome.class, home).setup().get();
        idle(3000);
        assertTrue(((android.widget.CheckBox) summary.findViewById(R.id.third_check_box)).isChecked());
        // The week strip holds seven children, one per day.
        assertEquals(7, ((android.view.ViewGroup) summary.findViewById(R.id.linear_layout9)).getChildCount());
    }

    @Test
    public void personalReportPageGetsTheReportData() throws Exception {
        signUp(EMAIL, PASSWORD);
        addBello(session(), 51);
        enter();
        Application app = RuntimeEnvironment.getApplication();

        Activity levels = Robolectric.buildActivity(ActLevelDescription.class).setup().get();
        shadowOf(app).clearNextStartedActivities();
        // F1 on the level description screen starts ActWebView with the report asset.
        click(levels.findViewById(R.id.F1));
        Intent report = shadowOf(app).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(ActWebView.class, report).setup().get();
        WebView web = page.findViewById(R.id.kq);
        assertEquals("file:///android_asset/bello_user_report.html", shadowOf(web).getLastLoadedUrl());
        pageFinished(web);
        idle(2000);
        // Unlike the chart, this page gets its data as a javascript: URL. The JSON is wrapped in
        // single quotes, so its double quotes are not escaped.
        String call = shadowOf(web).getLastLoadedUrl();
        assertTrue(call, call.startsWith("javascript:setBelloUserReportData('BELLO1', '{\"result_data\":")
                && call.contains("\"total_point\":60") && call.contains("\"bello_fat\":8.8"));
        // The web view is shown once the data has been passed in.
        assertEquals(View.VISIBLE, web.getVisibility());
    }

    @Test
    public void dietTrendChartGetsTheDaysIntake() throws Exception {
        signUp(EMAIL, PASSWORD);
        // Stores one food intake of 420 calories for today through the server's PUT endpoint.
        send("PUT", session(), "api/fs/intake", "intake_date", java.time.LocalDate.now().toString(), "intake_type", "FOOD",
                "id", "1", "name", "rice", "calories", "420", "amount", "1", "meal_type", "LNCH");
        enter();

        ActActivityAndDiet trends = Robolectric.buildActivity(ActActivityAndDiet.class).setup().get();
        idle(500);
        // og switches to the Diet page. Fragment 1 is that page.
        click(trends.findViewById(R.id.og)); // the Diet page
        idle(500);
        WebView chart = trends.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.diet_content_W);
        assertEquals("file:///android_asset/ohc.chart.diet.bar.v2.9.html", shadowOf(chart).getLastLoadedUrl());
        pageFinished(chart);
        idle(2000);
        String call = shadowOf(chart).getLastLoadedUrl();
        // The day's intake shows up as nutrients 420 under today's exp_date.
        assertTrue(call, call.startsWith("javascript:setChartData('{\"result_list\":")
                && call.contains("{\"nutrients\":420,\"exp_date\":\"" + java.time.LocalDate.now() + "\"}"));

        View diet = trends.getSupportFragmentManager().getFragments().get(1).getView();
        // performClick is called directly here. Choosing Month must untick the week button
        // diet_content_Z.
        diet.findViewById(R.id.diet_content_Y).performClick(); // Month: Week no longer ticked, the month's days
        pageFinished(chart);
        idle(2000);
        assertTrue(!((android.widget.CompoundButton) diet.findViewById(R.id.diet_content_Z)).isChecked());
        java.time.LocalDate today = java.time.LocalDate.now();
        call = shadowOf(chart).getLastLoadedUrl();
        // The month call must cover the first and the last day of the current month.
        assertTrue(call, call.contains("\"exp_date\":\"" + today.withDayOfMonth(1) + "\"")
                && call.contains("\"exp_date\":\"" + today.withDayOfMonth(today.lengthOfMonth()) + "\""));
    }
}
