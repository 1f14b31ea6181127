package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Spinner;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.preference.CongratulationDialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import app.injection.DaggerAppComponent;
import app.model2.ProfileResult;
import app.profile.usecase.GetProfileUseCase;
import com.prirezo.app.R;
import com.prirezo.sdk.ui.dashboard.DashboardFragment;
import com.prirezo.sdk.ui.myprofile.MyProfileActivity;
import com.prirezo.sdk.ui.myprofile.preference.PreferenceQuizFragment;
import com.prirezo.sdk.ui.myprofile.profile.ProfileFragment;
import app.injection.HiltBaseApplication;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.robolectric.Shadows;
import stubs.server.ReplacementServer;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The member profile. Opened from a signed-in member's dashboard menu, it shows the member's
 * name, birth date and points as the server holds them; its preferences list the server's groups, and
 * a group's quiz, answered, is saved on the server. Personal info opens from the profile with the
 * member's data, and the member's passport, typed in, is saved on the server. A picture picked for
 * the avatar is uploaded, and the profile then shows the avatar the server keeps for it. The bonus
 * dialog open as the profile is rotated closes.
 */
public class ProfileJobTest {
    @Test
    public void profileShowsTheMember() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("profile", OnDevice.class, 4, null);
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.contains("GET /api/v1/member/profile")));
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.contains("POST /api/v1/member/update-preference")));
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.contains("POST /api/v1/member/updateProfile")));
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.contains("POST /api/v1/member/profile/upload-profile-image")));
    }

    /** The innermost list row (a RecyclerView's child) under root that shows the text. */
    static View rowWithText(View root, String text) {
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View row = rowWithText(((ViewGroup) root).getChildAt(i), text);
                if (row != null) return row;
            }
        }
        return root.getParent() instanceof RecyclerView && hasText(root, text) ? root : null;
    }

    static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static class OnDevice {
        /** The member signs in on the home's club tab and taps the dashboard menu's my-profile entry. */
        static FragmentActivity openProfile() throws Exception {
            return openProfile("900100001", "NGUYEN AN");
        }

        /** As openProfile(), for another member (its membership number and the name its dashboard shows). */
        static FragmentActivity openProfile(String member, String name) throws Exception {
            NavHostFragment home = JobScreens.openHome();
            DashboardFragment dashboard = JobScreens.signInAtClub(home, member, name);
            JobScreens.tapDashboardMenu(dashboard.requireView(), home.getString(R.string.dashboard_menu_my_profile));
            return Robolectric.buildActivity(MyProfileActivity.class,
                    JobScreens.nextStarted(home.requireActivity(), MyProfileActivity.class)).setup().get();
        }

        @Test
        public void profileOpens() throws Exception {
            FragmentActivity screen = openProfile();
            NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager()
                    .findFragmentById(R.id.container_my_profile);
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue("shown: " + shown, shown instanceof ProfileFragment);
            boolean named = JobScreens.waitFor(() -> JobScreens.shows(screen, "NGUYEN AN"), 10000);
            assertTrue("shown: " + JobScreens.texts(screen), named && JobScreens.shows(screen, "12/04/1990"));
            // The points section is drawn from the server's profile (12,000 bonus points).
            assertTrue("shown: " + JobScreens.texts(screen), JobScreens.shows(screen, "Points balance: 12"));
            // The qualifying section (an Emerald member with 3,500 qualifying points; Gold asks 5,000): this year's
            // period, and the flights that earn the 1,500 points missing (178 a flight on lower fares, 710 on higher ones).
            String year = String.valueOf(java.time.LocalDate.now().getYear());
            assertTrue("shown: " + JobScreens.texts(screen), JobScreens.shows(screen, "Qualifying period: 01/01/" + year + " - 31/12/" + year)
                    && JobScreens.shows(screen, "Flights needed for the next tier: 9")
                    && JobScreens.shows(screen, "or 9 flights on lower fares, or 3 flights on higher fares") && !JobScreens.shows(screen, "null"));
            // this month's expiring qualifying points: the period's points lapse at its end, in December
            java.time.LocalDate today = java.time.LocalDate.now();
            String monthEnd = today.withDayOfMonth(today.lengthOfMonth()).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"));
            assertTrue("shown: " + JobScreens.texts(screen), JobScreens.shows(screen, "Expiring this month: " + monthEnd
                    + (today.getMonthValue() == 12 ? ": 3,500; 20 flights on lower fares and 5" : ": 0; 0 flights on lower fares and 0") + " flights on higher fares"));

            // The Emerald card shows its bundled picture, as the server's profile names no card picture.
            androidx.appcompat.widget.AppCompatImageView card = ((ProfileFragment) shown).getBinding().footerBinding.getImageCard();
            assertTrue("no card picture", JobScreens.waitFor(() -> card.getDrawable() != null, 10000));

            // The sections and entries say what they are.
            for (int word : new int[] {R.string.title_bonus_point, R.string.profile_qualifying_points, R.string.profile_tier_progress,
                    R.string.my_profile_my_preferences, R.string.personal_info_my_personal_info}) {
                assertTrue("shown: " + JobScreens.texts(screen), JobScreens.shows(screen, screen.getString(word)));
            }

            View congratulation = bonusDialog(screen, host, (ProfileFragment) shown).requireView();
            assertTrue(hasText(congratulation, screen.getString(R.string.pref_congrats_title))
                    && hasText(congratulation, screen.getString(R.string.pref_go_to_my_account)));
        }

        /**
         * The bonus dialog open as the profile is rotated: the quiz is rebuilt, and the dialog rebuilt
         * without the action its only button leaves by closes.
         */
        @Test
        public void bonusDialogRebuiltByARotationCloses() throws Exception {
            FragmentActivity screen = openProfile("900100005", "VO HUNG");
            NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container_my_profile);
            ProfileFragment profile = (ProfileFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue("shown: " + JobScreens.texts(screen), JobScreens.waitFor(() -> JobScreens.shows(screen, "VO HUNG"), 10000));
            bonusDialog(screen, host, profile);
            FragmentActivity rebuilt = FlightSearchJobTest.rotate(screen);
            JobScreens.upFor(java.time.Duration.ofSeconds(1));
            assertTrue("no quiz rebuilt", FlightSearchJobTest.find(rebuilt.getSupportFragmentManager(), PreferenceQuizFragment.class) != null);
            assertTrue("bonus dialog still open", FlightSearchJobTest.find(rebuilt.getSupportFragmentManager(), CongratulationDialogFragment.class) == null);
        }

        /**
         * "My preferences" (of the profile, in host) lists the server's preference groups; the Food
         * group's quiz: its one question answered, the answers saved; the first answers earn the bonus
         * points, which the congratulation dialog shows.
         */
        private static Fragment bonusDialog(FragmentActivity screen, NavHostFragment host, ProfileFragment profile) throws Exception {
            JobScreens.tap(profile.getBinding().avatarBinding.textLabelFourteen);
            JobScreens.upFor(java.time.Duration.ofMillis(300));
            assertEquals(R.id.preferenceListFragment, host.getNavController().getCurrentDestination().getId());
            boolean listed = JobScreens.waitFor(() -> JobScreens.shows(screen, "Travel") && JobScreens.shows(screen, "Food"), 10000);
            assertTrue("shown: " + JobScreens.texts(screen), listed);
            JobScreens.upFor(java.time.Duration.ofMillis(300));
            JobScreens.tap(rowWithText(screen.findViewById(R.id.recycler_preference), "Food"));
            JobScreens.upFor(java.time.Duration.ofMillis(300));
            assertEquals(R.id.preferenceQuizFragment, host.getNavController().getCurrentDestination().getId());
            assertTrue("shown: " + JobScreens.texts(screen), JobScreens.waitFor(() -> JobScreens.shows(screen, "Vegetarian"), 10000));
            PreferenceQuizFragment quiz = (PreferenceQuizFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
            JobScreens.tap(rowWithText(quiz.requireView(), "Vegetarian"));
            JobScreens.tap(quiz.getBinding().nextButton);
            JobScreens.upFor(java.time.Duration.ofMillis(300));
            JobScreens.tap(quiz.getBinding().nextButton);
            assertTrue("no bonus dialog", JobScreens.waitFor(() ->
                    host.getChildFragmentManager().findFragmentByTag(CongratulationDialogFragment.class.getName()) != null, 10000));
            return host.getChildFragmentManager().findFragmentByTag(CongratulationDialogFragment.class.getName());
        }

        @Test
        public void avatarUploads() throws Exception {
            FragmentActivity screen = openProfile();
            NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager()
                    .findFragmentById(R.id.container_my_profile);
            ProfileFragment profile = (ProfileFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue("shown: " + JobScreens.texts(screen), JobScreens.waitFor(() -> JobScreens.shows(screen, "NGUYEN AN"), 10000));
            assertEquals("", profile.getBinding().item.getAvatar());

            // The avatar opens the picture picker; the picture picked comes back as a file.
            JobScreens.tap(profile.getBinding().headerBinding.avatarImage);
            Intent picker = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
            File picture = new File(screen.getCacheDir(), "face.png");
            Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
            Shadows.shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            assertTrue("avatar: " + profile.getBinding().item.getAvatar(), JobScreens.waitFor(() ->
                    profile.getBinding().item.getAvatar().contains("/static/avatar-"), 10000));
        }

        @Test
        public void personalInfoSaves() throws Exception {
            FragmentActivity screen = openProfile();
            NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager()
                    .findFragmentById(R.id.container_my_profile);
            ProfileFragment profile = (ProfileFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertTrue("shown: " + JobScreens.texts(screen), JobScreens.waitFor(() -> JobScreens.shows(screen, "NGUYEN AN"), 10000));
            JobScreens.tap(profile.getBinding().avatarBinding.textLabelFive);
            JobScreens.upFor(java.time.Duration.ofMillis(500));
            assertEquals(R.id.personalInfoFragment, host.getNavController().getCurrentDestination().getId());
            assertTrue("shown: " + JobScreens.texts(screen), JobScreens.shows(screen, "an.nguyen@example.com"));
            for (int title : new int[] {R.string.pinfo_email, R.string.pinfo_language, R.string.pinfo_nationality, R.string.pinfo_document_number}) {
                assertTrue("shown: " + JobScreens.texts(screen), JobScreens.shows(screen, screen.getString(title)));
            }
            // The languages to choose from are the server's common data, which the profile handed on.
            assertEquals(2, ((Spinner) screen.findViewById(R.id.spinner_language)).getAdapter().getCount());
            ((TextView) screen.findViewById(R.id.edit_id)).setText("B1234567");
            JobScreens.tap(screen.findViewById(R.id.button_update));
            // The server's answer to the save is shown in the notice dialog.
            assertTrue("no saved notice", JobScreens.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                    && hasText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Profile updated"), 10000));
            // the member's nationality stays as it was (the country's code, not its dialling code)
            DaggerAppComponent component = (DaggerAppComponent) ((HiltBaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
            GetProfileUseCase profileOnServer = new GetProfileUseCase(component.localProfileDataProvider.get());
            assertEquals("VN", ((ProfileResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, done) -> profileOnServer.execute(done))).getMemberNationality());
        }
    }
}
