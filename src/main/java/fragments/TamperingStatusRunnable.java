package fragments;

import app.ekyc2.EkycValidationFragment;
import app.ekyc3.AppConfig;

import com.prirezo.app.R;

/**
 * Shows the card-number notice when the number check passed (legal); otherwise changes nothing.
 * Written from VnptIdentityActivity's call; the same step stands as kind 0 of
 * app.ekyc2.ResultNoticeRunnable, whose other kind needs ad-library classes that are not here.
 */
public final class TamperingStatusRunnable implements Runnable {
    public final int kind;
    public final EkycValidationFragment fragment;
    public final boolean legal;

    public TamperingStatusRunnable(int kind, EkycValidationFragment fragment, boolean legal) {
        this.kind = kind;
        this.fragment = fragment;
        this.legal = legal;
    }

    @Override
    public final void run() {
        if (legal) {
            AppConfig.attemptIndex++;
            fragment.tvValidCardNumber.setText(R.string.ekyc_valid_notice);
            fragment.tvValidCardNumber.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.md_green_600));
        }
    }
}
