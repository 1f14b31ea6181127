/*
 * Only ResultFlightMCFragment may extend this base, because its inject() casts this to that class.
 */
package flightresult

import androidx.databinding.ViewDataBinding
import app.flightmc.FlightMcFragmentInjector
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.ui.booking.result.flightmc.ResultFlightMCFragment
import ui.hilt.HiltBindingFragment

/**
 * Hilt-style base of ResultFlightMCFragment: injects it through FlightMcFragmentInjector on attach.
 */
abstract class FlightMCBaseFragment<VB : ViewDataBinding, VM : BaseViewModel> : HiltBindingFragment<VB, VM>() {

    /**
     * Throws ClassCastException if the component is not a FlightMcFragmentInjector or this is
     * another fragment type.
     */
    override fun inject() {
        (generatedComponent() as FlightMcFragmentInjector).injectResultFlightMCFragment(this as ResultFlightMCFragment)
    }
}
