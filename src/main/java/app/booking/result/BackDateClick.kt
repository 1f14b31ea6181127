/*
 * Click handler that asks the departure screen's view model to change its flexible date index
 * using the DATE_BACK key.
 */
package app.booking.result

import android.view.View
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment

class BackDateClick(private val fragment: ResultFlightDepartureFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.changeFlexibleIndex("DATE_BACK")
    }
}
