/*
 * Maps the edited country label back to its key from the adapter's issuing-country list and stores
 * that key as the passenger's issuance country. It then notifies the adapter's passenger callback
 * with the holder's position.
 */
package app.checkin.passenger

import android.text.Editable
import android.text.TextWatcher
import com.prirezo.sdk.model.checkin.RegulatoryItem

class IssuanceCountryWatcher(
    private val holder: PassengerAdapter.PassengerViewHolder,
    private val passenger: CheckInPassengerInfo,
    private val adapter: PassengerAdapter
) : TextWatcher {

    override fun afterTextChanged(editable: Editable) {
        val text = editable.toString()
        holder.updateIdentityCompleted(passenger)
        // Labels must equal the trimmed text exactly; an empty or unmatched label falls back to
        // the fixed code "VN".
        val countryCode = adapter.issuingCountries.find { it.label == text.trim() }?.key ?: "VN"
        // The existing regulatory record is updated in place; a new one is created only when none
        // exists.
        if (passenger.passengerItem?.regulatory != null) {
            passenger.passengerItem?.regulatory?.issuanceCountryCode = countryCode
        } else {
            passenger.passengerItem?.regulatory = RegulatoryItem(
                issuanceCountryCode = countryCode
            )
        }
        adapter.onPassengerChecked?.invoke(passenger, holder.bindingAdapterPosition)
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
