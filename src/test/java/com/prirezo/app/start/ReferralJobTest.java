/*
 * Passes the nested Robolectric class, labelled "referral", to JobScreens.runOnDevice. That class
 * signs in at the club, opens the referral activity from the dashboard menu, and fills the invite
 * form twice: first with only a mail, which should bring up the name notice, then with a name,
 * which should bring up the confirmation dialog. Each check after a tap polls with a timeout
 * instead of reading the screen at once.
 */
package com.prirezo.app.start;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import com.prirezo.app.R;
import com.prirezo.sdk.ui.dashboard.DashboardFragment;
import com.prirezo.sdk.ui.referral.ReferralActivity;
import com.prirezo.sdk.ui.referral.referral.ReferralFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import referral.ConfirmInviteFriendDialog;

/**
 * Referral, from the signed-in member's dashboard menu. The screen opens on the invite form;
 * an invite without the friend's name is stopped at the name check and tells the member so, before
 * any request is sent; with the name it is sent and its confirmation shows.
 */
public class ReferralJobTest {
    @Test
    public void referralOpensOnTheInviteForm() throws Exception {
        JobScreens.runOnDevice("referral", OnDevice.class);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static class OnDevice {
        @Test
        public void inviteWithoutName() throws Exception {
            NavHostFragment home = JobScreens.openHome();
            DashboardFragment dashboard = JobScreens.signInAtClub(home, "900100001", "NGUYEN AN");
            JobScreens.tapDashboardMenu(dashboard.requireView(), home.getString(R.string.dashboard_menu_referrals));
            // Robolectric does not launch activities on its own, so the referral activity is built
            // here from the intent that JobScreens.nextStarted returns for it. Any extras the
            // dashboard put on that intent reach the screen this way.
            FragmentActivity screen = Robolectric.buildActivity(ReferralActivity.class,
                    JobScreens.nextStarted(home.requireActivity(), ReferralActivity.class)).setup().get();
            NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager()
                    .findFragmentById(R.id.container_referral);
            // The host child manager's primary navigation fragment is the destination on screen.
            // Here it must be ReferralFragment, the graph's first page.
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue("shown: " + shown, shown instanceof ReferralFragment);
            // the page's texts: the offer, both sides' three steps and the form's titles
            for (int id : new int[] {R.id.text_collect_50_point, R.id.text_referrer_process, R.id.text_step_1, R.id.text_step_2, R.id.text_step_3,
                    R.id.text_referee_process, R.id.text_step_1_2, R.id.text_step_2_2, R.id.text_step_3_2, R.id.text_invite_a_friend,
                    R.id.text_friend_name, R.id.text_friend_mail}) {
                // getResourceEntryName turns the id into its resource name, so a failure names the
                // empty text view rather than a bare number.
                assertTrue(screen.getResources().getResourceEntryName(id), ((TextView) screen.findViewById(id)).length() > 0);
            }

            ((TextView) screen.findViewById(R.id.edit_friend_mail)).setText("friend@example.com");
            JobScreens.tap(screen.findViewById(R.id.button_invite_friend));
            String expected = screen.getString(R.string.referral_name_empty_error);
            // The expected message is read from resources before polling, so the comparison holds
            // in any locale. The lambda waits up to 5 s for the latest shown dialog to carry that
            // exact text.
            assertTrue("no name notice", JobScreens.waitFor(() -> {
                Dialog d = ShadowDialog.getLatestDialog();
                if (d == null || !d.isShowing()) return false;
                TextView message = d.findViewById(R.id.text_message);
                return message != null && expected.equals(message.getText().toString());
            }, 5000));

            // with the name the invite is sent; the confirmation says so
            JobScreens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_positive));
            ((TextView) screen.findViewById(R.id.edit_friend_name)).setText("TRAN BINH");
            // Reading the field back checks that the input keeps the space between the two names.
            assertTrue("the name lost its space", "TRAN BINH".equals(((TextView) screen.findViewById(R.id.edit_friend_name)).getText().toString()));
            JobScreens.tap(screen.findViewById(R.id.button_invite_friend));
            // The one-slot array lets the polling lambda hand the found dialog out, because a
            // lambda can only capture effectively final locals.
            ConfirmInviteFriendDialog[] sent = new ConfirmInviteFriendDialog[1];
            assertTrue("not sent: " + JobScreens.texts(screen), JobScreens.waitFor(() -> (sent[0] = FlightSearchJobTest.find(
                    screen.getSupportFragmentManager(), ConfirmInviteFriendDialog.class)) != null, 10000));
            JobScreens.assertReads(sent[0].requireView(), screen.getString(R.string.confirm_invite_friend));
            // its close button closes it
            JobScreens.tap(sent[0].requireView().findViewById(R.id.button_ok));
            // Polling until the dialog is gone from the manager covers a fragment removal that is
            // not applied at once.
            assertTrue("still open", JobScreens.waitFor(() -> FlightSearchJobTest.find(screen.getSupportFragmentManager(),
                    ConfirmInviteFriendDialog.class) == null, 5000));
        }
    }
}
