/*
 * Stores the chosen title's key and label on the passenger and, for the contact passenger, resyncs
 * the contact page.
 */
package app.booking.passenger

import android.view.View
import android.widget.AdapterView
import app.binding.adapter.KeyLabel
import com.prirezo.sdk.model.pnr.PassengerItem

class NamePrefixSelectedListener(
    private val passenger: PassengerItem,
    private val listener: PassengerViewHolder,
    private val prefixes: List<KeyLabel>
) : (AdapterView<*>?, View?, Int, Long) -> Unit {
    override fun invoke(parent: AdapterView<*>?, logo: View?, pos: Int, id: Long) {
        // prefixes is indexed directly, so the spinner's entries must match prefixes one to one,
        // or an out-of-range pos throws.
        val item = prefixes[pos]
        passenger.namePrefixCode = item.key
        passenger.namePrefix = prefixes[pos].label
        if (passenger.isPassengerContact) listener.syncPassengerContact(passenger)
    }

}
