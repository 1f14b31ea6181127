package app.transferpoint.terms

import androidx.databinding.ViewDataBinding
import app.ui.base4.BaseViewModel
import ui.base2.BaseFragmentWithLogout

/**
 * Base of the terms sheets: a data-bound bottom sheet whose subclasses name their layout as
 * layoutId.
 */
abstract class BaseBottomSheetFragment<ViewBinding : ViewDataBinding, ViewModel : BaseViewModel> :
    BaseFragmentWithLogout<ViewBinding, ViewModel>() {

    abstract val layoutId: Int

    override val layoutResId: Int get() = layoutId
}
