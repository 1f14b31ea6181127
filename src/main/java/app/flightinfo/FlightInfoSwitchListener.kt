package app.flightinfo

import android.widget.CompoundButton
import app.databinding2.ActionCheckBinding
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment

/**
 * Type 0 forwards the checked state to the fragment's view model; any other type
 * enables the binding's action button.
 */
class FlightInfoSwitchListener(
    private val type: Int,
    val target: Any
) : CompoundButton.OnCheckedChangeListener {
    /**
     * target is cast on every change. It must be a FlightInfoFragment for type 0 and an
     * ActionCheckBinding for any other type, or the cast throws.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (type == 0){
            val fragment = target as FlightInfoFragment
            fragment.viewModel.termsChecked.value = isChecked
        }else{
            val binding =  target as ActionCheckBinding
            binding.actionButton.isEnabled = isChecked
        }
    }

}
