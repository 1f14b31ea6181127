/*
 * Closes the given activity when invoked and always returns true.
 */
package app.promotion

import com.prirezo.sdk.ui.promotion.PromotionActivity

internal class FinishActivityLambda(
    private val activity: PromotionActivity
) : () -> Boolean {
    override fun invoke(): Boolean {
        activity.finish()
        return true
    }
}
