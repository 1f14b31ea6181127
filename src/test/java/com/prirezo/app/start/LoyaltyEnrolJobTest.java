package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import com.prirezo.app.R;
import com.prirezo.sdk.ui.auth.registerbbc.RegisterActivity;
import com.prirezo.sdk.ui.auth.registerbbc.RegisterSharedViewModel;
import com.prirezo.sdk.ui.auth.registerbbc.step1.RegisterStep1Fragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 4: the loyalty enrolment opens on its first step (the personal-info form of the
 * nav_register_bbc graph), whose name fields keep letters only, in capitals; the form is checked
 * (a missing first name keeps it there) and a complete one is kept for the next steps as step 2
 * opens.
 */
public class LoyaltyEnrolJobTest {
    @Test
    public void enrolStepOneShowsItsForm() throws Exception {
        JobScreens.runOnDevice("job 4", OnDevice.class);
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

            RegisterSharedViewModel shared = ((RegisterStep1Fragment) step).getSharedViewModel();
            assertTrue("no common data", JobScreens.waitFor(() -> shared.getCommonData() != null, 10000));
            JobScreens.upFor(java.time.Duration.ofMillis(500));
            // Without a first name the form stays on step 1 with the first-name field marked.
            EditText firstName = step.requireView().findViewById(R.id.edit_first_name);
            ((EditText) step.requireView().findViewById(R.id.edit_mid_name)).setText("van");
            ((EditText) step.requireView().findViewById(R.id.edit_id_passport)).setText("012345678901");
            ((EditText) step.requireView().findViewById(R.id.pick_date)).setText("01/01/1990");
            step.requireView().findViewById(R.id.btn_next).performClick();
            assertTrue("first name not marked", JobScreens.waitFor(firstName::isSelected, 5000));
            assertEquals(R.id.registerStep1Fragment, host.getNavController().getCurrentDestination().getId());

            firstName.setText("an");
            step.requireView().findViewById(R.id.btn_next).performClick();
            assertTrue("at " + host.getNavController().getCurrentDestination(), JobScreens.waitFor(() ->
                    host.getNavController().getCurrentDestination().getId() == R.id.registerStep2Fragment, 10000));
            assertEquals("NGUYEN", shared.getRegisterForm().getPersonalInfo().getLastName());
            assertEquals("01/01/1990", shared.getRegisterForm().getPersonalInfo().getDob());
        }
    }
}
