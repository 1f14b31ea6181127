package ui.hilt

import androidx.databinding.ViewDataBinding
import app.changepassword.ChangePasswordActivityInjector
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.ui.setting.SettingActivity

/**
 * Hilt-style base of SettingActivity: maps the members that SettingActivity overrides onto the screen base and injects it through ChangePasswordActivityInjector.
 */
abstract class SettingHiltActivity<VB : ViewDataBinding> : HiltBindingActivity<VB, BaseViewModel>() {
    abstract val primaryViewModel: BaseViewModel
    abstract val secondaryViewModel: BaseViewModel
    abstract fun getLayoutId(): Int
    final override val layoutResId: Int get() = getLayoutId()
    final override val viewModel: BaseViewModel get() = primaryViewModel
    final override val baseViewModel: BaseViewModel get() = secondaryViewModel

    override fun inject() {
        (generatedComponent() as ChangePasswordActivityInjector).inject(this as SettingActivity)
    }
}
