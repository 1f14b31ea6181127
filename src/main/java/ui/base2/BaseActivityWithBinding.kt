/*
 * Activity base that differs from BaseActivity only in mapping each AppException to error dialog
 * data with true instead of false as the flag.
 */
package ui.base2

import androidx.databinding.ViewDataBinding
import app.base.AncillaryBindingComponent
import app.error3.AppException
import app.ui.toErrorDialogData
import app.ui.base4.BaseViewModel

/**
 * The customized 'Binding' version of base [BaseActivity].
 */
abstract class BaseActivityWithBinding<ViewBinding : ViewDataBinding, ViewModel : BaseViewModel> : BaseActivity<ViewBinding, ViewModel>() {

    override fun mapState(e: AppException): AncillaryBindingComponent = e.toErrorDialogData(this, true)
}
