/*
 * Signs up and logs in a member, opens the workout list against the server, and checks three
 * things: that tapping a workout opens the video player on its YouTube embed, that a favourite
 * shows up in the favourites screen, and that sorting and filtering reorder or narrow the list.
 * Rows are read through row(), which lays the RecyclerView out by hand, because nothing else in
 * these tests measures or lays it out. Position 0 of the workout list is a header holding the sort
 * and filter buttons, so workouts start at position 1.
 */
package ohc.app.bello.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ohc.app.bello.JobTest;
import ohc.app.bello.R;
import ohc.app.bello.ui.activity.ActFavoriteWorkout;
import ohc.app.bello.ui.activity.ActVidePlayWebView;
import ohc.app.bello.ui.activity.ActWorkout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** W1 and W2: the workout list from the server, playing a video, and favourite workouts. */
public class WorkoutJobsTest extends JobTest {

    /**
     * Each test starts from a fresh sign-up and log-in, then waits 2 s so the list request can
     * answer and fill the adapter.
     */
    private ActWorkout openWorkouts() throws Exception {
        signUp("fit@example.com", "secret12");
        logIn("fit@example.com", "secret12");
        ActWorkout act = Robolectric.buildActivity(ActWorkout.class).setup().get();
        idle(2000);
        return act;
    }

    /** The row at a position of a list, laid out. */
    static View row(RecyclerView list, int position) {
        // The list is given a fixed 1080 x 4000 px box so several rows fit. scrollToPosition only
        // takes effect on the next layout, so the measure and layout are run again after it to get
        // the row at position bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Null means the position was never bound, and the assertion message names the position.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /**
     * Casts to whatever type the caller's assignment infers; a wrong type fails with
     * ClassCastException at that assignment, not here.
     */
    @SuppressWarnings("unchecked")
    static <T> T cast(Object o) {
        return (T) o;
    }

    @Test
    public void findAndWatchWorkoutVideos() throws Exception {
        ActWorkout act = openWorkouts();
        RecyclerView list = act.binding.recyclerView;
        // More than two items means the header plus at least two workouts, so position 1 is a real
        // workout row.
        assertTrue(list.getAdapter().getItemCount() > 2);
        View first = row(list, 1);
        String title = ((TextView) first.findViewById(R.id.He)).getText().toString();
        assertTrue(title.length() > 0);

        click(first);
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActVidePlayWebView.class.getName(), play.getComponent().getClassName());
        // The video id travels as an intent extra, and the player's page must embed that same id.
        String id = play.getStringExtra("Bello.Play.Video.Id");
        ActVidePlayWebView player = Robolectric.buildActivity(ActVidePlayWebView.class, play).setup().get();
        WebView web = player.findViewById(R.id.jq);
        // The player fills its WebView with loadDataWithBaseURL, so the check reads the HTML it
        // last loaded rather than a URL.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("https://www.youtube.com/embed/" + id));
    }

    @Test
    public void favouriteAWorkoutAndListFavourites() throws Exception {
        ActWorkout act = openWorkouts();
        View first = row(act.binding.recyclerView, 1);
        String title = ((TextView) first.findViewById(R.id.He)).getText().toString();
        click(first.findViewById(R.id.bb));
        // The favourite toggle goes to the server, so the test waits before reading checkbox j3.
        idle(1000);
        assertTrue(((CheckBox) first.findViewById(R.id.j3)).isChecked());

        ActFavoriteWorkout favourites = Robolectric.buildActivity(ActFavoriteWorkout.class).setup().get();
        idle(2000);
        RecyclerView list = favourites.findViewById(R.id.hh);
        // Exactly one item: the new member has favourited only this workout, and this list has no
        // header row, so the favourite sits at position 0.
        assertEquals(1, list.getAdapter().getItemCount());
        View favourite = row(list, 0);
        assertEquals(title, ((TextView) favourite.findViewById(R.id.Ro)).getText().toString());
        assertTrue(((CheckBox) favourite.findViewById(R.id.j3)).isChecked());
        click(favourite);
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActVidePlayWebView.class.getName(), play.getComponent().getClassName());
    }

    @Test
    public void sortAndFilterWorkouts() throws Exception {
        RecyclerView list = openWorkouts().binding.recyclerView;
        assertEquals("Stretching for the trunk", RecipeJobsTest.title(row(list, 1)));
        click(row(list, 0).findViewById(R.id.z2)); // the sort sheet: most popular first
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ch));
        idle(1500);
        // After sorting by popularity, position 1 changes from the default first workout to the
        // most popular one.
        assertEquals("Yoga flow", RecipeJobsTest.title(row(list, 1)));

        click(row(list, 0).findViewById(R.id.J1));
        Dialog filter = ShadowDialog.getLatestDialog();
        View apply = filter.findViewById(R.id.m2);
        // Apply stays disabled until at least one type is picked.
        assertFalse(apply.isEnabled());
        click(((ViewGroup) filter.findViewById(R.id.Q5)).getChildAt(5)); // the type STRENGTH
        assertTrue(apply.isEnabled());
        click(apply);
        idle(1500);
        // Three items means the header plus the two STRENGTH workouts checked at positions 1 and
        // 2.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Dumbbell arms", RecipeJobsTest.title(row(list, 1)));
        assertEquals("Leg day with bands", RecipeJobsTest.title(row(list, 2)));
    }
}
