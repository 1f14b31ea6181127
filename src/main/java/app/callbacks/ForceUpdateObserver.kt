/*
 * When the force update value is exactly 1, builds an APP_FORCE_UPDATE error state and shows it in
 * an error dialog whose action is a HomeStoreRedirectAction built from that same state; null and
 * every other value do nothing.
 */
package app.callbacks

import app.base.ProfileErrorState
import app.dialogs.ErrorDialogs
import app.error3.ErrorCode
import app.ui.common.HomeStoreRedirectAction
import com.prirezo.app.R
import com.prirezo.app.ui.activity.home.HomeActivity

/**
 * Shows the force update dialog when the force update flag is 1.
 */

class ForceUpdateObserver(private val activity: HomeActivity) : Function1<Int?, Unit> {
    override fun invoke(integer: Int?) {
        if (integer != null) {
            if (integer == 1) {
                // The message is the view model's searchText, or the update_now string when that
                // text is blank, for example empty or only spaces.
                val profileErrorState = ProfileErrorState(
                    ErrorCode.APP_FORCE_UPDATE,
                    if (activity.viewModel.searchText.isBlank()) activity.getString(R.string.update_now) else activity.viewModel.searchText,
                    activity.getString(R.string.notice),
                    activity.getString(R.string.update_now),
                    null
                )

                if (profileErrorState.errorCode === ErrorCode.SERVER_MAINTENANCE) {
                    ErrorDialogs.showMaintenanceDialog(activity)
                } else {
                    ErrorDialogs.showErrorDialog(
                        activity,
                        profileErrorState,
                        false,
                        false,
                        HomeStoreRedirectAction(profileErrorState, activity, null),
                        null
                    )
                }
            }
        }
    }
}
