package baseactivity

import androidx.databinding.ViewDataBinding
import app.claim.ClaimActivityInjector
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.ui.claimbonuspoint.ClaimBonusPointActivity
import ui.hilt.HiltBindingActivity

/**
 * Hilt-style base of ClaimBonusPointActivity: maps the members that ClaimBonusPointActivity overrides onto the screen base and injects it through ClaimActivityInjector.
 */
abstract class BaseBindingActivity : HiltBindingActivity<ViewDataBinding, BaseViewModel>() {
    abstract val layoutId: Int
    abstract fun getPrimaryViewModel(): BaseViewModel
    abstract fun getSecondaryViewModel(): BaseViewModel
    final override val layoutResId: Int get() = layoutId
    final override val viewModel: BaseViewModel get() = getPrimaryViewModel()
    final override val baseViewModel: BaseViewModel get() = getSecondaryViewModel()

    override fun inject() {
        (generatedComponent() as ClaimActivityInjector).inject(this as ClaimBonusPointActivity)
    }
}
