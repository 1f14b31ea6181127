/*
 * Sets nationalityCode to the key at the picked position of the page's list. A missing list or
 * out-of-range position sets it to null.
 */
package app.booking.passenger

import android.view.View
import android.widget.AdapterView
import com.prirezo.sdk.model.pnr.PassengerItem

class NationalitySelectedListener(
    val passenger: PassengerItem,
    val entry: PassengerRow.PassengerPage
) : (AdapterView<*>?, View?, Int, Long) -> Unit {
    override fun invoke(parent: AdapterView<*>?, logo: View?, pos: Int, id: Long) {
        passenger.nationalityCode = entry.listNational?.getOrNull(pos)?.key
    }
}
