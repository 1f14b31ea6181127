package com.prirezo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.navigation.fragment.NavHostFragment;
import com.prirezo.app.R;
import com.prirezo.app.ui.activity.home.HomeActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.ReplacementServer;

/**
 * Tax number: a personal app account, which has no company profile, opens from the home's
 * settings its personal information and the company profile, which offers to create a request;
 * the request asks for a tax code, which is looked up on the user-service, and the company found
 * opens the company information screen with its tax code, name and address; its Confirm asks the server to join
 * the company: refused for one without its own account to approve, taken for one with it (the processing page);
 * the company profile then shows the request being processed with its reference.
 */
public class TaxNumberJobTest {
    @Test
    public void taxCodeFindsTheCompany() throws Exception {
        ReplacementServer server = JobScreens.runOnDevice("tax number", OnDevice.class, 1, s ->
                System.setProperty("test.settings.signIn", JobScreens.post(s.baseUrl() + "user-service/api/v1/user/sign-in",
                        "{\"phone\":\"0907654321\",\"password\":\"x\"}").toString()));
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.startsWith("GET /") && r.contains("/user-service/api/v1/enterprise/search/tax-code")));
        assertTrue(server.requests().toString(), server.requests().stream()
                .anyMatch(r -> r.startsWith("POST /") && r.endsWith("/user-service/api/v1/user/request-approve/e-1")));
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "vi")
    public static class OnDevice {
        @Test
        public void taxNumber() throws Exception {
            PersonalInformationJobTest.OnDevice.signIn("test.settings.signIn");
            HomeActivity home = (HomeActivity) JobScreens.openHome().requireActivity();
            NavHostFragment host = PersonalInformationJobTest.OnDevice.openPersonalInformation(home);
            JobScreens.tap(home.findViewById(R.id.btn_company_profile));
            // no company profile yet: the page says so and offers the request
            assertTrue("the company profile shows " + JobScreens.texts(home), JobScreens.waitFor(() ->
                    home.findViewById(R.id.btn_create_request) != null && home.findViewById(R.id.btn_create_request).isShown(), 15000));
            assertTrue(JobScreens.shows(home, home.getString(R.string.company_profile_empty)));
            JobScreens.tap(home.findViewById(R.id.btn_create_request));
            assertEquals(R.id.taxNumberFragment, host.getNavController().getCurrentDestination().getId());
            assertTrue(JobScreens.waitFor(() -> home.findViewById(R.id.input_tax_code) != null, 10000));
            assertTrue(JobScreens.shows(home, home.getString(R.string.company_tax_code_prompt)));

            // search stays off until a code is typed
            JobScreens.tap(home.findViewById(R.id.btn_search));
            JobScreens.upFor(Duration.ofSeconds(1));
            assertEquals(R.id.taxNumberFragment, host.getNavController().getCurrentDestination().getId());

            ((TextView) home.findViewById(R.id.input_tax_code)).setText("0109876543");
            JobScreens.tap(home.findViewById(R.id.btn_search));
            assertTrue("no company found: " + JobScreens.texts(home), JobScreens.waitFor(() ->
                    host.getNavController().getCurrentDestination().getId() == R.id.companyInformationFragment, 15000));
            assertTrue("company information shows " + JobScreens.texts(home), JobScreens.waitFor(() ->
                    JobScreens.shows(home, "Bamboo Logistics JSC") && JobScreens.shows(home, "88 Tran Hung Dao, Hoan Kiem"), 10000));
            // each value under its label: the tax code under the tax code's, the address under the address's
            assertEquals("0109876543", JobScreens.fieldUnder(home.getWindow().getDecorView(), home.getString(R.string.company_tax_code_label)));
            assertEquals("88 Tran Hung Dao, Hoan Kiem", JobScreens.fieldUnder(home.getWindow().getDecorView(), home.getString(R.string.company_address_label)));

            // Confirm asks to join the company: one without its own account to approve is refused with the server's notice
            JobScreens.tap(home.findViewById(R.id.btn_confirm));
            assertTrue("no notice", JobScreens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000));
            JobScreens.assertReads(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Doanh nghiệp chưa có tài khoản để duyệt yêu cầu");
            JobScreens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
            JobScreens.tap(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.toolbar_back_press));
            assertTrue(JobScreens.waitFor(() -> host.getNavController().getCurrentDestination().getId() == R.id.taxNumberFragment, 10000));
            ((TextView) home.findViewById(R.id.input_tax_code)).setText("0312345678");
            JobScreens.tap(home.findViewById(R.id.btn_search));
            assertTrue(JobScreens.waitFor(() -> JobScreens.shows(home, "Lotus Trading Co."), 15000));
            JobScreens.tap(home.findViewById(R.id.btn_confirm));
            // the request is taken: the processing page names the company, and its return leaves it
            assertTrue(JobScreens.waitFor(() -> host.getNavController().getCurrentDestination().getId() == R.id.symeMexFragment, 10000));
            JobScreens.assertReads(home.getWindow().getDecorView(), home.getString(R.string.format_notice_processing, "Lotus Trading Co."));
            JobScreens.tap(home.findViewById(R.id.btn_return_home));
            assertTrue(JobScreens.waitFor(() -> host.getNavController().getCurrentDestination().getId() == R.id.mainFragment, 10000));
            // the business profile now shows the request being processed, with its reference
            PersonalInformationJobTest.OnDevice.openPersonalInformation(home);
            JobScreens.tap(home.findViewById(R.id.btn_company_profile));
            assertTrue("the company profile shows " + JobScreens.texts(home), JobScreens.waitFor(() ->
                    home.findViewById(R.id.layout_processing) != null && home.findViewById(R.id.layout_processing).isShown(), 15000));
            String notice = ((TextView) home.findViewById(R.id.layout_processing).findViewById(R.id.txt_content)).getText().toString();
            assertTrue(notice, notice.matches(home.getString(R.string.format_notice_processing, "YC-\\d{6}")));
            JobScreens.assertReads(home.findViewById(R.id.layout_processing), notice);
            assertTrue(!home.findViewById(R.id.btn_create_request).isShown());
        }
    }
}
