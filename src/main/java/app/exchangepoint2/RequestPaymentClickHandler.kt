package app.exchangepoint2

import android.view.View
import androidx.lifecycle.viewModelScope
import app.exchangepoint.CheckMemberInfoOcb
import com.prirezo.sdk.ui.exchangepoint.ocb.ExchangePointOcbFragment
import kotlinx.coroutines.launch

/**
 * Runs CheckMemberInfoOcb in viewModelScope, so the work is cancelled when the view model is
 * cleared.
 */
internal class RequestPaymentClickHandler(private val fragment: ExchangePointOcbFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val vm = fragment.getExchangeViewModel()
        val a1 = CheckMemberInfoOcb(vm, null)
        // CheckMemberInfoOcb is passed as the coroutine body itself.
        vm.viewModelScope.launch(block = a1)
    }
}
