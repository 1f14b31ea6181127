package register

import androidx.databinding.ViewDataBinding
import app.register.RegisterActivityComponent
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.ui.auth.registerbbc.RegisterActivity
import ui.hilt.HiltBindingActivity

/**
 * Hilt-style base of RegisterActivity: maps the members that RegisterActivity overrides onto the screen base and injects it through RegisterActivityComponent.
 */
abstract class BaseRegisterActivity : HiltBindingActivity<ViewDataBinding, BaseViewModel>() {
    abstract val sharedViewModel: BaseViewModel
    final override val baseViewModel: BaseViewModel get() = sharedViewModel

    override fun inject() {
        (generatedComponent() as RegisterActivityComponent).inject(this as RegisterActivity)
    }
}
