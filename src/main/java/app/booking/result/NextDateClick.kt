/*
 * Click handler that asks the departure view model to change its flexible date index using the
 * DATE_NEXT key.
 */
package app.booking.result

import android.view.View
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment

class NextDateClick(private val fragment: ResultFlightDepartureFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.changeFlexibleIndex("DATE_NEXT")
    }
}
