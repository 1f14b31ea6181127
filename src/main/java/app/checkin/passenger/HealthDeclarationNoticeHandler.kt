/*
 * Shows the health-declaration notice for a pair of PNR items. It builds a ProfileErrorState from
 * the notice, declaration and agree strings, then opens an error dialog whose positive button runs
 * NavigateToCheckInLambda with both items.
 */
package app.checkin.passenger

import app.base.ProfileErrorState
import app.dialogs.ErrorDialogs
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.PnrItem

class HealthDeclarationNoticeHandler(
    private val owner: CheckInFragment
) : (Pair<PnrItem, PnrItem>) -> Unit {

    override fun invoke(pair: Pair<PnrItem, PnrItem>) {
        val function = pair.first
        val title = pair.second
        // Returns without a dialog when the fragment has no context.
        val context = owner.getContext() ?: return

        val message = owner.getString(R.string.notice)
        val nextHandler = owner.getString(R.string.check_in_health_declaration_notice)
        val mail = owner.getString(R.string.agree)
        val errorState = ProfileErrorState(
            title = message,
            message = nextHandler,
            actionLabel = mail
        )
        val listener = NavigateToCheckInLambda(owner, function, title)
        ErrorDialogs.showErrorDialog(context, errorState, positiveClick = listener)
    }
}
