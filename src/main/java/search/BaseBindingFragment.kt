package search

import app.base.AncillaryBindingComponent
import app.error3.AppException
import androidx.databinding.ViewDataBinding
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.ui.booking.search.SearchFragment
import ui.hilt.HiltBindingFragment

/**
 * Hilt-style base of SearchFragment: injects it through SearchFragmentInjector on attach and
 * declares the hooks that the search screen fills in.
 */
abstract class BaseBindingFragment<VB : ViewDataBinding, VM : BaseViewModel> : HiltBindingFragment<VB, VM>() {

    /** Whether the screen shows its own toolbar. */
    open fun hasToolbar(): Boolean = false

    /** Shown for LOGIN_FAIL in place of the logout sheet. */
    abstract fun showConfirmDialog()

    /** Maps an error to the dialog state the base shows. */
    abstract fun createAdapterBinding(clickListener: AppException): AncillaryBindingComponent

    override fun onSuccess() = showConfirmDialog()

    override fun mapState(e: AppException): AncillaryBindingComponent = createAdapterBinding(e)

    override fun inject() {
        (generatedComponent() as SearchFragmentInjector).injectSearchFragment(this as SearchFragment)
    }
}
