/*
 * Applies a loaded rate to the form. labelA shows the allowed transfer range built from
 * minTransferPoint and maxTransferPoint, and the fragment's formLimit is set;
 * AmountInPointsTextWatcher uses formLimit as its multiplier.
 */
package app.evmeren.step1

import com.prirezo.app.R
import com.prirezo.sdk.model.topup.BuyPointRateItem
import com.prirezo.sdk.ui.evmeren.transferbonuspointstep1.EvmeRenStep1Fragment
import app.support.AppUtils.formatThousands

class TransferPointRangeLambda(
    private val fragment: EvmeRenStep1Fragment
) : (BuyPointRateItem) -> Unit {
    override fun invoke(rate: BuyPointRateItem) {
        rate.let {
            fragment.requireBinding().run {
                labelA.text = fragment.getString(
                    R.string.transfer_text_min_max,
                    formatThousands(it.transferPoint?.minTransferPoint),
                    formatThousands(it.transferPoint?.maxTransferPoint)
                )
                // When transferPoint or maxTransferPackage is missing, formLimit falls back to
                // 230.
                fragment.formLimit = it.transferPoint?.maxTransferPackage ?: 230

            }
        }
    }
}
