/*
 * Drives the recipe screens against the server object inherited from JobTest. Each test signs up
 * and logs in one member, builds activities with Robolectric, taps views and waits with idle, then
 * checks the rows on screen and the account the server holds. Started activities queue on the
 * application shadow and are taken out one by one, so each tap that opens a screen is followed by
 * nextStarted before the next such tap. Rows come from WorkoutJobsTest.row, and server data is
 * read by reflection through field.
 */
package ohc.app.bello.jobs;

import static ohc.app.bello.jobs.WorkoutJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import ohc.app.bello.JobTest;
import ohc.app.bello.R;
import ohc.app.bello.server.ServerStandIn;
import ohc.app.bello.ui.activity.ActFavoriteRecipes;
import ohc.app.bello.ui.activity.ActFindYourRecipes;
import ohc.app.bello.ui.activity.ActIntakeSearchWordList;
import ohc.app.bello.ui.activity.ActRecipeDetail;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** C1 and C2: recipe search with autocomplete, a recipe's detail, adding it to a meal, favourites. */
public class RecipeJobsTest extends JobTest {


    /** The server's account for an e-mail. */
    static Object account(ServerStandIn server, String email) throws Exception {
        // Walks the server's users list by reflection and returns the first account whose email
        // matches exactly, case included; with no match it throws AssertionError, so callers never
        // receive null.
        for (Object u : WorkoutJobsTest.<List<Object>>cast(field(server, "users"))) {
            if (email.equals(field(u, "email"))) return u;
        }
        throw new AssertionError("no account " + email);
    }

    /**
     * Each call takes one intent off the shadow's queue of started activities, so two calls in a
     * row return two different screens.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private void member() throws Exception {
        signUp("cook@example.com", "secret12");
        logIn("cook@example.com", "secret12");
        // Discards the screen that log-in opened, so the test's own nextStarted calls see only the
        // screens its taps open.
        nextStarted();
    }

    @Test
    public void findRecipesBySearchWord() throws Exception {
        member();
        ActFindYourRecipes find = Robolectric.buildActivity(ActFindYourRecipes.class).setup().get();
        idle(2000);
        // header + the six recipes of the catalogue
        assertEquals(7, find.binding.recyclerView.getAdapter().getItemCount());
        // Row 0 is the header, so the first recipe sits at row 1.
        assertEquals("Chicken and rice plate", title(row(find.binding.recyclerView, 1)));

        // the sort sheet re-orders the list: the most popular first
        click(row(find.binding.recyclerView, 0).findViewById(R.id.z2));
        // The sheet's ch option sorts by popularity, which moves a different recipe into row 1.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ch));
        idle(1500);
        assertEquals("Grilled chicken salad", title(row(find.binding.recyclerView, 1)));

        // the filter sheet counts the recipes of the chosen calorie range, and applying it lists them
        click(row(find.binding.recyclerView, 0).findViewById(R.id.J1));
        idle(1000);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ToggleButton range = sheet.findViewById(R.id.toggle_button2);
        click(range);
        assertTrue(range.isChecked());
        idle(1000);
        Button apply = sheet.findViewById(R.id.button2);
        // Every non-digit is stripped from the apply label, leaving only the count; a label
        // holding 3 gives "3".
        String counted = apply.getText().toString().replaceAll("\\D", "");
        // The count must be below six, so the range really narrows the catalogue and the button
        // stays enabled.
        assertTrue(apply.isEnabled() && Integer.parseInt(counted) < 6);
        click(apply);
        idle(1500);
        // One more than the count for the header row: a count of 3 must give 4 adapter items.
        assertEquals(Integer.parseInt(counted) + 1, find.binding.recyclerView.getAdapter().getItemCount());

        click(find.binding.textView);
        Intent search = nextStarted();
        assertEquals(ActIntakeSearchWordList.class.getName(), search.getComponent().getClassName());
        ActIntakeSearchWordList words = Robolectric.buildActivity(ActIntakeSearchWordList.class, search).setup().get();
        ((EditText) words.findViewById(R.id.m5)).setText("chick");
        idle(1000);
        RecyclerView suggestions = words.findViewById(R.id.hh);
        // "chick" must yield exactly two suggestions, with the rice plate first.
        assertEquals(2, suggestions.getAdapter().getItemCount());
        View first = row(suggestions, 0);
        assertEquals("Chicken and rice plate", ((TextView) first.findViewById(R.id.label_view)).getText().toString());

        click(first.findViewById(R.id.row_view));
        idle(1000);
        RecyclerView results = words.findViewById(R.id.lh);
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("Chicken and rice plate", ((TextView) row(results, 0).findViewById(R.id.He)).getText().toString());

        // a word searched in the food search meanwhile shows in the recipe screen's search box too
        Intent food = new Intent(find, ActIntakeSearchWordList.class).putExtra("Bello.From.Food.Search", true);
        // A second search screen, opened with the food-search flag, whose box is separate from the
        // recipe screen's.
        EditText foodBox = Robolectric.buildActivity(ActIntakeSearchWordList.class, food).setup().get().findViewById(R.id.m5);
        foodBox.setText("rice");
        // The search action on the food box is what carries the word over to the recipe screen
        // that is still alive.
        foodBox.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("rice", find.binding.textView.getText().toString());
    }

    @Test
    public void viewARecipeAddItToAMealAndFavouriteIt() throws Exception {
        member();
        ActFindYourRecipes find = Robolectric.buildActivity(ActFindYourRecipes.class).setup().get();
        idle(2000);
        View recipeRow = row(find.binding.recyclerView, 1);
        String name = ((TextView) recipeRow.findViewById(R.id.He)).getText().toString();
        click(recipeRow);
        Intent open = nextStarted();
        assertEquals(ActRecipeDetail.class.getName(), open.getComponent().getClassName());

        ActRecipeDetail detail = Robolectric.buildActivity(ActRecipeDetail.class, open).setup().get();
        idle(1500);
        assertEquals(name, ((TextView) detail.findViewById(R.id.recipe_name)).getText().toString());

        ((EditText) detail.findViewById(R.id.serving_input)).setText("2");
        // With 2 servings typed, the stored intake is checked for amount 2, type RECP and today's
        // date.
        click(detail.findViewById(R.id.add_intake_button));
        idle(1000);
        Object account = account(server, "cook@example.com");
        List<Object> intakes = field(account, "intakes");
        assertEquals(1, intakes.size());
        assertEquals(name, field(intakes.get(0), "name"));
        assertEquals("RECP", field(intakes.get(0), "intakeType"));
        assertEquals(LocalDate.now(), field(intakes.get(0), "date"));
        assertEquals(2f, (float) field(intakes.get(0), "amount"), 0f);

        click(detail.findViewById(R.id.favorite_button));
        idle(1000);
        // This map is checked again after the heart tap without being read again.
        Map<String, ?> favourites = field(account, "favorites");
        assertEquals(1, favourites.size());

        ActFavoriteRecipes list = Robolectric.buildActivity(ActFavoriteRecipes.class).setup().get();
        idle(1500);
        RecyclerView rows = list.findViewById(R.id.hh);
        assertEquals(1, rows.getAdapter().getItemCount());
        View favourite = row(rows, 0);
        assertEquals(name, ((TextView) favourite.findViewById(R.id.favorite_subtitle_text)).getText().toString());
        click(favourite);
        // Tapping a favourite opens its detail; nextStarted consumes that intent here.
        assertEquals(ActRecipeDetail.class.getName(), nextStarted().getComponent().getClassName());

        click(favourite.findViewById(R.id.A9)); // the heart takes it out of the favourites
        idle(1000);
        assertEquals(0, favourites.size());
        // The row is fetched again after the change; it stays listed, but its check box is
        // cleared.
        assertFalse(((CheckBox) row(rows, 0).findViewById(R.id.favorite_check_box)).isChecked());
    }

    /**
     * Reads the He label, the recipe name, of a list row; both the search list and the sort check
     * use it.
     */
    static String title(View row) {
        return ((TextView) row.findViewById(R.id.He)).getText().toString();
    }
}
