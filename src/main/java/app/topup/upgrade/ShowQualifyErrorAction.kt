/*
 * Opens the buy-point error screen with the given message, and hides the title for one specific
 * error code.
 */
package app.topup.upgrade

import com.prirezo.sdk.ui.topuppoint.upgrade.UpgradeQualifyingFragment
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.prirezo.app.R

class ShowQualifyErrorAction(
    private val fragment: UpgradeQualifyingFragment
) : (String, String) -> Unit {
    override fun invoke(code: String, message: String) {
        // "ERR4001" gives false, so that screen is told not to show its title; every other code
        // shows it.
        val isShowTitle = code != "ERR4001"
        fragment.findNavController().navigate(
            R.id.buyPointErrorFragment,
            bundleOf("ARGS_TEXT" to message, "ARGS_SHOW_TITLE" to isShowTitle)
        )
    }
}
