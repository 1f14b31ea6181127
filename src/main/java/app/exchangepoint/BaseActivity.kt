package app.exchangepoint

import androidx.databinding.ViewDataBinding
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.ui.exchangepoint.ExchangePointActivity
import ui.hilt.HiltBindingActivity

/**
 * Hilt-style base of ExchangePointActivity: maps the members that ExchangePointActivity overrides onto the screen base and injects it through ExchangePointActivityInjector.
 */
abstract class BaseActivity<VB : ViewDataBinding, VM : BaseViewModel> : HiltBindingActivity<VB, VM>() {
    abstract val layoutId: Int
    abstract val primaryViewModel: VM
    abstract val secondaryViewModel: BaseViewModel
    final override val layoutResId: Int get() = layoutId
    final override val viewModel: VM get() = primaryViewModel
    final override val baseViewModel: BaseViewModel get() = secondaryViewModel

    override fun inject() {
        (generatedComponent() as ExchangePointActivityInjector).inject(this as ExchangePointActivity)
    }
}
