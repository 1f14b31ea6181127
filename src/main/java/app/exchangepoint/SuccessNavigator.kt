/*
 * Navigates from the exchange fragment to the success destination; the flag is ignored, so every
 * call navigates.
 */
package app.exchangepoint

import androidx.navigation.fragment.findNavController
import com.prirezo.app.R
import com.prirezo.sdk.ui.exchangepoint.ExchangePointFragment

class SuccessNavigator(
    private val fragment: ExchangePointFragment
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        fragment.findNavController().navigate(R.id.to_successFragment)
    }
}
