/*
 * Stores the key at the picked position of the page's nationality list as the issuance country. A
 * missing list or out-of-range position stores null, and a null regulatoryDocuments stores
 * nothing.
 */
package app.booking.passenger

import android.view.View
import android.widget.AdapterView
import com.prirezo.sdk.model.pnr.PassengerItem

class IssuanceCountrySelectedListener(
    val passenger: PassengerItem,
    val entry: PassengerRow.PassengerPage
) : (AdapterView<*>?, View?, Int, Long) -> Unit {
    override fun invoke(adapter: AdapterView<*>?, v: View?, pos: Int, id: Long) {
        passenger.regulatoryDocuments?.issuanceCountryCode =
            entry.listNational?.getOrNull(pos)?.key
    }
}
