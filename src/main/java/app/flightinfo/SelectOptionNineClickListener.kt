/*
 * Click handler that passes option 9 to the view model's selectOption, ignoring the view.
 */
package app.flightinfo

import android.view.View
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment

class SelectOptionNineClickListener(private val fragment: FlightInfoFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.viewModel.selectOption(9)
    }

}
