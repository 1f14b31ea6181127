/*
 * The screen base reads layoutResId, viewModel, baseViewModel and mapState; each final override
 * forwards to an abstract member the subclass supplies under another name. onBindingReady calls
 * closeScreen, which does nothing unless overridden.
 */
package bookingmc

import androidx.databinding.ViewDataBinding
import app.base.AncillaryBindingComponent
import app.error3.AppException
import app.databinding2.ToolbarBinding2
import app.flightmc.FlightMcActivityInjector
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.ui.booking.result.flightmc.BookingMCActivity
import ui.hilt.HiltBindingActivity

/**
 * Hilt-style base of BookingMCActivity: maps the members that BookingMCActivity overrides onto the screen base and injects it through FlightMcActivityInjector.
 */
abstract class BookingMCBaseActivity : HiltBindingActivity<ToolbarBinding2, BaseViewModel>() {
    abstract val layoutId: Int
    abstract val primaryViewModel: BaseViewModel
    abstract val secondaryViewModel: BaseViewModel
    final override val layoutResId: Int get() = layoutId
    final override val viewModel: BaseViewModel get() = primaryViewModel
    final override val baseViewModel: BaseViewModel get() = secondaryViewModel
    /**
     * Exposes viewBinding under the JVM name getScreenBinding, typed as a plain ViewDataBinding.
     */
    @JvmName("getScreenBinding")
    fun getBinding(): ViewDataBinding = viewBinding
    open fun closeScreen() {}
    final override fun onBindingReady() = closeScreen()
    abstract fun createErrorDialog(exception: AppException): AncillaryBindingComponent
    final override fun mapState(e: AppException): AncillaryBindingComponent = createErrorDialog(e)

    /**
     * Both casts fail for any activity but BookingMCActivity.
     */
    override fun inject() {
        (generatedComponent() as FlightMcActivityInjector).inject(this as BookingMCActivity)
    }
}
