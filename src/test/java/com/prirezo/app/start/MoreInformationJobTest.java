/*
 * Checks the more-information flow on a simulated device. The outer test passes the nested
 * OnDevice class to JobScreens.runOnDevice. OnDevice opens the home and taps the home fragment's
 * more button. It then waits for the list rows, taps the contact row's clickable ancestor and
 * polls until the web page screen's WebView reaches the row's address. The find helper searches
 * the view tree depth-first for a TextView with exactly the given text.
 */
package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.hilt.fragment.HomeFragment;
import com.prirezo.app.R;
import com.prirezo.app.ui.activity.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * More information: the home page's toolbar opens the list of the cms-service's
 * more-information rows (loaded with the home's data); a row with an address opens it in the
 * web page screen.
 */
public class MoreInformationJobTest {
    @Test
    public void rowOpensItsPage() throws Exception {
        JobScreens.runOnDevice("more information", OnDevice.class);
    }

    /**
     * The "vi" qualifier selects Vietnamese resources, which is why the waits match Vietnamese row
     * texts such as "Liên hệ".
     */
    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void moreInformation() throws Exception {
            // from the launcher to the home
            HomeActivity home = (HomeActivity) JobScreens.openHome().requireActivity();
            NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment_activity_main);
            NavController nav = host.getNavController();

            // The main nav host's primary fragment holds HomeFragment among its own children;
            // findFirst().get() throws NoSuchElementException if none is attached.
            Fragment main = host.getChildFragmentManager().getPrimaryNavigationFragment();
            JobScreens.tap(main.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment)
                    .findFirst().get().requireView().findViewById(R.id.btn_more));
            // The destination is checked right after the tap, with no wait.
            assertEquals(R.id.moreInformationFragment2, nav.getCurrentDestination().getId());

            // home.json's more-information rows under the screen's title, the contact row last
            assertTrue("the list shows " + JobScreens.texts(home), JobScreens.waitFor(() ->
                    JobScreens.shows(home, home.getString(R.string.more_information_title)) && JobScreens.shows(home, "Giới thiệu")
                    && JobScreens.shows(home, "Liên hệ"), 20000));
            // find returns the TextView itself; climbing parents reaches the row that carries the
            // click listener, and a tree with no such ancestor ends in a failed cast at the root.
            View row = find(home.getWindow().getDecorView(), "Liên hệ");
            while (!row.hasOnClickListeners()) row = (View) row.getParent();
            JobScreens.tap(row);

            assertEquals(R.id.webUrlFragment, nav.getCurrentDestination().getId());
            // The check polls because the web page fragment and its WebView appear only after
            // navigation, and getView() stays null until the view exists; matching by URL suffix
            // keeps the check independent of the server's host and port.
            assertTrue("the row's page loads", JobScreens.waitFor(() -> {
                Fragment page = host.getChildFragmentManager().getPrimaryNavigationFragment();
                WebView web = page.getView() == null ? null : page.getView().findViewById(R.id.web);
                return web != null && web.getUrl() != null && web.getUrl().endsWith("/static/contact-1.png");
            }, 20000));
        }

        /**
         * Searches children in index order, pre-order, and returns the first TextView whose whole
         * text equals the argument, or null.
         */
        private static View find(View view, String text) {
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    View found = find(((ViewGroup) view).getChildAt(i), text);
                    if (found != null) return found;
                }
            }
            return null;
        }
    }
}
