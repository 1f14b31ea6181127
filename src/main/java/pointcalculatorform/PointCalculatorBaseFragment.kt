package pointcalculatorform

import androidx.databinding.ViewDataBinding
import app.ui.base4.BaseViewModel
import ui.hilt.HiltBindingFragment

/**
 * Hilt-style base of PointCalculatorFragment: it has nothing injected, so only the component, context and view-model factory apply.
 */
abstract class PointCalculatorBaseFragment : HiltBindingFragment<ViewDataBinding, BaseViewModel>()
