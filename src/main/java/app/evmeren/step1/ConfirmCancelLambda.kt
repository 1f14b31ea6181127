package app.evmeren.step1

import androidx.lifecycle.viewModelScope
import com.prirezo.app.R
import com.prirezo.sdk.ui.evmeren.transferbonuspointstep1.EvmeRenStep1Fragment
import kotlinx.coroutines.launch
import app.ui.showConfirmDialog

class ConfirmCancelLambda(
    private val fragment: EvmeRenStep1Fragment
) : (Boolean) -> Unit {
    /**
     * On confirm, CheckPaymentResultContinuation runs in the view model's scope; otherwise the cancel
     * notice is shown.
     */
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            val model = fragment.viewModel
            model.viewModelScope.launch { CheckPaymentResultContinuation(model).run() }
        } else {
            fragment.showConfirmDialog(fragment.getString(R.string.top_up_transaction_cancel))
        }
    }
}
