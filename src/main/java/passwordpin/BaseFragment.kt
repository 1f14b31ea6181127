/*
 * Gives ChangePasswordPinFragment its dependencies by casting the generated component to
 * ChangePasswordInjector and the fragment to its concrete type.
 */
package passwordpin

import androidx.databinding.ViewDataBinding
import app.changepasswordflow.ChangePasswordInjector
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.ui.setting.changepasswordpin.ChangePasswordPinFragment
import ui.hilt.HiltBindingFragment

/**
 * Hilt-style base of ChangePasswordPinFragment: injects ChangePasswordPinFragment through ChangePasswordInjector on attach.
 */
abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel> : HiltBindingFragment<VB, VM>() {

    /**
     * Throws ClassCastException if the component is not a ChangePasswordInjector or this is not a
     * ChangePasswordPinFragment.
     */
    override fun inject() {
        (generatedComponent() as ChangePasswordInjector).injectChangePasswordPinFragment(this as ChangePasswordPinFragment)
    }
}
