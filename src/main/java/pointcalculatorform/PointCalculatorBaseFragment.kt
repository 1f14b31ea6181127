package pointcalculatorform

import app.databinding2.AirportSelectBinding
import app.ui.base4.BaseViewModel
import ui.hilt.HiltBindingFragment

/**
 * Hilt-style base of PointCalculatorFragment: it has nothing injected, so only the component, context and view-model factory apply.
 */
abstract class PointCalculatorBaseFragment : HiltBindingFragment<AirportSelectBinding, BaseViewModel>()
