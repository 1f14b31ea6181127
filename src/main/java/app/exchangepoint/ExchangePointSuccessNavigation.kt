/*
 * Navigates along the to_successFragment action with the fragment's nav controller, passing no
 * arguments.
 */
package app.exchangepoint

import androidx.navigation.fragment.findNavController
import com.prirezo.app.R
import com.prirezo.sdk.ui.exchangepoint.ExchangePointFragment

class ExchangePointSuccessNavigation(
    private val fragment: ExchangePointFragment
) : () -> Unit {

    override fun invoke() {
        val resId = R.id.to_successFragment
        val navController = fragment.findNavController()
        navController.navigate(resId)
    }
}
