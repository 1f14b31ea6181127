/*
 * Only ProfileFragment may extend this base, because its inject() casts this to that class.
 */
package fragment

import androidx.databinding.ViewDataBinding
import app.profile.ProfileInjector
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.ui.myprofile.profile.ProfileFragment
import ui.hilt.HiltBindingFragment

/**
 * Hilt-style base of ProfileFragment: injects ProfileFragment through ProfileInjector on attach.
 */
abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel> : HiltBindingFragment<VB, VM>() {

    /**
     * Throws ClassCastException if the component is no ProfileInjector or this is not a
     * ProfileFragment.
     */
    override fun inject() {
        (generatedComponent() as ProfileInjector).injectProfileFragment(this as ProfileFragment)
    }
}
