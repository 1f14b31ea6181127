package com.prirezo.app.start;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import app.databinding2.EvmeRenBinding2;
import com.prirezo.app.R;
import com.prirezo.sdk.ui.evmeren.EvmeRenActivity;
import com.prirezo.sdk.ui.evmeren.transferbonuspointstep1.EvmeRenStep1Fragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * Job 11: transfer points. The signed-in member opens the transfer screen and looks up the
 * recipient by membership number: the server finds the member and the form shows the recipient's
 * name.
 */
public class TransferPointJobTest {
    @Test
    public void recipientFound() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("job 11", OnDevice.class);
        assertTrue("server saw " + server.requests(), server.requests().stream().anyMatch(r -> r.contains("/api/v1/member/search")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static class OnDevice {
        @Test
        public void lookUpRecipient() throws Exception {
            JobScreens.signPackage();
            JobScreens.startLibraryProviders();
            ProfileJobTest.signIn("9001000005");
            FragmentActivity screen = Robolectric.buildActivity(EvmeRenActivity.class).setup().get();
            NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container_transfer_bonus_point);
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            Fragment step = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue(String.valueOf(step), step instanceof EvmeRenStep1Fragment);
            EvmeRenBinding2 form = ((EvmeRenStep1Fragment) step).requireBinding();
            form.pointEdit.setText("9001000002");
            form.cancelButton.performClick();
            boolean shown = JobScreens.waitFor(() -> JobScreens.shows(screen, "TRAN BINH"), 8000);
            assertTrue("shown: " + JobScreens.texts(screen), shown);
        }
    }
}
