/*
 * Unlocks the promotion field for editing and recomputes the total, undoing the lock that
 * PromoStateObserver sets.
 */
package app.topup.upgrade

import android.view.View
import com.prirezo.sdk.ui.topuppoint.upgrade.UpgradeQualifyingFragment

class ConfirmClickAction(
    private val fragment: UpgradeQualifyingFragment
) : (View) -> Unit {

    override fun invoke(v: View) {
        fragment.setPromotionEditable(true)
        fragment.updateTotalPrice()
    }
}
