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
import org.robolectric.shadows.ShadowDialog;
import stubs.server.ReplacementServer;

/**
 * Job 12: my family. A signed-in member opens "my family" from the member dashboard's menu; the
 * screen lists the member's nominees as the server holds them (none yet). On the add tab an unknown
 * membership number gets the server's notice; a known member is looked up, shown, given a relation
 * and added on the server; the list then shows the new nominee.
 */
public class FamilyJobTest {
    @Test
    public void memberAddsANominee() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("job 12 family", OnDevice.class);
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
            JobScreens.upFor(java.time.Duration.ofSeconds(2));
            assertEquals(0, list.getAdapter().getItemCount());

            // The add tab: the member 900100002 is looked up and shown, then added as spouse.
            screen.findViewById(R.id.button_add_member).performClick();
            // A number the server doesn't know is answered with its message, and nothing is shown to add.
            ((TextView) screen.findViewById(R.id.edit_loyalty)).setText("9001999999");
            screen.findViewById(R.id.button_check_loyalty).performClick();
            assertTrue("no notice", JobScreens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ProfileJobTest.hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Member not found"), 10000));
            ShadowDialog.getLatestDialog().dismiss();
            assertEquals(View.GONE, family.getBinding().profileBinding.layoutForm.getVisibility());
            ((TextView) screen.findViewById(R.id.edit_loyalty)).setText("900100002");
            screen.findViewById(R.id.button_check_loyalty).performClick();
            assertTrue("shown: " + JobScreens.texts(screen), JobScreens.waitFor(() -> JobScreens.shows(screen, "TRAN"), 10000));
            ((Spinner) screen.findViewById(R.id.spinner_relation)).setSelection(6);
            JobScreens.upFor(java.time.Duration.ofMillis(300));
            screen.findViewById(R.id.button_add).performClick();

            // Back on the list tab, the new nominee is listed from the server.
            screen.findViewById(R.id.button_manage).performClick();
            assertTrue("shown: " + JobScreens.texts(screen), JobScreens.waitFor(() -> JobScreens.shows(screen, "TRAN BINH"), 10000));
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals(View.VISIBLE, family.getBinding().swipeRefresh.getVisibility());
        }
    }
}
