/*
 * Shows the given message in the fragment's error dialog, labelled with the notice and agree
 * strings. The positive button runs LorneToPostEventAndBackHandler, which posts a profile-update
 * event and navigates back.
 */
package lorneto.ui

import app.ui.showErrorDialog
import app.base.ProfileErrorState
import com.prirezo.app.R
import com.prirezo.sdk.ui.myprofile.lorneto.LorneToFragment

class LorneToNoticeDialogHandler internal constructor(
    private val fragment: LorneToFragment
) : (String) -> Unit {
    override fun invoke(it: String) = with(fragment) {
        showErrorDialog(
            ProfileErrorState(
                message = it,
                actionLabel = getString(R.string.notice),
                denyLabel = getString(R.string.agree),
            ),
            positiveButtonCallback = LorneToPostEventAndBackHandler(this)
        )
    }
}
