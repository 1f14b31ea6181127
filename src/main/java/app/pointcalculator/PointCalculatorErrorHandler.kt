/*
 * Reacts to a validation code by highlighting the matching input fields and showing a dialog with
 * a message for that code. The payload is read as a number: 1, 2 and 3 each mark one field, 4
 * marks origin, 5 marks destination and 6 marks both airports. Every field not named by the code
 * is set unselected, so an earlier highlight does not linger.
 */
package app.pointcalculator

import app.functional.OneArgFunction
import app.ui.FragmentAnalytics.showConfirmDialog
import com.prirezo.app.R
import com.prirezo.sdk.ui.pointcalculator.pointcalculator.PointCalculatorFragment
import kotlin.jvm.internal.Lambda

class PointCalculatorErrorHandler(
    private val fragment: PointCalculatorFragment
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // the code names the input field that failed validation
        val type = (p1 as Number).toInt()
        fragment.binding.airlineCodeSpinner.setSelected(type == 1)
        fragment.binding.flightDateEdt.setSelected(type == 2)
        fragment.binding.bookingClassSpinner.setSelected(type == 3)
        fragment.binding.originAirportEdt.setSelected(listOf(4, 6).contains(type))
        fragment.binding.destinationAirportEdt.setSelected(listOf(5, 6).contains(type))
        val content: String?
        val context = fragment.context
        // Without an attached context no message is built, and the dialog is shown with null
        // content.
        if (context != null) {
            content = context.getString(
                when (type) {
                    1 -> R.string.point_cal_airline_code_empty
                    2 -> R.string.point_cal_flight_date_empty
                    3 -> R.string.point_cal_booking_class_empty
                    4 -> R.string.point_cal_original_location_empty
                    5 -> R.string.point_cal_destination_location_empty
                    6 -> R.string.point_cal_original_destination_duplicate
                    else -> 0
                }
            )
        } else {
            content = null
        }
        showConfirmDialog(fragment, content)
    }
}
