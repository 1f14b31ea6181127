/*
 * On a click, passes the fixed DATE_NEXT key to the return view model's changeFlexibleIndex.
 */
package app.booking.result

import android.view.View
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment

class ReturnDateNextClickHandler(private val returnFragment: ResultFlightReturnFragment) :
    (View) -> Unit {
    override fun invoke(view: View) {
        returnFragment.viewModel.changeFlexibleIndex("DATE_NEXT")
    }
}
