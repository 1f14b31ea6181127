/*
 * Checks that the earn-points screen lists the server's ways to earn and opens the detail for a
 * chosen way. The nested test signs in, waits for the dashboard's "view all" label, taps it, and
 * builds the EarnPointActivity from the captured intent. It waits for the three way names, checks
 * that the rows fit inside the list, and taps the row holding "Shop with partners". It then reads
 * the started detail intent and checks the item it carries.
 */
package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.prirezo.app.R;
import com.prirezo.sdk.model.dashboard.DashBoardChildItem;
import com.prirezo.sdk.ui.earnpoint.EarnPointActivity;
import com.prirezo.sdk.ui.promotion.DetailPromotionActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Earn points. A member, signed in on the home's club tab, taps "view all" on the dashboard's
 * earn-points section; the screen lists the server's ways to earn points; a tap on one opens its
 * promotion detail for that way.
 */
public class EarnPointJobTest {
    @Test
    public void earnPointsListsTheWays() throws Exception {
        JobScreens.runOnDevice("earn point", OnDevice.class);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static class OnDevice {
        @Test
        public void waysShownAndOpened() throws Exception {
            // The member signs in on the home's club tab; the dashboard's earn-points section's "view all" opens the screen.
            NavHostFragment home = JobScreens.openHome();
            Activity dashboard = home.requireActivity();
            TextView all = JobScreens.signInAtClub(home, "900100001", "NGUYEN AN").requireView().findViewById(R.id.text_promotion_all);
            String label = dashboard.getString(R.string.home_view_all);
            // The label must be shown, laid out and showing the localized "view all" text before
            // it is tapped, so the tap lands on a drawn view.
            assertTrue("no view all", JobScreens.waitFor(() -> all.isShown() && all.getHeight() > 0 && label.contentEquals(all.getText()), 10000));
            JobScreens.tap(all);
            Intent earn = JobScreens.nextStarted(dashboard, EarnPointActivity.class);
            assertTrue("not opened", earn != null);
            Activity screen = Robolectric.buildActivity(EarnPointActivity.class, earn).setup().get();
            // The check waits up to 8 seconds for all three way names from the server to appear.
            assertTrue("ways: " + JobScreens.texts(screen), JobScreens.waitFor(() -> JobScreens.shows(screen, "Fly with us")
                    && JobScreens.shows(screen, "Shop with partners") && JobScreens.shows(screen, "Co-brand cards"), 8000));
            // the list draws its three ways whole
            RecyclerView ways = screen.findViewById(R.id.recycler_earn_point);
            assertTrue("rows drawn", JobScreens.waitFor(() -> JobScreens.drawsAllRows(ways), 5000));
            // The third row, at index 2, must end within the list's height, so all three rows fit
            // without scrolling.
            assertTrue("the last row ends at " + ways.getChildAt(2).getBottom() + " of " + ways.getHeight(),
                    ways.getChildAt(2).getBottom() <= ways.getHeight());

            // find returns the text view, and the loop climbs until the parent is the
            // RecyclerView, so the tap lands on the row's item view rather than on its label.
            View item = find(screen.getWindow().getDecorView(), "Shop with partners");
            while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
            JobScreens.tap(item);
            // The started intent is read straight from the activity's shadow, and no activity is
            // built for it.
            Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
            assertEquals(DetailPromotionActivity.class.getName(), next.getComponent().getClassName());
            // The tapped way travels as the "item" extra, and its toString must name "Shop with
            // partners".
            DashBoardChildItem opened = next.getParcelableExtra("item");
            assertTrue("opened: " + opened, opened != null && opened.toString().contains("Shop with partners"));
        }

        /**
         * Searches depth-first and returns the first TextView whose text equals the given string.
         * contentEquals compares the CharSequence, so styled text still matches; the method
         * returns null when no view matches.
         */
        private static View find(View v, String text) {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) {
                    View f = find(g.getChildAt(i), text);
                    if (f != null) return f;
                }
            }
            return null;
        }
    }
}
