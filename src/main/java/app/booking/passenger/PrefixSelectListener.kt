/*
 * Selection handler that stores the key of the chosen country entry as the contact's name prefix.
 */
package app.booking.passenger

import android.view.View
import android.widget.AdapterView
import app.binding.adapter.KeyLabel

class PrefixSelectListener(
    private val contact: PassengerRow.PassengerContactPage,
    private val countries: List<KeyLabel>,
) : ((AdapterView<*>?, View?, Int, Long) -> Unit) {
    override fun invoke(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // An out-of-range position gives null here, which clears the prefix instead of throwing.
        contact.passengerContact.prefixName = countries.getOrNull(position)?.key
    }
}
