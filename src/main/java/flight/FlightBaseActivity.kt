package flight

import androidx.databinding.ViewDataBinding
import app.callbacks.ActivityCallbacks
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.ui.myflight.MyFlightActivity
import ui.hilt.HiltBindingActivity

/**
 * Hilt-style base of MyFlightActivity: maps its layout and shared view model onto the screen base
 * and injects it through ActivityCallbacks.
 */
abstract class FlightBaseActivity : HiltBindingActivity<ViewDataBinding, BaseViewModel>() {

    abstract val layoutId: Int
    final override val layoutResId: Int get() = layoutId

    /** The view model shared by the activity's screens; the base shows its errors. */
    abstract fun getSharedViewModel(): BaseViewModel
    final override val baseViewModel: BaseViewModel get() = getSharedViewModel()

    override fun inject() {
        (generatedComponent() as ActivityCallbacks).inject(this as MyFlightActivity)
    }
}
