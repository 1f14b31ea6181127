package app.managebooking.search

import androidx.fragment.app.Fragment
import app.base.ProfileErrorState
import app.ui.showErrorDialog
import com.prirezo.app.R

/**
 * Shows [message] in the app's error dialog on the fragment's activity, with the button that closes it.
 */
fun showErrorMessage(fragment: Fragment, message: String) {
    fragment.showErrorDialog(ProfileErrorState(message = message, actionLabel = fragment.getString(R.string.agree)))
}
