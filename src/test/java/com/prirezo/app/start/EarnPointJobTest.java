package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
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
 * Job 10: earn points. The screen lists the server's ways to earn points; a tap on one opens its
 * promotion detail for that way.
 */
public class EarnPointJobTest {
    @Test
    public void earnPointsListsTheWays() throws Exception {
        JobScreens.runOnDevice("job 10", OnDevice.class);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static class OnDevice {
        @Test
        public void waysShownAndOpened() throws Exception {
            JobScreens.signPackage();
            JobScreens.startLibraryProviders();
            Activity screen = Robolectric.buildActivity(EarnPointActivity.class).setup().get();
            assertTrue("ways: " + JobScreens.texts(screen), JobScreens.waitFor(() -> JobScreens.shows(screen, "Fly with us")
                    && JobScreens.shows(screen, "Shop with partners") && JobScreens.shows(screen, "Co-brand cards"), 8000));

            View item = find(screen.getWindow().getDecorView(), "Shop with partners");
            while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
            item.performClick();
            Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
            assertEquals(DetailPromotionActivity.class.getName(), next.getComponent().getClassName());
            DashBoardChildItem opened = next.getParcelableExtra("item");
            assertTrue("opened: " + opened, opened != null && opened.toString().contains("Shop with partners"));
        }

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
