package app.ui

import android.view.View
import androidx.fragment.app.Fragment
import app.base.ProfileErrorState
import app.base.ProfileValueState
import app.dialogs.ErrorDialogs
import app.ui.common.hideKeyboard
import com.google.android.material.snackbar.Snackbar

/**
 * Shows the error dialog for [errorState] on the fragment's activity; nothing happens when the
 * fragment has no activity. The positive button runs [positiveButtonCallback] and, with
 * [finishPage], then closes the activity; the negative button runs [negativeButtonCallback].
 */
fun Fragment.showErrorDialog(
    errorState: ProfileErrorState,
    finishPage: Boolean = false,
    positiveButtonCallback: (() -> Unit)? = null,
    negativeButtonCallback: (() -> Unit)? = null
) {
    val host = activity ?: return
    ErrorDialogs.showErrorDialog(
        context = host,
        exception = errorState,
        positiveClick = {
            positiveButtonCallback?.invoke()
            if (finishPage) host.finish()
        },
        negativeClick = negativeButtonCallback
    )
}

/** Shows the state's value in a short message at the bottom of [view]. */
fun Fragment.showValueState(state: ProfileValueState, view: View) {
    Snackbar.make(view, state.value.orEmpty(), Snackbar.LENGTH_SHORT).show()
}

/** Hides the soft keyboard from the fragment's view, if it has one. */
fun Fragment.hideKeyboard() {
    view?.hideKeyboard()
}
