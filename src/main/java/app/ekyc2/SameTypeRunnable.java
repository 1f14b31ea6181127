/*
 * Shows whether the front and rear cards are the same type in EkycValidationFragment's
 * tvFrontRearCard: red not-same text when isSameType is false, green same text otherwise. It needs
 * the fragment attached for requireContext.
 */
package app.ekyc2;


import com.prirezo.app.R;

import app.ekyc3.AppConfig;

public final class SameTypeRunnable implements Runnable {
    public final EkycValidationFragment owner;
    public final boolean isSameType;

    public SameTypeRunnable(EkycValidationFragment owner1, boolean isSameType) {
        this.owner = owner1;
        this.isSameType = isSameType;
    }

    @Override
    public final void run() {
        boolean isSameType = this.isSameType;
        EkycValidationFragment owner = this.owner;
        if (!isSameType) {
            owner.tvFrontRearCard.setText(R.string.rs_no_sametype);
            owner.tvFrontRearCard.setTextColor(androidx.core.content.ContextCompat.getColor(owner.requireContext(), R.color.md_red_600));
        } else {
            // A same-type result is the only case here that adds one to the shared
            // AppConfig.attemptIndex counter, which the other validation result runnables also
            // raise.
            AppConfig.attemptIndex++;
            owner.tvFrontRearCard.setText(R.string.rs_yes_sametype);
            owner.tvFrontRearCard.setTextColor(androidx.core.content.ContextCompat.getColor(owner.requireContext(), R.color.md_green_600));
        }
    }
}
