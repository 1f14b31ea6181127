/*
 * Dialog-fragment variant of BaseFragment whose only change is passing true instead of false when
 * turning an AppException into error dialog data.
 */
package ui.base2

import androidx.databinding.ViewDataBinding
import app.base.AncillaryBindingComponent
import app.error3.AppException
import app.ui.toErrorDialogData
import app.ui.base4.BaseViewModel

/**
 * The customized 'Binding' version of base [BaseFragment].
 */
abstract class BaseFragmentWithBinding<ViewBinding : ViewDataBinding, ViewModel : BaseViewModel> : BaseFragment<ViewBinding, ViewModel>() {
    override fun mapState(e: AppException): AncillaryBindingComponent = e.toErrorDialogData(requireContext(), true)
}
