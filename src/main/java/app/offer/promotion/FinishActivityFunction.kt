package app.offer.promotion

import com.prirezo.sdk.ui.offer.OfferActivity

class FinishActivityFunction(private val activity: OfferActivity) : () -> Boolean {
    /**
     * Returns true after finishing, so Up counts as handled.
     */
    override fun invoke(): Boolean {
        activity.finish()
        return true
    }
}
