package bookingmc

import androidx.databinding.ViewDataBinding
import app.base.AncillaryBindingComponent
import app.error3.AppException
import app.flightmc.FlightMcActivityInjector
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.ui.booking.result.flightmc.BookingMCActivity
import ui.hilt.HiltBindingActivity

/**
 * Hilt-style base of BookingMCActivity: maps the members that BookingMCActivity overrides onto the screen base and injects it through FlightMcActivityInjector.
 */
abstract class BookingMCBaseActivity : HiltBindingActivity<ViewDataBinding, BaseViewModel>() {
    abstract val layoutId: Int
    abstract val primaryViewModel: BaseViewModel
    abstract val secondaryViewModel: BaseViewModel
    final override val layoutResId: Int get() = layoutId
    final override val viewModel: BaseViewModel get() = primaryViewModel
    final override val baseViewModel: BaseViewModel get() = secondaryViewModel
    fun getBinding(): ViewDataBinding = viewBinding
    abstract fun createErrorDialog(exception: AppException): AncillaryBindingComponent
    final override fun mapState(e: AppException): AncillaryBindingComponent = createErrorDialog(e)

    override fun inject() {
        (generatedComponent() as FlightMcActivityInjector).inject(this as BookingMCActivity)
    }
}
