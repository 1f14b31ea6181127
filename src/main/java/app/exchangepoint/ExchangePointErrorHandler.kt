/*
 * Takes an error code and message and navigates to the exchange error screen, passing the message
 * as its text and a flag for showing a title.
 */
package app.exchangepoint

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.prirezo.app.R
import com.prirezo.sdk.ui.exchangepoint.ExchangePointFragment

class ExchangePointErrorHandler(
    private val fragment: ExchangePointFragment
) : (String, String) -> Unit {

    override fun invoke(code: String, message: String) {
        // Only the code ERR4001 hides the title. Every other code, empty included, shows it.
        val showTitle = code != "ERR4001"
        val navController = fragment.findNavController()
        val args = bundleOf(
            "ARGS_TEXT" to message,
            "ARGS_SHOW_TITLE" to showTitle
        )
        navController.navigate(R.id.exchangeErrorFragment, args, null)
    }
}
