/*
 * Shows a card-authenticity result in EkycValidationFragment's tvValidCard: red fake text when
 * isReal is false, green real text otherwise.
 */
package app.ekyc2;


import com.prirezo.app.R;

import app.ekyc3.AppConfig;

public final class CardRealityRunnable implements Runnable {
    public final EkycValidationFragment owner;
    public final boolean isReal;

    public CardRealityRunnable(EkycValidationFragment owner1, boolean isReal) {
        this.owner = owner1;
        this.isReal = isReal;
    }

    @Override
    public final void run() {
        boolean isReal = this.isReal;
        EkycValidationFragment owner = this.owner;
        if (!isReal) {
            owner.tvValidCard.setText(R.string.rs_card_fake);
            // requireContext throws if the fragment is no longer attached when this runs, so it
            // must run while the view exists.
            owner.tvValidCard.setTextColor(androidx.core.content.ContextCompat.getColor(owner.requireContext(), R.color.md_red_600));
        } else {
            // Only a real result adds one to the shared AppConfig.attemptIndex, the same counter
            // the other result runnables and showMaskedStatus raise.
            AppConfig.attemptIndex++;
            owner.tvValidCard.setText(R.string.rs_card_real);
            owner.tvValidCard.setTextColor(androidx.core.content.ContextCompat.getColor(owner.requireContext(), R.color.md_green_600));
        }
    }
}
