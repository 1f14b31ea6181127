/*
 * Asks the view model to step the flexible date selection back when the date-back control is
 * tapped.
 */
package app.booking.result

import android.view.View
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment

internal class ReturnDateBackClickHandler(private val fragment: ResultFlightReturnFragment) :
        (View) -> Unit {

    override fun invoke(v: View) {
        fragment.viewModel.changeFlexibleIndex("DATE_BACK")
    }

}
