package app.exchangepoint2

import android.view.View
import androidx.lifecycle.viewModelScope
import app.exchangepoint.checkMemberInfoOcb
import com.prirezo.sdk.ui.exchangepoint.ocb.ExchangePointOcbFragment
import kotlinx.coroutines.launch

/**
 * Runs checkMemberInfoOcb in viewModelScope, so the work is cancelled when the view model is
 * cleared.
 */
internal class RequestPaymentClickHandler(private val fragment: ExchangePointOcbFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val vm = fragment.viewModel
        vm.viewModelScope.launch { vm.checkMemberInfoOcb() }
    }
}
