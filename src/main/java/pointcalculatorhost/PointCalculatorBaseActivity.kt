package pointcalculatorhost

import androidx.databinding.ViewDataBinding
import app.pointcalculator.PointCalculatorActivityInjector
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.ui.pointcalculator.PointCalculatorActivity
import ui.hilt.HiltBindingActivity

/**
 * Hilt-style base of PointCalculatorActivity: maps the members that PointCalculatorActivity overrides onto the screen base and injects it through PointCalculatorActivityInjector.
 */
abstract class PointCalculatorBaseActivity : HiltBindingActivity<ViewDataBinding, BaseViewModel>() {
    abstract val layoutId: Int
    abstract val sharedViewModel: BaseViewModel
    final override val layoutResId: Int get() = layoutId
    final override val baseViewModel: BaseViewModel get() = sharedViewModel

    override fun inject() {
        (generatedComponent() as PointCalculatorActivityInjector).injectPointCalculator(this as PointCalculatorActivity)
    }
}
