/*
 * A reusable callback that posts StateData.Ok to the view model's contactState when invoked.
 */
package app.wallet.deposit

import com.prirezo.app.model.StateData

class SetStatusOk(private val viewModel: BaseDepositViewModel<*>) : () -> Unit {
    override fun invoke() {
        viewModel.contactState.postValue(StateData.Ok)
    }
}
