package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.prirezo.app.R;
import com.prirezo.sdk.ui.dashboard.DashboardFragment;
import com.prirezo.sdk.ui.myfamily.ManagerFamilyFragment;
import com.prirezo.sdk.ui.myfamily.MyFamilyActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.ReplacementServer;

/**
 * My family. A signed-in member opens "my family" from the member dashboard's menu; the
 * screen lists the member's nominees as the server holds them (one). On the add tab an unknown
 * membership number gets the server's notice; a known member is looked up, shown, given a relation
 * and added on the server; the list then draws both nominees.
 */
public class FamilyJobTest {
    @Test
    public void memberAddsANominee() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("family", OnDevice.class);
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.contains("GET /api/v1/member/search")));
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.contains("POST /api/v1/member/nominee/add")));
    }

    /** The list under root whose adapter is of the given class. */
    static RecyclerView listOf(View root, Class<?> adapter) {
        if (root instanceof RecyclerView && adapter.isInstance(((RecyclerView) root).getAdapter())) return (RecyclerView) root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = listOf(((android.view.ViewGroup) root).getChildAt(i), adapter);
                if (found != null) return found;
            }
        }
        return null;
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // lines break as a device breaks them
    public static class OnDevice {
        @Test
        public void addNominee() throws Exception {
            NavHostFragment home = JobScreens.openHome();
            DashboardFragment dashboard = JobScreens.signInAtClub(home, "900100001", "NGUYEN AN");

            // The dashboard's menu entry opens the family screen.
            JobScreens.tapDashboardMenu(dashboard.requireView(), home.getString(R.string.dashboard_menu_my_family));
            Intent opened = JobScreens.nextStarted(home.requireActivity(), MyFamilyActivity.class);
            assertNotNull("no family screen", opened);

            FragmentActivity screen = Robolectric.buildActivity(MyFamilyActivity.class, opened).setup().get();
            NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager()
                    .findFragmentById(R.id.container_my_family);
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue("shown: " + shown, shown instanceof ManagerFamilyFragment);
            ManagerFamilyFragment family = (ManagerFamilyFragment) shown;
            RecyclerView list = screen.findViewById(R.id.recycler_family);
            // the member's nominee on the server (LE CUONG), its row with its labels
            assertTrue("shown: " + JobScreens.texts(screen), JobScreens.waitFor(() -> JobScreens.shows(screen, "LE CUONG"), 10000));
            JobScreens.assertReads(list, "LE CUONG");
            assertEquals(1, list.getAdapter().getItemCount());
            for (int label : new int[] {R.string.family_membership_number, R.string.tier_title, R.string.title_bonus_point, R.string.title_qualifying_point}) {
                View title = CheckInJobTest.withText(list.getChildAt(0), screen.getString(label));
                assertTrue(screen.getString(label) + " not on one line", title != null && ((TextView) title).getLineCount() == 1);
            }

            // The add tab: the member 900100002 is looked up and shown, then added as spouse.
            JobScreens.tap(screen.findViewById(R.id.button_add_member));
            JobScreens.upFor(java.time.Duration.ofMillis(300));
            assertTrue(CheckInJobTest.withText(screen.getWindow().getDecorView(), screen.getString(R.string.family_membership_number)) != null);
            // A number the server doesn't know is answered with its message, and nothing is shown to add.
            ((TextView) screen.findViewById(R.id.edit_loyalty)).setText("9001999999");
            JobScreens.tap(screen.findViewById(R.id.button_check_loyalty));
            assertTrue("no notice", JobScreens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ProfileJobTest.hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Member not found"), 10000));
            JobScreens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_positive));
            assertEquals(View.GONE, family.getBinding().profileBinding.layoutForm.getVisibility());
            ((TextView) screen.findViewById(R.id.edit_loyalty)).setText("900100002");
            JobScreens.tap(screen.findViewById(R.id.button_check_loyalty));
            assertTrue("shown: " + JobScreens.texts(screen), JobScreens.waitFor(() -> JobScreens.shows(screen, "TRAN"), 10000));
            // the found member's form: its fields' titles
            for (int label : new int[] {R.string.family_last_name, R.string.family_first_name, R.string.family_date_of_birth, R.string.family_relation}) {
                assertTrue(screen.getString(label), CheckInJobTest.withText(screen.getWindow().getDecorView(), screen.getString(label)) != null);
            }
            JobScreens.pick(screen.findViewById(R.id.spinner_relation), 6);
            JobScreens.upFor(java.time.Duration.ofMillis(300));
            JobScreens.tap(screen.findViewById(R.id.button_add));

            // Back on the list tab, the new nominee is listed from the server: both nominees' rows are drawn.
            JobScreens.tap(screen.findViewById(R.id.button_manage));
            assertTrue("shown: " + JobScreens.texts(screen), JobScreens.waitFor(() -> JobScreens.shows(screen, "TRAN BINH"), 10000));
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals(View.VISIBLE, family.getBinding().swipeRefresh.getVisibility());
            assertTrue("rows drawn", JobScreens.waitFor(() -> JobScreens.drawsAllRows(list), 5000));
            assertTrue("the second row ends at " + list.getChildAt(1).getBottom() + " of " + list.getHeight(),
                    list.getChildAt(1).getBottom() <= list.getHeight());
            assertTrue("shown: " + JobScreens.texts(screen), JobScreens.shows(screen, "LE CUONG"));
        }
    }
}
