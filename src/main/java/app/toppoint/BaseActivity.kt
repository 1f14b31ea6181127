package app.toppoint

import androidx.databinding.ViewDataBinding
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.ui.topuppoint.TopUpPointActivity
import ui.hilt.HiltBindingActivity

/**
 * Hilt-style base of TopUpPointActivity: maps the members that TopUpPointActivity overrides onto the screen base and injects it through ToppointInjector.
 */
abstract class BaseActivity : HiltBindingActivity<ViewDataBinding, BaseViewModel>() {
    abstract fun layoutId(): Int
    abstract val sharedModel: BaseViewModel
    abstract val pointModel: BaseViewModel
    final override val layoutResId: Int get() = layoutId()
    final override val viewModel: BaseViewModel get() = pointModel
    final override val baseViewModel: BaseViewModel get() = sharedModel

    override fun inject() {
        (generatedComponent() as ToppointInjector).inject(this as TopUpPointActivity)
    }
}
