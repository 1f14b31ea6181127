/*
 * Navigates from the fragment to buyPointErrorFragment2, passing the message as ARGS_TEXT and a
 * show-title flag that depends on the error code.
 */
package app.evmeren.step1

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.prirezo.app.R
import com.prirezo.sdk.ui.evmeren.transferbonuspointstep1.EvmeRenStep1Fragment

class ErrorCodeLambda(
    private val fragment: EvmeRenStep1Fragment
) : (String, String) -> Unit {
    // The error screen shows its title for every code except ERR4001.
    override fun invoke(code: String, message: String) {
        val detailCode = code
        val text = message
        // No NavOptions are passed, so the default navigation behaviour applies.
        fragment.findNavController().navigate(
            R.id.buyPointErrorFragment2,
            bundleOf(
                "ARGS_TEXT" to text,
                "ARGS_SHOW_TITLE" to (detailCode != "ERR4001")
            ),
            null
        )
    }
}
