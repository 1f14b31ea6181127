package com.prirezo.app.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.dashboard.adapters.ManageBonusAdapter;
import com.prirezo.app.R;
import com.prirezo.sdk.ui.usebonuspoint.UseBonusPointActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 11: use points. The screen, opened from the dashboard's menu by a member signed in at the
 * club tab, lists the services that points can be spent on, as the server holds them (active ones only).
 */
public class UseBonusPointJobTest {
    @Test
    public void usePointsListsTheServices() throws Exception {
        JobScreens.runOnDevice("job 11", OnDevice.class);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static class OnDevice {
        @Test
        public void servicesShown() throws Exception {
            NavHostFragment home = JobScreens.openHome();
            Activity dashboard = home.requireActivity();
            View club = JobScreens.signInAtClub(home, "900100005", "VO HUNG").requireView();
            RecyclerView menus = FamilyJobTest.listOf(club, ManageBonusAdapter.class);
            assertTrue("no menu", JobScreens.waitFor(() -> menus.getAdapter().getItemCount() == 4, 10000));
            assertTrue("menu rows drawn", JobScreens.waitFor(() -> JobScreens.drawsAllRows(menus), 5000));
            ProfileJobTest.rowWithText(menus, dashboard.getString(R.string.dashboard_menu_use_bonus)).performClick();
            Intent open = JobScreens.nextStarted(dashboard, UseBonusPointActivity.class);
            Activity screen = Robolectric.buildActivity(UseBonusPointActivity.class, open).setup().get();
            boolean shown = JobScreens.waitFor(() -> JobScreens.shows(screen, "Buy tickets with points")
                    && JobScreens.shows(screen, "Extra baggage"), 8000);
            assertTrue("shown: " + JobScreens.texts(screen), shown);
            assertTrue("inactive service shown", !JobScreens.shows(screen, "Lounge"));
        }
    }
}
