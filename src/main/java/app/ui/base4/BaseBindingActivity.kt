/*
 * Base activity that inflates a data-binding layout, binds the subclass's view model to it, and
 * turns error events from two view models into dialogs or snackbars. onCreate sets the theme, sets
 * the content view, marks bindingReady and binds viewModel. It then observes the errorEvents of
 * viewModel and baseViewModel with the same handling. Subclasses supply the layout, both view
 * models, mapState (which picks how each AppException is shown) and onUnauthorized.
 */
package app.ui.base4

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.prirezo.app.R
import app.base.AncillaryBindingComponent
import app.base.ProfileEmptyState
import app.base.ProfileErrorState
import app.base.ProfileValueState
import app.error3.AppException
import app.error3.ErrorCode
import app.ui.common.UiUtils

abstract class BaseBindingActivity<ViewBinding : ViewDataBinding, ViewModel : BaseViewModel> :
    AppCompatActivity() {
    @get:LayoutRes
    abstract val layoutResId: Int
    /**
     * Observed for errors alongside viewModel, but only viewModel is bound to the layout.
     */
    abstract val baseViewModel: BaseViewModel
    abstract val viewModel: ViewModel

    lateinit var viewBinding: ViewBinding
    val binding: ViewBinding get() = viewBinding

    /**
     * True from setContentView until onDestroy, and only this class can change it.
     */
    var bindingReady = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate and setContentView so the inflated views
        // use it.
        setTheme(R.style.Theme_MyApp_COLOR1)
        super.onCreate(savedInstanceState)
        viewBinding =
            DataBindingUtil.setContentView(this, layoutResId)
        bindingReady = true
        // 104 is the binding variable id the layouts use for the view model
        viewBinding.setVariable(
            104,
            viewModel
        )
        // Lets LiveData read by the layout's expressions update the views, and
        // executePendingBindings then applies the first values now instead of on the next frame.
        viewBinding.lifecycleOwner = this
        viewBinding.executePendingBindings()
        // An event is acted on only when getContentIfNotHandled returns non-null. A
        // ProfileErrorState gets a dialog, a ProfileValueState gets a snackbar on the root view,
        // and a ProfileEmptyState shows nothing.
        viewModel.errorEvents.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { e ->
                when (val state = mapState(e)) {
                    is ProfileErrorState -> UiUtils.showErrorDialog(this, state) {
                        // Only an UNAUTHORIZED error calls onUnauthorized, from the callback
                        // passed with the dialog.
                        if (state.errorCode == ErrorCode.UNAUTHORIZED) onUnauthorized()
                    }
                    is ProfileValueState -> UiUtils.showErrorSnackbar(this, state, viewBinding.root)
                    is ProfileEmptyState -> {
                    }
                }
            }
        })
        baseViewModel.errorEvents.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { e ->
                when (val state = mapState(e)) {
                    is ProfileErrorState -> UiUtils.showErrorDialog(this, state) {
                        if (state.errorCode == ErrorCode.UNAUTHORIZED) onUnauthorized()
                    }
                    is ProfileValueState -> UiUtils.showErrorSnackbar(this, state, viewBinding.root)
                    is ProfileEmptyState -> {
                    }
                }
            }
        })
    }

    final override fun onDestroy() {
        super.onDestroy()
        bindingReady = false
    }

    open fun onBindingReady() {

    }

    abstract fun onUnauthorized()

    abstract fun mapState(e: AppException): AncillaryBindingComponent

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
