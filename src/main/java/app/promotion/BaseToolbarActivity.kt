package app.promotion

import androidx.databinding.ViewDataBinding
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.ui.promotion.PromotionActivity
import ui.hilt.HiltBindingActivity

/**
 * Hilt-style base of PromotionActivity: maps the members that PromotionActivity overrides onto the screen base and injects it through PromotionActivityInjector.
 */
abstract class BaseToolbarActivity<VB : ViewDataBinding, VM : BaseViewModel> : HiltBindingActivity<VB, VM>() {
    abstract fun getLayoutId(): Int
    abstract fun getFirstViewModel(): VM
    abstract fun getSecondViewModel(): BaseViewModel
    final override val layoutResId: Int get() = getLayoutId()
    final override val viewModel: VM get() = getFirstViewModel()
    final override val baseViewModel: BaseViewModel get() = getSecondViewModel()

    override fun inject() {
        (generatedComponent() as PromotionActivityInjector).inject(this as PromotionActivity)
    }
}
