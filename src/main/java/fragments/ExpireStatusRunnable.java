package fragments;

import app.ekyc2.EkycValidationFragment;
import app.ekyc3.AppConfig;

import com.prirezo.app.R;

/**
 * Shows the card expiry status on the validation screen: flag set means the card has expired.
 * Written from VnptIdentityActivity's call; the same step stands as kind 0 of
 * app.ekyc2.TaskRunnable, whose other kinds need ad-library classes that are not here.
 */
public final class ExpireStatusRunnable implements Runnable {
    public final int kind;
    public final EkycValidationFragment fragment;
    public final boolean expired;

    public ExpireStatusRunnable(int kind, EkycValidationFragment fragment, boolean expired) {
        this.kind = kind;
        this.fragment = fragment;
        this.expired = expired;
    }

    @Override
    public final void run() {
        if (expired) {
            fragment.tvExpireCard.setText(R.string.rs_het_han);
            fragment.tvExpireCard.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.md_red_600));
        } else {
            AppConfig.attemptIndex++;
            fragment.tvExpireCard.setText(R.string.rs_con_han);
            fragment.tvExpireCard.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.md_green_600));
        }
    }
}
