package com.prirezo.app.start;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import com.prirezo.app.R;
import com.prirezo.sdk.ui.pointcalculator.PointCalculatorActivity;
import com.prirezo.sdk.ui.pointcalculator.pointcalculator.PointCalculatorFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 10: point calculator. The screen opens on its form; a check without a flight date stops at
 * the date field and says so, before any request is sent.
 */
public class PointCalculatorJobTest {
    @Test
    public void pointCalculatorAsksForTheFlightDate() throws Exception {
        JobScreens.runOnDevice("job 10", OnDevice.class);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static class OnDevice {
        @Test
        public void checkWithoutDate() throws Exception {
            JobScreens.signPackage();
            JobScreens.startLibraryProviders();
            FragmentActivity screen = Robolectric.buildActivity(PointCalculatorActivity.class).setup().get();
            NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager()
                    .findFragmentById(R.id.container_point_calculator);
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue("shown: " + shown, shown instanceof PointCalculatorFragment);

            screen.findViewById(R.id.button_check).performClick();
            String expected = screen.getString(R.string.point_cal_flight_date_empty);
            assertTrue("no flight date notice", JobScreens.waitFor(() -> {
                Dialog d = ShadowDialog.getLatestDialog();
                if (d == null || !d.isShowing()) return false;
                TextView message = d.findViewById(R.id.text_message);
                return message != null && expected.equals(message.getText().toString());
            }, 5000));
        }
    }
}
