package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import com.prirezo.app.R;
import com.prirezo.sdk.ui.auth.registerbbc.RegisterActivity;
import com.prirezo.sdk.ui.auth.registerbbc.step1.RegisterStep1Fragment;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.device.AndroidKeyStoreStandIn;
import stubs.server.ReplacementServer;

/**
 * Job 4: the loyalty enrolment opens on its first step (the personal-info form of the
 * nav_register_bbc graph), whose name fields keep letters only, in capitals.
 */
public class LoyaltyEnrolJobTest {
    @Test
    public void enrolStepOneShowsItsForm() {
        AndroidKeyStoreStandIn.install();
        ReplacementServer server = new ReplacementServer().start();
        System.setProperty("app.api.baseUrl", server.baseUrl());
        Result result;
        try {
            result = JUnitCore.runClasses(OnDevice.class);
        } finally {
            System.clearProperty("app.api.baseUrl");
            server.stop();
        }
        for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
        assertTrue("job 4 failed", result.getRunCount() == 1 && result.wasSuccessful());
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void stepOne() throws Exception {
            JobScreens.signPackage();
            JobScreens.startLibraryProviders();
            RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
            JobScreens.upFor(java.time.Duration.ofSeconds(2));
            NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                    .findFragmentById(R.id.container_check_in);
            assertEquals(R.id.registerStep1Fragment, host.getNavController().getCurrentDestination().getId());
            Fragment step = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue(String.valueOf(step), step instanceof RegisterStep1Fragment);

            EditText lastName = step.requireView().findViewById(R.id.edit_last_name);
            lastName.setText("nguyen9");
            assertEquals("NGUYEN", lastName.getText().toString());
        }
    }
}
