/*
 * Callable that puts the view model's state into StateData.Ok through setBothValues.
 */
package com.prirezo.app.ui.wallet.transfer.card_number

import com.prirezo.app.model.StateData

class SetStateOkAction(private val viewModel: TransferCardNumberFragmentViewModel) :
  () -> Unit {

  override fun invoke() {
    viewModel.state.setBothValues(StateData.Ok)
  }

}
