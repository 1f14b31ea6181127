package com.prirezo.app.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import com.prirezo.app.R;
import com.prirezo.app.ui.activity.home.HomeActivity;
import com.prirezo.app.ui.activity.setting.ChangeEnvironmentActivity;
import config.ApiConfig;
import java.security.Permission;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * Job 2: the environment switch. Choosing staging with the bagpak API and confirming changes the
 * address the app's requests use, and a request after it (the home screen's version check) reaches
 * that environment's address (on the replacement server: its path /bagpak/).
 */
public class EnvironmentSwitchJobTest {
    @Test
    public void switchSendsLaterRequestsToTheChosenServer() throws Exception {
        // After the switch the app restarts its process (as on a device); here that exit is refused
        // so that the test's JVM goes on.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("the test host keeps running");
            }
            @Override
            public void checkPermission(Permission perm) {
            }
        });
        ReplacementServer server;
        try {
            server = JobScreens.runOnDevice("job 2", OnDevice.class);
        } finally {
            System.setSecurityManager(before);
        }
        assertTrue("server saw " + server.requests(), server.requests().stream()
                .anyMatch(r -> r.startsWith("GET /bagpak/news-service/api/v1/app/check-force/")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static class OnDevice {
        @Test
        public void switchEnvironment() throws Exception {
            JobScreens.signPackage();
            JobScreens.startLibraryProviders();
            Activity screen = Robolectric.buildActivity(ChangeEnvironmentActivity.class).setup().get();
            // a device has been up for a while: its clicks pass the screen's 1 s debounce
            JobScreens.upFor(java.time.Duration.ofSeconds(2));
            screen.findViewById(R.id.button_staging).performClick();
            JobScreens.upFor(java.time.Duration.ofSeconds(2));
            screen.findViewById(R.id.button_bagpak_api).performClick();
            String shownUrl = ((TextView) screen.findViewById(R.id.text_base_url)).getText().toString();
            assertTrue("the screen shows " + shownUrl, shownUrl.endsWith("/bagpak/"));

            JobScreens.upFor(java.time.Duration.ofSeconds(2));
            screen.findViewById(R.id.button_confirm).performClick();
            assertTrue("the base URL stayed " + ApiConfig.getBaseUrl(),
                    JobScreens.waitFor(() -> ApiConfig.getBaseUrl().equals(
                            System.getProperty("app.api.baseUrl").replaceAll("/$", "") + "/bagpak/"), 10000));

            // a request of the program after the switch: the home screen's version check (the
            // outer test reads the server's log afterwards)
            Robolectric.buildActivity(HomeActivity.class).setup();
            JobScreens.waitFor(() -> false, 3000);
        }
    }
}
