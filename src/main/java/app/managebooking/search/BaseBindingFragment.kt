package app.managebooking.search

import androidx.databinding.ViewDataBinding
import app.managebookingflow.ManageBookingSearchInjector
import app.ui.base4.BaseViewModel
import ui.hilt.HiltBindingFragment

/**
 * Hilt-style base of ManageBookingSearchFragment: maps its layout member onto the screen base and
 * injects it through ManageBookingSearchInjector on attach.
 */
abstract class BaseBindingFragment<VB : ViewDataBinding, VM : BaseViewModel> : HiltBindingFragment<VB, VM>() {
    abstract val getLayoutId: Int
    final override val layoutId: Int get() = getLayoutId

    /** Whether the screen shows its own toolbar. */
    open val isToolbarEnabled: Boolean get() = false

    override fun inject() {
        (generatedComponent() as ManageBookingSearchInjector).injectManageBookingSearchFragment(this as ManageBookingSearchFragment)
    }
}
