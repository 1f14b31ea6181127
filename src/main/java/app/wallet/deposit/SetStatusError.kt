/*
 * A reusable callback that sets the view model's contactState to StateData.Error when invoked.
 */
package app.wallet.deposit

import com.prirezo.app.model.StateData

class SetStatusError(private val viewModel: BaseDepositViewModel<*>) : () -> Unit {

    override fun invoke() {
        viewModel.contactState.setValue(StateData.Error)
    }
}
