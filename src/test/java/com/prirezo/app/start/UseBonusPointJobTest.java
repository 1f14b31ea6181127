package com.prirezo.app.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Use points. The screen, opened from the dashboard's menu by a member signed in at the
 * club tab, lists the services that points can be spent on, as the server holds them (active ones only).
 */
public class UseBonusPointJobTest {
    @Test
    public void usePointsListsTheServices() throws Exception {
        JobScreens.runOnDevice("use bonus point", OnDevice.class);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static class OnDevice {
        @Test
        public void servicesShown() throws Exception {
            Activity screen = UsePointsPartnerJobTest.OnDevice.openUsePoints();
            boolean shown = JobScreens.waitFor(() -> JobScreens.shows(screen, "Buy tickets with points")
                    && JobScreens.shows(screen, "Extra baggage"), 8000);
            assertTrue("shown: " + JobScreens.texts(screen), shown);
            assertTrue("inactive service shown", !JobScreens.shows(screen, "Lounge"));
            assertTrue("title: " + JobScreens.texts(screen), JobScreens.shows(screen, screen.getString(com.prirezo.app.R.string.use_bonus_point_title)));
            // the services' words read against the page
            JobScreens.assertReads(screen.getWindow().getDecorView(), "Buy tickets with points");
        }
    }
}
