package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import app.config.environment.ApiEnvironment;
import app.injection.HiltBaseApplication;
import app.pref.AppPref;
import com.prirezo.app.BuildConfig;
import com.prirezo.app.R;
import com.prirezo.app.ui.activity.home.HomeActivity;
import com.prirezo.app.ui.activity.setting.ChangeEnvironmentActivity;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * The environment switch of the staging build (the build's default flavour). From the
 * launcher to the home, a double tap on the welcome label opens the environment screen; staging
 * with the bagpak API is chosen and confirmed, and the app restarts. After the restart both the
 * Retrofit requests (the home's highlights) and the Volley ones (the version check) reach that
 * environment (on the replacement server, its path /bagpak/); the first start used plain staging.
 */
public class EnvironmentSwitchJobTest {
    @Test
    public void switchSendsRequestsAfterTheRestartToTheChosenServer() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("environment switch", OnDevice.class);
        List<String> seen = server.requests();
        // the first start: plain staging (the server's root)
        assertTrue("server saw " + seen, seen.stream()
                .anyMatch(r -> r.startsWith("POST /api/v1/cms-amadeus/highlight-mb")));
        // after the restart: Retrofit's and Volley's requests under the bagpak API's path
        assertTrue("server saw " + seen, seen.stream()
                .anyMatch(r -> r.startsWith("POST /bagpak/api/v1/cms-amadeus/highlight-mb")));
        assertTrue("server saw " + seen, seen.stream()
                .anyMatch(r -> r.startsWith("GET /bagpak/news-service/api/v1/app/check-force/")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void switchEnvironment() throws Exception {
            assertEquals("the tests run on the staging build", "staging", BuildConfig.FLAVOR);
            JobScreens.signPackage();
            JobScreens.startLibraryProviders();
            HomeActivity home = start(JobScreens.launcherIntent(), true);

            // the welcome label's double tap
            View label = home.findViewById(R.id.txt_welcome_label);
            assertTrue("the welcome label is not shown", label.isShown() && label.getWidth() > 0 && label.getHeight() > 0);
            long t = SystemClock.uptimeMillis();
            label.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
            label.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
            label.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 150, MotionEvent.ACTION_DOWN, 5, 5, 0));
            label.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 200, MotionEvent.ACTION_UP, 5, 5, 0));
            Intent open = Shadows.shadowOf(home).getNextStartedActivity();
            assertTrue("the double tap opened " + open, open != null
                    && open.getComponent().getClassName().equals(ChangeEnvironmentActivity.class.getName()));

            Activity screen = Robolectric.buildActivity(ChangeEnvironmentActivity.class, open).setup().get();
            JobScreens.upFor(java.time.Duration.ofSeconds(2));
            // its choices say what they are: the two servers and the three APIs
            for (int choice : new int[] {R.string.environment_staging, R.string.environment_production,
                    R.string.environment_normal_api, R.string.environment_bagpak_api, R.string.environment_session_api}) {
                assertTrue("the screen shows " + JobScreens.texts(screen), JobScreens.shows(screen, screen.getString(choice)));
            }
            JobScreens.tap(screen.findViewById(R.id.button_staging));
            JobScreens.upFor(java.time.Duration.ofSeconds(2));
            JobScreens.tap(screen.findViewById(R.id.button_bagpak_api));
            String shownUrl = ((TextView) screen.findViewById(R.id.text_base_url)).getText().toString();
            assertTrue("the screen shows " + shownUrl, shownUrl.endsWith("/bagpak/"));
            JobScreens.upFor(java.time.Duration.ofSeconds(2));
            JobScreens.tap(screen.findViewById(R.id.button_confirm));

            // the restart: ProcessPhoenix's process starts the app's launch intent in a new process,
            // here the application's component and onCreate afresh
            Intent phoenix = Shadows.shadowOf(screen).getNextStartedActivity();
            assertTrue("no restart: " + phoenix, phoenix != null);
            List<Intent> restart = phoenix.getParcelableArrayListExtra("phoenix_restart_intents");
            // that process ends this one before it starts the app, so the choice, which the confirm
            // stores on a background thread, is stored before the new start reads it
            AppPref stored = new AppPref(screen);
            assertTrue("the choice was not stored", JobScreens.waitFor(
                    () -> stored.getProductFlavor2() == ApiEnvironment.StagingBagpak, 5000));
            HiltBaseApplication app = (HiltBaseApplication) RuntimeEnvironment.getApplication();
            Field component = app.componentManager.getClass().getDeclaredField("component");
            component.setAccessible(true);
            component.set(app.componentManager, null);
            app.injected = false;
            app.onCreate();
            HomeActivity restarted = start(restart.get(0), false);
            assertFalse(restarted.isFinishing());
            JobScreens.waitFor(() -> false, 3000);
        }

        /** The launcher's screens (the intro skipped on a first start) up to the home that the splash opens. */
        private static HomeActivity start(Intent launch, boolean firstStart) throws Exception {
            Class<? extends Activity> launcher = Class.forName(launch.getComponent() != null
                    ? launch.getComponent().getClassName() : JobScreens.launcherClass().getName()).asSubclass(Activity.class);
            Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
            JobScreens.upFor(java.time.Duration.ofSeconds(2));
            View skip = splash.findViewById(R.id.txt_skip);
            if (firstStart && skip != null && skip.isShown()) JobScreens.tap(skip);
            assertTrue("the splash did not open the home screen",
                    JobScreens.waitFor(() -> Shadows.shadowOf(splash).peekNextStartedActivity() != null, 20000));
            Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
            JobScreens.upFor(java.time.Duration.ofSeconds(2));
            return home;
        }
    }
}
