/*
 * After each edit, copies the document number from the form's second input into the passenger's
 * regulatory data. It then reports the passenger to the adapter's callback with the holder's
 * current position.
 */
package app.checkin.passenger

import android.text.Editable
import android.text.TextWatcher
import app.databinding2.FormFieldsBinding2
import com.prirezo.sdk.model.checkin.RegulatoryItem

class DocumentNumberWatcher(
    private val form: FormFieldsBinding2,
    private val holder: PassengerAdapter.PassengerViewHolder,
    private val adapter: PassengerAdapter,
    private val passenger: CheckInPassengerInfo
) : TextWatcher {

    override fun afterTextChanged(editable: Editable) {
        val text = editable.toString()
        holder.updateIdentityCompleted(passenger)
        val docNo = form.secondInput.text?.toString()
        // The existing regulatory record is updated in place so its other fields survive. A new
        // record is created only when none exists, and nothing is stored when passengerItem is
        // null.
        if (passenger.passengerItem?.regulatory != null) {
            passenger.passengerItem?.regulatory?.documentNumber = docNo
        } else {
            passenger.passengerItem?.regulatory = RegulatoryItem(
                documentNumber = docNo
            )
        }
        adapter.onPassengerChecked?.invoke(passenger, holder.bindingAdapterPosition)
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
