package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.prirezo.app.R;
import com.prirezo.app.ui.activity.home.HomeActivity;
import com.prirezo.app.ui.activity.splash.SplashScreenActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import stubs.server.ReplacementServer;

/**
 * Country and language: the home's setting button opens the setting list, whose language
 * row opens the language screen and country row the country screen; it lists the server's points of sale with their languages; choosing
 * one stores it as the app's point of sale, language and currency, and restarts the app from the
 * splash.
 */
public class SettingsCountryJobTest {
    @Test
    public void choosingACountryStoresItAndRestarts() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("settings country", OnDevice.class);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void chooseCountry() throws Exception {
            // from the launcher to the home
            HomeActivity home = (HomeActivity) JobScreens.openHome().requireActivity();
            NavHostFragment host = JobScreens.openSettings(home);
            // the language row opens the language screen with the two languages; back to the list
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            assertTrue("the settings show " + JobScreens.texts(home), JobScreens.shows(home, home.getString(R.string.app_language))
                    && JobScreens.shows(home, home.getString(R.string.setting_country)));
            JobScreens.tap(home.findViewById(R.id.btn_language));
            assertEquals(R.id.languageFragment, host.getNavController().getCurrentDestination().getId());
            assertTrue("no languages listed", JobScreens.waitFor(() -> home.findViewById(R.id.rc_language) != null
                    && ((RecyclerView) home.findViewById(R.id.rc_language)).getAdapter().getItemCount() == 2, 10000));
            assertTrue("language rows drawn", JobScreens.waitFor(() -> JobScreens.drawsAllRows(home.findViewById(R.id.rc_language)), 5000));
            home.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(JobScreens.waitFor(() -> home.findViewById(R.id.btn_nation) != null, 10000));
            JobScreens.tap(home.findViewById(R.id.btn_nation));
            assertEquals(R.id.settingCountryFragmentV2, host.getNavController().getCurrentDestination().getId());

            // home.json of the replacement server: Vietnam's point of sale speaks Vietnamese and English
            assertTrue("the country screen shows " + JobScreens.texts(home),
                    JobScreens.waitFor(() -> JobScreens.shows(home, "Vietnam/en"), 20000));
            assertTrue("country rows drawn", JobScreens.waitFor(() -> JobScreens.drawsAllRows(home.findViewById(R.id.recycler_country)), 5000));
            View row = find(home.getWindow().getDecorView(), "Vietnam/en");
            while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            JobScreens.upFor(java.time.Duration.ofSeconds(2));
            JobScreens.tap(row);

            assertEquals("VN", home.preference.getPointOfSale().getCountryCode());
            assertEquals("VND", home.preference.getPointOfSale().getCurrencyCode());
            assertEquals("en", home.preference.getLanguage());
            Intent next = Shadows.shadowOf(home).getNextStartedActivity();
            assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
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
