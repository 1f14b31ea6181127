package com.prirezo.app.start;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.prirezo.app.R;
import com.prirezo.app.ui.activity.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Policies: the home's more-information row of the policies opens the policy screen, which
 * shows its title and lists the news-service's policies in the device's language; tapping one
 * opens its page, built from the server's item.
 */
public class PolicyListJobTest {
    @Test
    public void policyOpensItsPage() throws Exception {
        JobScreens.runOnDevice("policies", OnDevice.class);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void policies() throws Exception {
            // from the launcher to the home
            HomeActivity home = (HomeActivity) JobScreens.openHome().requireActivity();
            // home.json: the more-information row of the policies
            NavHostFragment host = JobScreens.openMoreRow(home, "Chính sách");

            // content.json: the two policies' Vietnamese copies, both rows drawn
            assertTrue("the policy screen shows " + JobScreens.texts(home),
                    JobScreens.waitFor(() -> JobScreens.shows(home, "Điều kiện vận chuyển"), 20000));
            View row = find(home.getWindow().getDecorView(), "Điều kiện vận chuyển");
            RecyclerView list = FamilyJobTest.listOf(home.getWindow().getDecorView(), policy.PolicyAdapter.class);
            assertTrue("rows drawn", JobScreens.waitFor(() -> JobScreens.drawsAllRows(list)
                    && JobScreens.shows(home, "Chính sách hoàn vé"), 5000));
            // the screen's toolbar shows its title
            assertTrue("the policy screen shows " + JobScreens.texts(home), JobScreens.shows(home, home.getString(R.string.title_main_bs_rules)));
            while (!row.hasOnClickListeners()) row = (View) row.getParent();
            JobScreens.tap(row);

            assertTrue("the policy page shows", JobScreens.waitFor(() -> {
                Fragment page = host.getChildFragmentManager().getPrimaryNavigationFragment();
                WebView web = page.getView() == null ? null : page.getView().findViewById(R.id.web);
                return web != null && Shadows.shadowOf(web).getLastLoadDataWithBaseURL() != null
                        && Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data.contains("/static/policy-1.png\"");
            }, 30000));
        }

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
