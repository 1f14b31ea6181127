/*
 * Checks that the dashboard shows exactly one co-brand card and that tapping it opens the right
 * page. The nested test signs in, then polls the dashboard until find locates the co-brand list
 * and the list holds one laid-out row. It taps that row, builds the co-brand web activity from the
 * intent the tap started, and compares the web view's last loaded URL with the expected
 * registration page.
 */
package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.dashboard.adapters.CoBrandCardAdapter;
import com.prirezo.app.R;
import com.prirezo.sdk.ui.dashboard.WebViewCobrandCardActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Co-brand cards. The signed-in member's dashboard shows the server's current co-brand
 * partner cards in the app's language (the ended partnership and the other language's card are
 * left out); a tap on the card opens its registration page in the co-brand web view.
 */
public class CobrandCardJobTest {
    @Test
    public void cardOpensItsPage() throws Exception {
        JobScreens.runOnDevice("cobrand card", OnDevice.class);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static class OnDevice {
        @Test
        public void cobrandPage() throws Exception {
            NavHostFragment home = JobScreens.openHome();
            View dashboard = JobScreens.signInAtClub(home, "900100005", "VO HUNG").requireView();
            // A one-element array lets the polling lambda store the list it finds, because a
            // lambda can only capture effectively final locals.
            RecyclerView[] cards = new RecyclerView[1];
            assertTrue("no cards: " + JobScreens.texts(home.requireActivity()), JobScreens.waitFor(() -> {
                // The search is repeated on every poll because the list may be attached or filled
                // after sign-in.
                cards[0] = find(dashboard);
                // An item count of 1 checks that the filtered-out cards are absent, and the
                // positive height checks that the row is laid out before it is tapped.
                return cards[0] != null && cards[0].getAdapter().getItemCount() == 1 && cards[0].getChildCount() == 1
                        && cards[0].isShown() && cards[0].getChildAt(0).getHeight() > 0;
            }, 10000));

            JobScreens.tap(cards[0].getChildAt(0));
            Intent next = JobScreens.nextStarted(home.requireActivity(), WebViewCobrandCardActivity.class);
            assertNotNull("no co-brand page", next);
            Activity page = Robolectric.buildActivity(WebViewCobrandCardActivity.class, next).setup().get();
            // The web view's shadow reports the URL it was last asked to load.
            String url = Shadows.shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
            // The expected URL is the app.api.baseUrl system property followed by "partner/lotus".
            assertEquals(System.getProperty("app.api.baseUrl") + "partner/lotus", url);
        }

        /**
         * Searches depth-first, testing each view before its children, and returns the first
         * RecyclerView whose adapter is a CoBrandCardAdapter. It returns null if there is none,
         * which includes a list whose adapter is not set yet.
         */
        private static RecyclerView find(View v) {
            if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof CoBrandCardAdapter) return (RecyclerView) v;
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
