package ohc.app.bello.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.io.IOException;
import java.time.Duration;

import ohc.app.bello.BelloApplication;
import ohc.app.bello.R;
import ohc.app.bello.server.ConnectivityCheck;
import ohc.app.bello.server.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app starts from its launcher against the server stand-in, and the splash screen fades its
 * sign-up and log-in buttons in when its 1.5 s timer ends.
 */
@RunWith(RobolectricTestRunner.class)
public class ActSplashTest {

    private ServerStandIn server;
    private ConnectivityCheck probe;

    @Before
    public void startStandIns() throws IOException {
        server = new ServerStandIn();
        server.start();
        ServerStandIn.pointAppAt(server.baseUrl());
        probe = new ConnectivityCheck();
        probe.start();
    }

    @After
    public void stopStandIns() {
        probe.stop();
        server.stop();
    }

    @Test
    public void launcherShowsSignUpAndLogInAfterTheAnimation() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BelloApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(ActSplash.class.getName(), launch.getComponent().getClassName());

        ActSplash splash = Robolectric.buildActivity(ActSplash.class, launch).setup().get();
        // binding.firstButton and binding.secondButton
        View signUp = splash.findViewById(R.id.K1);
        View logIn = splash.findViewById(R.id.M1);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(signUp.isShown());
        assertFalse(logIn.isShown());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(signUp.isShown());
        assertTrue(logIn.isShown());
        assertEquals(1f, signUp.getAlpha(), 0f);
        assertEquals(1f, logIn.getAlpha(), 0f);
    }
}
