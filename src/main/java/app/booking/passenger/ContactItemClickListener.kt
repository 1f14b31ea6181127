/*
 * Click handler that ignores the clicked view and passes the contact page's country list to the
 * holder's country-code change callback.
 */
package app.booking.passenger

import android.view.View

class ContactItemClickListener(
    private val countryCodeViewHolder: CountryCodeViewHolder,
    private val contact: PassengerRow.PassengerContactPage,
) : ((View) -> Unit) {
    override fun invoke(view: View) {
        countryCodeViewHolder.onCountryCodeChange.invoke(contact.listCountryBbc)
    }
}
