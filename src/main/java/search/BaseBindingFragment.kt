package search

import action.ClickAction
import adapter.AdapterBinding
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

    abstract fun showConfirmDialog()

    abstract fun createAdapterBinding(clickListener: ClickAction): AdapterBinding

    override fun inject() {
        (generatedComponent() as SearchFragmentInjector).injectSearchFragment(this as SearchFragment)
    }
}
