package seat

import androidx.databinding.ViewDataBinding
import app.ui.base4.BaseViewModel
import ui.hilt.HiltBindingFragment

/**
 * Hilt-style base of ChooseSeatFragment: ChooseSeatFragment has nothing injected, so only the component, context and view-model factory apply.
 */
abstract class BaseBindingFragment<VB : ViewDataBinding, VM : BaseViewModel> : HiltBindingFragment<VB, VM>()
