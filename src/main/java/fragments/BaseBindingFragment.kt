package fragments

import androidx.databinding.ViewDataBinding
import app.ui.base4.BaseViewModel
import ui.hilt.HiltBindingFragment

/**
 * Hilt-style base of ExchangeSuccessFragment: maps ExchangeSuccessFragment's layout member onto the screen base; ExchangeSuccessFragment has nothing injected, so only the component, context and view-model factory apply.
 */
abstract class BaseBindingFragment<VB : ViewDataBinding, VM : BaseViewModel> : HiltBindingFragment<VB, VM>() {
    abstract val layoutResourceId: Int
    final override val layoutId: Int get() = layoutResourceId
}
