package app.offer.promotion

import com.prirezo.sdk.ui.offer.OfferActivity

class FinishActivityFunction(private val activity: OfferActivity) : () -> Any? {
    /**
     * Returns true so FunctionDelegateWrapper's Boolean cast succeeds after finishing.
     */
    override fun invoke(): Any? {
        activity.finish()
        return true
    }
}
