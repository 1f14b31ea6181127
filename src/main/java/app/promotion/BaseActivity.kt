package app.promotion

import androidx.databinding.ViewDataBinding
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.ui.promotion.DetailPromotionActivity
import ui.hilt.HiltBindingActivity

/**
 * Hilt-style base of DetailPromotionActivity: maps the members that DetailPromotionActivity overrides onto the screen base and injects it through PromotionInjector.
 */
abstract class BaseActivity<VB : ViewDataBinding, VM : BaseViewModel> : HiltBindingActivity<VB, VM>() {
    abstract fun getLayoutId(): Int
    abstract fun getFirstViewModel(): VM
    abstract fun getSecondViewModel(): BaseViewModel
    final override val layoutResId: Int get() = getLayoutId()
    final override val viewModel: VM get() = getFirstViewModel()
    final override val baseViewModel: BaseViewModel get() = getSecondViewModel()

    override fun inject() {
        (generatedComponent() as PromotionInjector).inject(this as DetailPromotionActivity)
    }
}
