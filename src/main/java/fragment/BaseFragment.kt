package fragment

import androidx.databinding.ViewDataBinding
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.ui.myprofile.profile.ProfileFragment
import ui.hilt.HiltBindingFragment

/**
 * Hilt-style base of ProfileFragment: injects ProfileFragment through ProfileFragmentInjector on attach.
 */
abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel> : HiltBindingFragment<VB, VM>() {

    override fun inject() {
        (generatedComponent() as ProfileFragmentInjector).injectProfileFragment(this as ProfileFragment)
    }
}
