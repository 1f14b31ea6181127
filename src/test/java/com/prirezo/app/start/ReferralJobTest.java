package com.prirezo.app.start;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import com.prirezo.app.R;
import com.prirezo.sdk.ui.referral.ReferralActivity;
import com.prirezo.sdk.ui.referral.referral.ReferralFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 12: referral. The screen opens on the invite form; an invite without the friend's name is
 * stopped at the name check and tells the member so, before any request is sent.
 */
public class ReferralJobTest {
    @Test
    public void referralOpensOnTheInviteForm() throws Exception {
        JobScreens.runOnDevice("job 12", OnDevice.class);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static class OnDevice {
        @Test
        public void inviteWithoutName() throws Exception {
            JobScreens.signPackage();
            JobScreens.startLibraryProviders();
            FragmentActivity screen = Robolectric.buildActivity(ReferralActivity.class).setup().get();
            NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager()
                    .findFragmentById(R.id.container_referral);
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue("shown: " + shown, shown instanceof ReferralFragment);

            ((TextView) screen.findViewById(R.id.edit_friend_mail)).setText("friend@example.com");
            screen.findViewById(R.id.button_invite_friend).performClick();
            String expected = screen.getString(R.string.referral_name_empty_error);
            assertTrue("no name notice", JobScreens.waitFor(() -> {
                Dialog d = ShadowDialog.getLatestDialog();
                if (d == null || !d.isShowing()) return false;
                TextView message = d.findViewById(R.id.text_message);
                return message != null && expected.equals(message.getText().toString());
            }, 5000));
        }
    }
}
