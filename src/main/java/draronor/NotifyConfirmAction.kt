package draronor

import com.prirezo.app.model.StateData
import com.prirezo.app.ui.wallet.base.deposit.confirm_pass.DraroNorPasswordViewModel

/**
 * Coroutine body used by the view model's notifyConfirm: publishes the given state.
 */
class NotifyConfirmAction(
  private val viewModel: DraroNorPasswordViewModel,
  private val stateData: StateData,
) {
  /**
   * Sends the stateData passed at construction unchanged; each run sends that same instance.
   */
  suspend fun run() {
    viewModel.state.setValue(stateData)
  }
}
