package exchangepointocb

import androidx.databinding.ViewDataBinding
import app.exchangepoint2.ExchangePoint2ActivityInjector
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.ui.exchangepoint.ocb.ExchangePointOcbActivity
import ui.hilt.HiltBindingActivity

/**
 * Hilt-style base of ExchangePointOcbActivity: maps the members that ExchangePointOcbActivity overrides onto the screen base and injects it through ExchangePoint2ActivityInjector.
 */
abstract class BaseToolbarActivity<VB : ViewDataBinding, VM : BaseViewModel> : HiltBindingActivity<VB, VM>() {
    abstract val layoutId: Int
    abstract val sharedViewModel: BaseViewModel
    final override val layoutResId: Int get() = layoutId
    final override val baseViewModel: BaseViewModel get() = sharedViewModel

    override fun inject() {
        (generatedComponent() as ExchangePoint2ActivityInjector).inject(this as ExchangePointOcbActivity)
    }
}
