/*
 * Click handler that submits option 2 to the view model, together with the checkbox's checked
 * state at click time.
 */
package app.flightinfo

import android.view.View
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment
import app.databinding2.FlightInfoBinding2 as FlightInfoBinding

class SelectOptionTwoClickListener(private val binding: FlightInfoBinding, private val fragment: FlightInfoFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.viewModel.submitOption(2, binding.checkBox.isChecked)
    }

}
