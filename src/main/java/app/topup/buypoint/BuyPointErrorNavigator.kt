package app.topup.buypoint

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.prirezo.app.R
import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointFragment

/**
 * Opens the buy-point error screen with the given message; the title is hidden for ERR4001.
 */
internal class BuyPointErrorNavigator(private val fragment: BuyPointFragment) :
    (String, String) -> Unit {
    override fun invoke(errorCode: String, message: String) {
        // Only the exact code ERR4001 hides the title. Any other code shows the title above the
        // message.
        val showTitle = errorCode != "ERR4001"
        NavHostFragment.findNavController(fragment).navigate(
            R.id.buyPointErrorFragment,
            bundleOf("ARGS_TEXT" to message, "ARGS_SHOW_TITLE" to showTitle),
            null
        )
    }
}
