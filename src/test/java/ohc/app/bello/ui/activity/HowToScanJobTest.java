package ohc.app.bello.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;


import ohc.app.bello.JobTest;
import ohc.app.bello.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** M3: the how-to-scan pages, and a page's tutorial button playing that spot's video. */
public class HowToScanJobTest extends JobTest {

    /** ButterKnife re-enables clicks from a main-looper message that an earlier test's end may have dropped. */
    @Test
    public void legsPageTutorialPlaysTheLegsVideo() {
        ActHowToScan howTo = Robolectric.buildActivity(ActHowToScan.class).setup().get();
        click(howTo.findViewById(R.id.Dg)); // the Legs tab
        idle(300);
        howTo.findViewById(R.id.eq).computeScroll(); // the pager's slide ends, as the screen's frames draw it

        Fragment legs = null;
        for (Fragment f : howTo.getSupportFragmentManager().getFragments()) {
            if ("Legs".equals(f.getArguments().getString("title"))) {
                legs = f;
            }
        }
        assertNotNull(legs);
        click(legs.getView().findViewById(R.id.hc)); // binding: the tutorial button
        idle(100);

        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActVidePlayWebView.class.getName(), play.getComponent().getClassName());
        ActVidePlayWebView player = Robolectric.buildActivity(ActVidePlayWebView.class, play).setup().get();
        WebView web = player.findViewById(R.id.jq);
        String page = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("https://www.youtube.com/embed/" + howTo.getString(R.string.d3)));
    }
}
