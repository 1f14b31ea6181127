/*
 * Checks that a signed-in member can open the promotions page and then one promotion's detail. The
 * outer test hands the OnDevice class to JobScreens.runOnDevice. OnDevice signs in at the club tab
 * and taps the promotions section's title. It then builds the PromotionActivity the dashboard
 * started and waits for its list. Finally it taps the second row's button and builds the
 * DetailPromotionActivity that tap started.
 */
package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding2.DashboardBinding2;
import com.prirezo.sdk.ui.dashboard.DashboardFragment;
import com.prirezo.sdk.model.dashboard.DashBoardChildItem;
import com.prirezo.sdk.ui.promotion.DetailPromotionActivity;
import com.prirezo.sdk.ui.promotion.PromotionActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Promotions. From the signed-in member's dashboard, the promotions section's view-all opens
 * the promotions page, which lists the server's running promotions (the paused one is
 * not among them); a tap on one opens its detail with the promotion's title.
 */
public class PromotionJobTest {
    @Test
    public void promotionsListed() throws Exception {
        JobScreens.runOnDevice("promotion", OnDevice.class);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static class OnDevice {
        @Test
        public void promotionsShownAndOpened() throws Exception {
            // The signed-in member's dashboard (club tab): the promotions section's view-all link.
            NavHostFragment home = JobScreens.openHome();
            // The same member number and name as the profile tests, so the dashboard shows this
            // member's promotion section.
            DashboardFragment dashboard = JobScreens.signInAtClub(home, "900100001", "NGUYEN AN");
            OfferJobTest.OnDevice.tapShown(((DashboardBinding2) dashboard.getViewBinding()).promotionSection.titleText);
            // nextStarted yields the intent the dashboard launched, so the page is built with the
            // extras the app itself set.
            Activity screen = Robolectric.buildActivity(PromotionActivity.class,
                    JobScreens.nextStarted(home.requireActivity(), PromotionActivity.class)).setup().get();
            // A one-element array lets the polling lambda hand the found list back to the test.
            RecyclerView[] list = new RecyclerView[1];
            assertTrue("no promotions: " + JobScreens.texts(screen), JobScreens.waitFor(() -> {
                list[0] = find(screen.getWindow().getDecorView());
                // Both counts must be 2: the adapter holds the two running promotions, and two
                // laid-out children guarantee that getChildAt(1) below exists.
                return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 2
                        && list[0].getChildCount() == 2;
            }, 8000));

            // The second promotion's view-details word takes the tap
            JobScreens.tap(list[0].getChildAt(1).findViewById(com.prirezo.app.R.id.button_action));
            // Only the most recent start is read, so the tap on button_action must be what
            // launched the detail.
            Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
            assertEquals(DetailPromotionActivity.class.getName(), next.getComponent().getClassName());
            Activity detail = Robolectric.buildActivity(DetailPromotionActivity.class, next).setup().get();
            assertTrue("detail: " + JobScreens.texts(detail), JobScreens.shows(detail, "Weekend getaway"));
        }

        /**
         * Depth-first search that returns the first RecyclerView in pre-order and does not look
         * inside it; it returns null when the tree has none.
         */
        private static RecyclerView find(View v) {
            if (v instanceof RecyclerView) return (RecyclerView) v;
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) {
                    RecyclerView f = find(g.getChildAt(i));
                    if (f != null) return f;
                }
            }
            return null;
        }
    }
}
