package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding2.DashBoardChildBinding2;
import app.databinding2.DashboardBinding2;
import com.prirezo.sdk.ui.dashboard.DashboardFragment;
import com.prirezo.sdk.model.dashboard.DashBoardChildItem;
import com.prirezo.sdk.ui.offer.OfferActivity;
import com.prirezo.sdk.ui.promotion.DetailPromotionActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Offers. From the signed-in member's dashboard, the offers section's view-all opens the
 * offers page, which lists the server's current loyalty offers (the ended one is not
 * among them); a tap on one opens its detail.
 */
public class OfferJobTest {
    @Test
    public void offersListed() throws Exception {
        JobScreens.runOnDevice("offer", OnDevice.class);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static class OnDevice {
        @Test
        public void offersShownAndOpened() throws Exception {
            // The signed-in member's dashboard (club tab): the offers section's view-all link.
            NavHostFragment home = JobScreens.openHome();
            DashboardFragment dashboard = JobScreens.signInAtClub(home, "900100001", "NGUYEN AN");
            tapShown(((DashboardBinding2) dashboard.getViewBinding()).footerSection.emptyText);
            Activity screen = Robolectric.buildActivity(OfferActivity.class,
                    JobScreens.nextStarted(home.requireActivity(), OfferActivity.class)).setup().get();
            RecyclerView[] list = new RecyclerView[1];
            assertTrue("no offers", JobScreens.waitFor(() -> {
                list[0] = find(screen.getWindow().getDecorView());
                return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 2
                        && list[0].getChildCount() == 2;
            }, 8000));

            // The first offer's view-details word is what takes the tap
            TextView action = ((DashBoardChildBinding2) DataBindingUtil.getBinding(list[0].getChildAt(0))).titleTextView;
            assertEquals(screen.getString(com.prirezo.app.R.string.bbc_view_detail), action.getText().toString());
            JobScreens.tap(action);
            Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
            assertEquals(DetailPromotionActivity.class.getName(), next.getComponent().getClassName());
            DashBoardChildItem opened = next.getParcelableExtra("item");
            assertTrue("opened: " + opened, opened != null && opened.toString().contains("Double points on domestic flights"));
        }

        /** Taps a fixed label once it is shown with height and text, as a user sees it. */
        static void tapShown(TextView label) throws InterruptedException {
            assertTrue("label not shown", JobScreens.waitFor(() -> label.isShown() && label.getHeight() > 0 && label.length() > 0, 10000));
            JobScreens.tap(label);
        }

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
