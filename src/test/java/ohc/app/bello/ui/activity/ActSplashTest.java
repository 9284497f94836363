/*
 * Starts the app from its launcher intent and steps the main looper by hand to check the splash
 * screen's timing: the sign-up and log-in buttons are still hidden at 500 ms and fully shown after
 * another 3 s.
 */
package ohc.app.bello.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import ohc.app.bello.BelloApplication;
import ohc.app.bello.JobTest;
import ohc.app.bello.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The app starts from its launcher against the server stand-in, and the splash screen fades its
 * sign-up and log-in buttons in when its 1.5 s timer ends.
 */
public class ActSplashTest extends JobTest {

    @Test
    public void launcherShowsSignUpAndLogInAfterTheAnimation() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BelloApplication);
        // The package manager's launcher intent must resolve to ActSplash, which shows the
        // manifest's launcher entry.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(ActSplash.class.getName(), launch.getComponent().getClassName());

        ActSplash splash = Robolectric.buildActivity(ActSplash.class, launch).setup().get();
        // binding.firstButton and binding.secondButton
        View signUp = splash.findViewById(R.id.K1);
        View logIn = splash.findViewById(R.id.M1);

        // At 500 ms the 1.5 s timer has not fired, so neither button is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(signUp.isShown());
        assertFalse(logIn.isShown());

        // 3.5 s in total covers the 1.5 s timer and the fade that follows, so alpha must have
        // reached exactly 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(signUp.isShown());
        assertTrue(logIn.isShown());
        assertEquals(1f, signUp.getAlpha(), 0f);
        assertEquals(1f, logIn.getAlpha(), 0f);
    }
}
