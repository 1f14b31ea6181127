/*
 * Takes a package flag and either opens the terms sheet that leads to submitting the exchange, or
 * shows a notice dialog whose action leads to topping up points.
 */
package app.exchangepoint

import androidx.core.os.bundleOf
import com.prirezo.app.R
import com.prirezo.sdk.ui.exchangepoint.ExchangePointFragment
import app.base.ProfileErrorState
import app.dialogs.ErrorDialogs

class ExchangeDialogLauncher(
    val fragment: ExchangePointFragment
) : (Boolean) -> Unit {
    override fun invoke(isVipPackage: Boolean) {
        if (isVipPackage) {
            TermsExchangePointSheet(ExchangeSubmitAction(fragment)).apply {
                // The sheet reads this string back under the same key to fill its description, so
                // the key must match on both sides.
                this.arguments = bundleOf("ARGS_EXCHANGE_RATE" to fragment.viewModel.currentState.exchangeRate.toString())
            }.show(fragment.parentFragmentManager, TermsExchangePointSheet::class.java.name)
        } else {
            // Without the flag, the dialog's action is wired to ExchangePointTopUpNavigation.
            ErrorDialogs.showBbcErrorDialog(
                fragment.requireActivity(),
                ProfileErrorState(
                    message = fragment.getString(R.string.booking_search_check_bbc),
                    title = fragment.getString(R.string.notice),
                    actionLabel = fragment.getString(R.string.booking_search_bbc_buy_point),
                    denyLabel = fragment.getString(R.string.booking_search_bbc_buy_point_no)
                ),
                ExchangePointTopUpNavigation(fragment)
            )
        }
    }
}
