/*
 * Turns the nationality text into a country code on every edit. It refreshes personal-info
 * completion, looks up the code in the adapter's nationalities list, stores it on the passenger's
 * regulatory item, and reports the passenger and adapter position through onPassengerChecked.
 */
package app.checkin.passenger

import android.text.Editable
import android.text.TextWatcher
import com.prirezo.sdk.model.checkin.RegulatoryItem

class NationalityWatcher(
    private val holder: PassengerAdapter.PassengerViewHolder,
    private val paxSelection: CheckInPassengerInfo,
    private val confirmListener: PassengerAdapter
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        val value = s.toString()
        holder.updatePersonalInfoCompleted(paxSelection)
        var countryCode: String? = null

        // Takes the first entry whose label equals the trimmed text exactly, so " X " matches an
        // entry labelled "X"; case and inner spaces must match.
        for (item in confirmListener.nationalities) {
            if (item.label == value.trim().toString()) {
                countryCode = item.key
                break
            }
        }
        // Unmatched or empty text falls back to "VNM".
        val nationalityCode = countryCode ?: "VNM"
        val passenger = paxSelection.passengerItem
        val regulatory = passenger?.regulatory

        if (passenger != null && regulatory != null) {
            regulatory.nationalityCode = nationalityCode
        } else {
            paxSelection.passengerItem?.regulatory = RegulatoryItem(nationalityCode = nationalityCode)
        }

        confirmListener.onPassengerChecked?.invoke(paxSelection, holder.bindingAdapterPosition)
    }
}
