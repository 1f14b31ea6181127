/*
 * Shows the terms dialog with a title picked by flow type and an HTML body read from the view
 * model's current terms item.
 */
package app.flightinfo

import com.prirezo.sdk.model.booking.termCondition.TermConditionItem
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment

class TermConditionHandler(
    private val fragment: FlightInfoFragment
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        val s = item as String?
        val title = if (fragment.args.flowType == "REBOOK")
            fragment.getString(com.prirezo.app.R.string.booking_flight_info_rebook_condition) else fragment.getString(
            com.prirezo.app.R.string.booking_flight_info_checkbox_condition
        )

        val contentHtml = (fragment.viewModel.termCondition.value as TermConditionItem?)?.des
        FlightInfoFragment.showTermsDialog(
            fragment = fragment,
            title = title,
            contentHtml = contentHtml,
        )
    }

}
