/*
 * Navigates to the success screen through the to_successFragment action when invoked.
 */
package app.exchangepoint2

import com.prirezo.app.R
import com.prirezo.sdk.ui.exchangepoint.ocb.ExchangePointOcbFragment
import navigation.NavigationUtils

class SuccessNavigator(
    val fragment: ExchangePointOcbFragment,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        // The value must be a Boolean, but true and false both navigate.
        value as Boolean
        val destinationId = R.id.to_successFragment
        val navController = NavigationUtils.findNavController(fragment)
        navController.navigate(destinationId)
        return Unit
    }
}
