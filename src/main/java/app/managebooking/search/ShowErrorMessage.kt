package app.managebooking.search

import androidx.fragment.app.Fragment
import app.base.ProfileErrorState
import app.ui.showErrorDialog

/**
 * Shows [message] in the app's error dialog on the fragment's activity.
 */
fun showErrorMessage(fragment: Fragment, message: String) {
    fragment.showErrorDialog(ProfileErrorState(message = message))
}
