package app.booking.passenger

import android.text.TextWatcher
import android.widget.TextView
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

    // The text watchers the last bind attached, with their fields. The next bind removes them
    // before it fills the fields, so a reused row does not write into the contact page before.
    val textWatchers = mutableListOf<Pair<TextView, TextWatcher>>()

    fun watch(field: TextView, watcher: TextWatcher) {
        textWatchers.add(field to watcher)
        field.addTextChangedListener(watcher)
    }

    /** Opens the phone-code picker for the contact's countries. */
    fun showSelectCountryDialog(contact: PassengerRow.PassengerContactPage) =
        ContactItemClickListener(this, contact).invoke(binding.root)

}
