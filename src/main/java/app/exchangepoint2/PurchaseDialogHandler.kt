/*
 * Decides what happens when the user asks to exchange. When a purchase is available, it opens the
 * terms bottom sheet with the package range and a callback to the confirm dialog. Otherwise it
 * shows the BBC error dialog, which offers a point top-up through TopUpPointStarter.
 */
package app.exchangepoint2

import app.dialogs.ErrorDialogs
import app.base.ProfileErrorState
import app.support.AppUtils
import com.prirezo.app.R
import com.prirezo.sdk.ui.exchangepoint.ExchangePointViewModel
import com.prirezo.sdk.ui.exchangepoint.ocb.ExchangePointOcbFragment
import androidx.core.os.bundleOf

class PurchaseDialogHandler(
    val viewModel: ExchangePointViewModel,
    val fragment: ExchangePointOcbFragment,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        val isPurchaseAvailable = value as Boolean
        if (isPurchaseAvailable) {
            val sheet = TermsBottomSheetFragment(CaptureQueueCallback(fragment))
            val range = viewModel.currentState.packagePoints
            // Min and max are the first and last packagePoints entries passed through
            // formatThousands; a null or empty list leaves both null in the bundle.
            val min = range?.let { it.firstOrNull() }
                ?.let { AppUtils.formatThousands(it) }
            val max = range?.let { it.lastOrNull() }
                ?.let { AppUtils.formatThousands(it) }
            val arguments = bundleOf(Pair("ARGS_EXCHANGE_POINT_MIN", min), Pair("ARGS_EXCHANGE_POINT_MAX", max))
            sheet.arguments = arguments
            val fm = fragment.parentFragmentManager
            // The class name serves as the fragment tag for the sheet.
            val tag = TermsBottomSheetFragment::class.java.name
            sheet.show(fm, tag)
        } else {
            val activity = fragment.requireActivity()
            val title = fragment.getString(R.string.notice)
            val body = fragment.getString(R.string.booking_search_check_bbc)
            val countdown = fragment.getString(R.string.booking_search_bbc_buy_point)
            val positive = fragment.getString(R.string.booking_search_bbc_buy_point_no)
            // ProfileErrorState takes null first, then the body, the title and the two remaining
            // strings in this order.
            val state =
                ProfileErrorState(
                    null,
                    body,
                    title,
                    countdown,
                    positive
                )
            ErrorDialogs.showBbcErrorDialog(activity, state, TopUpPointStarter(fragment))
        }
        return Unit
    }
}
