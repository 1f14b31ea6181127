package base

import androidx.databinding.ViewDataBinding
import app.ixtanex.IxtaNexActivityInjector
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.ui.evmeren.EvmeRenActivity
import ui.hilt.HiltBindingActivity

/**
 * Hilt-style base of EvmeRenActivity: maps the members that EvmeRenActivity overrides onto the screen base and injects it through IxtaNexActivityInjector.
 */
abstract class BaseActivity<VB : ViewDataBinding, VM : BaseViewModel, SVM : BaseViewModel> : HiltBindingActivity<VB, VM>() {
    abstract val layoutId: Int
    abstract val sharedViewModel: SVM
    final override val layoutResId: Int get() = layoutId
    final override val baseViewModel: BaseViewModel get() = sharedViewModel

    override fun inject() {
        (generatedComponent() as IxtaNexActivityInjector).inject(this as EvmeRenActivity)
    }
}
