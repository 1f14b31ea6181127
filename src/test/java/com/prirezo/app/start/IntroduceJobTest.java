package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.prirezo.app.R;
import com.prirezo.app.ui.activity.home.HomeActivity;
import com.prirezo.app.ui.main.introduce.IntroduceFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The company's introduction: the home's more-information row about the company opens the
 * introduce screen, which shows its five messages in the carousel, and its first button opens the
 * chairman's message in the web page screen, the device's language choosing the page.
 */
public class IntroduceJobTest {
    @Test
    public void introductionOpensItsPages() throws Exception {
        JobScreens.runOnDevice("introduction", OnDevice.class);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void introduce() throws Exception {
            // from the launcher to the home
            HomeActivity home = (HomeActivity) JobScreens.openHome().requireActivity();
            // home.json: the more-information row of the company (about us)
            NavHostFragment host = JobScreens.openMoreRow(home, "Giới thiệu");

            Fragment page = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue("the introduce screen opens: " + page, page instanceof IntroduceFragment);
            RecyclerView carousel = page.requireView().findViewById(R.id.introduce_rc_message_us);
            assertEquals(5, carousel.getAdapter().getItemCount());

            // the page's text: the chairman's message, the airline and its fleet, each with its read more
            for (int text : new int[] {R.string.fragment_introduce_title_1, R.string.introduce_chairman_body,
                    R.string.fragment_introduce_title_2, R.string.fragment_introduce_title_3, R.string.introduce_read_more}) {
                assertTrue("the introduce screen shows " + JobScreens.texts(host.requireActivity()),
                        JobScreens.shows(host.requireActivity(), page.getString(text)));
            }
            JobScreens.tap(page.requireView().findViewById(R.id.btn_read_more_content_introduce_1));
            assertTrue("the chairman's message opens", JobScreens.waitFor(() -> {
                Fragment web = host.getChildFragmentManager().getPrimaryNavigationFragment();
                return web != null && web.getArguments() != null
                        && String.valueOf(web.getArguments().getString("url")).contains("/vn-vi/ve-chung-toi/thong-tin-cong-ty/thong-diep-chu-tich/");
            }, 5000));
        }
    }
}
