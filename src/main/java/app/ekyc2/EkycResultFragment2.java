package app.ekyc2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.prirezo.app.R;
import com.google.android.material.tabs.TabLayout;
import com.telviren.idg.sdk.activity.VnptIdentityActivity;

import app.ekyc3.AppConfig;

/**
 * Shows the eKYC result as tabs over a ViewPager, with an exit button that hands back the result
 * and closes getActivity().
 */
public class EkycResultFragment2 extends BaseCaptureFragment {

    public Button exitButton;
    public VnptIdentityActivity identityActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ekyc_main_result, container, false);

        tabLayout = view.findViewById(R.id.tabResult);
        viewPager = view.findViewById(R.id.view_pager);
        exitButton = view.findViewById(R.id.btnExit);

        FragmentManager ch = getChildFragmentManager();
        FragmentActivity activity = getActivity();
        ResultPagerAdapter adapter = new ResultPagerAdapter(activity, ch);
        // This is the same condition as ResultPagerAdapter.getCount(), so numOfItems matches the
        // page count the adapter reports: 3 or 2.
        int numOfItems = AppConfig.maxRetries == 1 &&
                AppConfig.docType == 1 &&
                AppConfig.docSide == 1 ? 3 : 2;
        if (numOfItems == 3) {
            // With 3 pages, a limit of 2 keeps every page alive from either end, so switching tabs
            // never rebuilds one.
            viewPager.setOffscreenPageLimit(2);
        }
        viewPager.setAdapter(adapter);

        tabLayout.setupWithViewPager(viewPager);
        exitButton.setOnClickListener(exitClickListener);

        return view;
    }

    public final int timeoutSeconds = 10, retryLimit = 9;

    public static final int DEFAULT_STATE = 0;

    public final View.OnClickListener exitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btnExit) {
                EkycResultFragment2 fragment = EkycResultFragment2.this;
                // identityActivity must be assigned before the button is tapped. The result is set
                // before finish() runs.
                fragment.identityActivity.setDataResult();
                if (fragment.getActivity() != null)
                    fragment.getActivity().finish();
            }
        }
    };

    public static final class ResultPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public final Context activity;

        public ResultPagerAdapter(FragmentActivity activity, FragmentManager fm) {
            super(fm);
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return AppConfig.maxRetries == 1 &&
                    AppConfig.docType == 1 &&
                    AppConfig.docSide == 1 ? 3 : 2;
        }

        /**
         * The pages are the host's own result screens, which the result runnables fill: the
         * result, the checks and, with three pages, the QR result.
         */
        @Override
        public androidx.fragment.app.Fragment getItem(int position) {
            app.ekyc.BaseEkycActivity host = (app.ekyc.BaseEkycActivity) activity;
            if (position == 0) return host.scanner;
            if (position == 1) return host.livenessChecker;
            return host.documentParser;
        }
    }

    /**
     * Number of checks on the validation tab that can pass (each adds one to AppConfig.attemptIndex):
     * two-sided cards also have the front/rear same-type check.
     */
    public int cardValidationCount = 10, passportValidationCount = 9;
    public TabLayout tabLayout;
    public ViewPager viewPager;
}
