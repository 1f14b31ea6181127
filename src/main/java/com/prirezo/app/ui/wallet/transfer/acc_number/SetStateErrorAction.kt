/*
 * Posts StateData.Error to the view model's stateFlow through postBothValues when this callback
 * runs.
 */
package com.prirezo.app.ui.wallet.transfer.acc_number

import com.prirezo.app.model.StateData

class SetStateErrorAction(private val viewModel: TransferAccNumberFragmentViewModel) : ()->Unit {
    override fun invoke() {
        viewModel.stateFlow.postBothValues(
            StateData.Error
        )
    }
}
