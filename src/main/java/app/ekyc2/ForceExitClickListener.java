package app.ekyc2;

import android.view.View;

import app.ekyc.BaseEkycActivity;

/**
 * Force-exit click handler for QrScanFragment.
 */
public final class ForceExitClickListener implements View.OnClickListener {
    public final QrScanFragment fragment;

    /**
     * This is the Constructor of ForceExitClickListener
     */
    public ForceExitClickListener(QrScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        QrScanFragment fragment = this.fragment;
        // The click is logged even when getActivity() is not a BaseEkycActivity and nothing else happens.
        fragment.logViewClick(v);
        if (fragment.getActivity() != null && fragment.getActivity() instanceof BaseEkycActivity) {
            ((BaseEkycActivity) fragment.getActivity()).finishWithLastStep();
        }
    }
}
