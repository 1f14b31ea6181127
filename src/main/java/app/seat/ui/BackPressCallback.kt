/*
 * Decides what a back press does on the seat screen: it leaves at once when the view model reports
 * no seat change, and otherwise first asks in a dialog built from string resources.
 */
package app.seat.ui

import androidx.activity.OnBackPressedCallback
import app.base.ProfileErrorState
import navigation.NavigationUtils
import com.prirezo.app.R
import com.prirezo.sdk.ui.ancillary.seat.ChooseSeatFragment
import app.ui.showErrorDialog

class BackPressCallback @JvmOverloads constructor(
    val fragment: ChooseSeatFragment
) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        if (fragment.viewModel.isSeatSelectionUnchanged()) {
            NavigationUtils.findNavController(fragment).navigateUp()
        } else {
            val title = fragment.getString(R.string.notice)
            val message = fragment.getString(R.string.seat_back_alert_message)
            val positiveText = fragment.getString(R.string.destroy)
            val negativeText = fragment.getString(R.string.no)
            // Only the positive button is wired here, to NavigateUpAction; the negative one gets
            // no callback from this code.
            fragment.showErrorDialog(
                ProfileErrorState(null, message, title, positiveText, negativeText),
                positiveButtonCallback = NavigateUpAction(fragment)
            )
        }
    }
}
