package app.checkin.passenger

import android.text.Editable
import android.text.TextWatcher
import app.databinding2.TextInputBinding

class LoyaltyIdWatcher(private val item: CheckInPassengerInfo, private val host: PassengerAdapter, private val adapter: PassengerAdapter.PassengerViewHolder, private val binding: TextInputBinding): TextWatcher{

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //do nothing
    }

    override fun afterTextChanged(editable: Editable) {
        val value = editable.toString()
        val loyaltyNumber = binding.inputField.text?.toString()
        // copy runs only when loyaltyInfo already exists. When it is null, the typed number is not
        // stored and null is assigned again.
        item.passengerItem?.loyaltyInfo = item.passengerItem?.loyaltyInfo?.copy(loyaltyNumber = loyaltyNumber)
        host.onPassengerChecked?.invoke(item, adapter.bindingAdapterPosition)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //do nothing
    }
}
