package wallet

import android.view.View

/**
 * Click on the message shown by [WalletActionFragment.showMessage]: clears the shown step and the
 * checking flag, then runs the message's action. [type] is the message kind (1: wallet action
 * message).
 */
class MessageClickListener(
    val type: Int,
    val host: WalletActionFragment<*, *>,
    val action: () -> Unit,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        host.viewModel.currentStep = -1
        host.viewModel.checkingFlag.value = false
        action.invoke()
    }
}
