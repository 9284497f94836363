/*
 * Exercises food logging against the test server from JobTest. A member is created, and intakes
 * are then either added through the UI or posted directly. The server's account records are read
 * back by reflection to check what the app stored. member() must run before lunchOfTwoBananas(),
 * because the latter needs the session that logging in creates. Screens are chained by reading the
 * next started intent and building the target activity from it, so the queue of started intents is
 * drained before a test's own clicks. Meal rows are addressed by position, with lunch at index 1.
 */
package ohc.app.bello.jobs;

import static ohc.app.bello.jobs.RecipeJobsTest.account;
import static ohc.app.bello.jobs.WorkoutJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import ohc.app.bello.JobTest;
import ohc.app.bello.R;
import ohc.app.bello.enumber.MealType;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.ui.activity.ActEditIntake;
import ohc.app.bello.ui.activity.ActEditIntakeIndividual;
import ohc.app.bello.ui.activity.ActIntakeDetail;
import ohc.app.bello.ui.activity.ActIntakeSearch;
import ohc.app.bello.ui.activity.ActIntakeSearchWordList;
import ohc.app.bello.ui.activity.ActProfile;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** I1, I2 and I3: logging food for a meal, the day's intake and calendar, editing and deleting records. */
public class IntakeJobsTest extends JobTest {

    private static final String EMAIL = "eat@example.com";

    /**
     * Each call pops one intent from the application's queue of started activities and returns
     * null once the queue is empty.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private void member() throws Exception {
        signUp(EMAIL, "secret12");
        logIn(EMAIL, "secret12");
        // Discards the intent started by logging in.
        nextStarted();
        // the member's details (sign-up date), which home loads before its intake card opens
        // ActIntakeDetail; the profile screen loads and stores them the same way
        Robolectric.buildActivity(ActProfile.class).setup();
        idle(3000);
        // Empties the queue so that later nextStarted() calls see only intents from the test's own
        // clicks; the loop body is empty because each condition check pops one intent.
        while (nextStarted() != null) {
        }
    }

    /** Two bananas (105 kcal each) for today's lunch, stored on the server as the app's add call does. */
    private void lunchOfTwoBananas() throws Exception {
        // Reads the server's session map by reflection and takes its first key as the auth token,
        // which is the member's token as long as only one login has happened.
        Map<String, ?> sessions = field(server, "sessions");
        String token = sessions.keySet().iterator().next();
        // The record carries 210 calories for an amount of 2, that is 105 kcal per banana; the
        // edit test scales this, so 3 bananas give 315.
        FormBody form = new FormBody.Builder().add("intake_date", LocalDate.now().toString())
                .add("intake_type", "FOOD").add("meal_type", "LNCH")
                .add("intakes", "[{\"name\":\"Banana\",\"id\":106,\"calories\":210,\"carbs\":54,\"protein\":2.6,"
                        + "\"fat\":0.8,\"amount\":2,\"serve_description\":\"medium\",\"original_cal\":\"Y\","
                        + "\"serving_id\":1061}]").build();
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(server.baseUrl() + "api/fs/intake/multiple").header("X-Bello-Auth-Token", token)
                .put(form).build()).execute()) {
            // A result_code of 0 in the body counts as success; try-with-resources closes the
            // response.
            assertTrue(response.body().string().contains("\"result_code\":0"));
        }
    }

    /**
     * The list of intake records that the server holds for the member, read by reflection through
     * RecipeJobsTest.account.
     */
    private List<Object> intakes() throws Exception {
        return field(account(server, EMAIL), "intakes");
    }

    @Test
    public void logFoodForAMeal() throws Exception {
        member();
        // Starts the search for lunch; the intent it queues is then built into the search screen.
        ConfigManager.startIntakeSearch(MealType.LNCH, null);
        ActIntakeSearch search = Robolectric.buildActivity(ActIntakeSearch.class, nextStarted()).setup().get();
        idle(1000);
        click(search.findViewById(R.id.pb)); // the meal sheet: dinner instead of lunch
        click(ShadowDialog.getLatestDialog().findViewById(R.id.pg));
        idle(200);
        // The header label must now read dinner, which is why the stored record checked at the end
        // has DNNR rather than LNCH.
        assertEquals(search.getString(R.string.meal_dinner), ((TextView) search.findViewById(R.id.Vm)).getText().toString());

        click(search.findViewById(R.id.m5));
        Intent wordsIntent = nextStarted();
        assertEquals(ActIntakeSearchWordList.class.getName(), wordsIntent.getComponent().getClassName());
        ActIntakeSearchWordList words = Robolectric.buildActivity(ActIntakeSearchWordList.class, wordsIntent).setup().get();
        ((EditText) words.findViewById(R.id.m5)).setText("ban");
        // Waits for suggestions for the typed prefix; the first row must be Banana.
        idle(1000);
        View suggestion = row(words.findViewById(R.id.hh), 0);
        assertEquals("Banana", ((TextView) suggestion.findViewById(R.id.label_view)).getText().toString());
        click(suggestion.findViewById(R.id.row_view));
        idle(1000);
        // Picking a suggestion closes the word list and fills the results on the search screen,
        // which are read next from the same search activity.
        assertTrue(words.isFinishing());

        View food = row(search.findViewById(R.id.hh), 0);
        assertEquals("Banana", ((TextView) food.findViewById(R.id.zn)).getText().toString());
        click(food);
        Intent editIntent = nextStarted();
        assertEquals(ActEditIntakeIndividual.class.getName(), editIntent.getComponent().getClassName());
        ActEditIntakeIndividual edit = Robolectric.buildActivity(ActEditIntakeIndividual.class, editIntent).setup().get();
        idle(1000);
        click(edit.findViewById(R.id.c2)); // favourite the food
        idle(1000);
        Map<String, ?> favourites = field(account(server, EMAIL), "favorites");
        // Favourites are keyed by intake type and food id, here FOOD and 106.
        assertTrue(favourites.containsKey("FOOD:106"));
        ((EditText) edit.findViewById(R.id.Y4)).setText("2");
        // Confirming the amount of 2 closes the editor, after which the add button on the search
        // screen must be enabled.
        click(edit.findViewById(R.id.q2));
        idle(200);
        assertTrue(edit.isFinishing());

        View add = search.findViewById(R.id.d2);
        assertTrue(add.isEnabled());
        click(add);
        idle(1000);
        assertTrue(search.isFinishing());
        List<Object> intakes = intakes();
        assertEquals(1, intakes.size());
        assertEquals("Banana", field(intakes.get(0), "name"));
        assertEquals("DNNR", field(intakes.get(0), "mealType"));
        assertEquals(LocalDate.now(), field(intakes.get(0), "date"));
        assertEquals(2f, (float) field(intakes.get(0), "amount"), 0f);
        // Worked check: 2 × 105 kcal = 210, with half a calorie allowed for float rounding.
        assertEquals(210f, (float) field(intakes.get(0), "calories"), 0.5f);
    }

    @Test
    public void viewTheDaysIntakeAndCalendar() throws Exception {
        member();
        lunchOfTwoBananas();
        ActIntakeDetail detail = Robolectric.buildActivity(ActIntakeDetail.class).setup().get();
        idle(1500);
        // The day's total equals the single lunch record, 210 kcal.
        assertEquals("210", ((TextView) detail.findViewById(R.id.Kl)).getText().toString());

        RecyclerView meals = detail.findViewById(R.id.hh);
        // Four meal rows; the lunch row at index 1 shows the same 210.
        assertEquals(4, meals.getAdapter().getItemCount());
        View lunch = row(meals, 1);
        assertEquals("210", ((TextView) lunch.findViewById(R.id.Wk)).getText().toString());
        click(lunch);
        idle(200);
        View expanded = row(meals, 1);
        ViewGroup items = expanded.findViewById(R.id.meals_layout);
        // Expanding lunch lists its one record; the row is read again after the click to get the
        // rebound view.
        assertEquals(1, items.getChildCount());
        assertEquals("Banana", ((TextView) items.getChildAt(0).findViewById(R.id.subtitle_text)).getText().toString());
        click(expanded.findViewById(R.id.Gh));
        idle(200);
        // After collapsing, the row has no meals layout, so findViewById returns null.
        assertEquals(null, row(meals, 1).findViewById(R.id.meals_layout));

        click(detail.findViewById(R.id.xa));
        idle(1000);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView days = sheet.findViewById(R.id.hh);
        String today = String.valueOf(LocalDate.now().getDayOfMonth());
        int checked = 0;
        // Counts the ticked days in the calendar sheet. Only today carries an intake, so exactly
        // one box may be ticked, and its label must be today's day of the month.
        for (int i = 0; i < days.getAdapter().getItemCount(); i++) {
            View day = row(days, i);
            CheckBox taken = day.findViewById(R.id.r3);
            if (taken.isChecked()) {
                checked++;
                assertEquals(today, ((TextView) day.findViewById(R.id.Cl)).getText().toString());
            }
        }
        assertEquals(1, checked);
    }

    @Test
    public void editAndDeleteIntakeRecords() throws Exception {
        member();
        lunchOfTwoBananas();
        ActIntakeDetail detail = Robolectric.buildActivity(ActIntakeDetail.class).setup().get();
        idle(1500);
        RecyclerView meals = detail.findViewById(R.id.hh);
        click(row(meals, 1));
        idle(200);
        ViewGroup items = row(meals, 1).findViewById(R.id.meals_layout);
        // Opening the banana record from the expanded lunch row starts the single-record editor.
        click(items.getChildAt(0).findViewById(R.id.content_layout));
        Intent editIntent = nextStarted();
        assertEquals(ActEditIntakeIndividual.class.getName(), editIntent.getComponent().getClassName());
        ActEditIntakeIndividual edit = Robolectric.buildActivity(ActEditIntakeIndividual.class, editIntent).setup().get();
        idle(1500);
        ((EditText) edit.findViewById(R.id.Y4)).setText("3");
        View save = edit.findViewById(R.id.q2);
        assertTrue(save.isEnabled());
        click(save);
        idle(1000);
        assertEquals(3f, (float) field(intakes().get(0), "amount"), 0f);
        // Raising the amount from 2 to 3 rescales the calories: 210 / 2 × 3 = 315.
        assertEquals(315f, (float) field(intakes().get(0), "calories"), 0.5f);

        click(detail.findViewById(R.id.d2));
        Intent editAll = nextStarted();
        assertEquals(ActEditIntake.class.getName(), editAll.getComponent().getClassName());
        ActEditIntake list = Robolectric.buildActivity(ActEditIntake.class, editAll).setup().get();
        idle(1500);
        RecyclerView records = list.findViewById(R.id.hh);
        ViewGroup lunchRecords = row(records, 1).findViewById(R.id.intake_content_layout);
        click(lunchRecords.getChildAt(0)); // selects the banana record
        idle(100);
        assertTrue(((CheckBox) row(records, 1).findViewById(R.id.intake_sub_check_box)).isChecked());

        click(list.findViewById(R.id.x1)); // copy, to today's breakfast as the sheet offers
        idle(100);
        Dialog copy = ShadowDialog.getLatestDialog();
        click(copy.findViewById(R.id.x1));
        idle(1000);
        // The copy adds a second record at index 1 and keeps the edited amount of 3.
        assertEquals(2, intakes().size());
        assertEquals("BKFT", field(intakes().get(1), "mealType"));
        assertEquals(3f, (float) field(intakes().get(1), "amount"), 0f);

        // the copy clears the selection; the lunch record is picked again to delete it
        lunchRecords = row(records, 1).findViewById(R.id.intake_content_layout);
        click(lunchRecords.getChildAt(0));
        idle(100);
        click(list.findViewById(R.id.y1));
        idle(100);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        click(confirm.findViewById(R.id.p2));
        idle(1000);
        // Deleting the lunch record leaves only the breakfast copy, which is now at index 0.
        assertEquals(1, intakes().size());
        assertEquals("BKFT", field(intakes().get(0), "mealType"));
    }
}
