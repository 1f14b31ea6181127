package app.booking.passenger

import androidx.recyclerview.widget.RecyclerView
import app.bbc.model.CountryBbc
import app.databinding2.FormInputBinding

/**
 * Keeps the form input binding and a callback that takes a country list.
 */
class CountryCodeViewHolder(
    val binding: FormInputBinding,
    val onCountryCodeChange: (List<CountryBbc>?) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /** Opens the phone-code picker for the contact's countries. */
    fun showSelectCountryDialog(contact: PassengerRow.PassengerContactPage) =
        ContactItemClickListener(this, contact).invoke(binding.root)

}
