package step1

import androidx.databinding.ViewDataBinding
import app.ui.base4.BaseViewModel
import ui.hilt.HiltBindingFragment

/**
 * Hilt-style base of EvmeRenStep1Fragment: EvmeRenStep1Fragment has nothing injected, so only the component, context and view-model factory apply.
 */
abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel> : HiltBindingFragment<VB, VM>()
