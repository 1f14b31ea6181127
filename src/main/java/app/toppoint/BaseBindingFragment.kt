package app.toppoint

import androidx.databinding.ViewDataBinding
import app.base.AncillaryBindingComponent
import app.error3.AppException
import app.ui.base4.BaseViewModel

/**
 * Base of the payment web view dialog: the common data-bound dialog, whose error state the
 * subclass builds in [createBinder].
 */
abstract class BaseBindingFragment<ViewBinding : ViewDataBinding, ViewModel : BaseViewModel> :
    ui.base2.BaseFragment<ViewBinding, ViewModel>() {

    abstract fun createBinder(appError: AppException): AncillaryBindingComponent

    override fun mapState(e: AppException): AncillaryBindingComponent = createBinder(e)
}
