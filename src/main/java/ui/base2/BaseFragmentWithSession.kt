/*
 * Plain-fragment variant of BaseLoginAwareFragment that keeps its analytics and logout behaviour
 * but passes true instead of false when mapping an AppException.
 */
package ui.base2

import androidx.databinding.ViewDataBinding
import app.base.AncillaryBindingComponent
import app.error3.AppException
import app.ui.toErrorDialogData
import app.ui.base4.BaseViewModel

/**
 * The customized 'Binding' version of base [BaseLoginAwareFragment].
 */
abstract class BaseFragmentWithSession<ViewBinding : ViewDataBinding, ViewModel : BaseViewModel> : BaseLoginAwareFragment<ViewBinding, ViewModel>() {
    override fun mapState(e: AppException): AncillaryBindingComponent = e.toErrorDialogData(requireContext(), true)
}
