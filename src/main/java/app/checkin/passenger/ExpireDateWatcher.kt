/*
 * Keeps a passenger's document expiry date in step with the form. After each edit it refreshes the
 * holder's identity completion and converts binding.firstInput from dd/MM/yyyy to yyyy-MM-dd using
 * the app locale. It then stores the result on the passenger's regulatory item and reports the
 * passenger and adapter position through onPassengerChecked.
 */
package app.checkin.passenger

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import app.databinding2.FormFieldsBinding2
import app.ui.common.ContextUtils
import app.util.DateUtils
import com.prirezo.sdk.model.checkin.RegulatoryItem

class ExpireDateWatcher(
    private val holder: PassengerAdapter.PassengerViewHolder,
    private val paxSelection: CheckInPassengerInfo,
    private val confirmListener: PassengerAdapter,
    private val context: Context,
    private val binding: FormFieldsBinding2
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        s.toString()
        holder.updateIdentityCompleted(paxSelection)

        val appLocale = ContextUtils.getAppLocale(context)
        val expireDate = DateUtils.formatDateTime(appLocale, binding.firstInput.text?.toString() ?: "", "dd/MM/yyyy", "yyyy-MM-dd", false)
        // If the conversion yields null, checkNotNull throws IllegalStateException here: after the
        // completion refresh, but before the passenger is changed or reported.
        checkNotNull(expireDate)
        val item = paxSelection.passengerItem
        val regulatory = item?.regulatory

        // Updates the existing regulatory item in place; otherwise a new RegulatoryItem holding
        // only the expiry date is set, and a null passenger item stores nothing.
        if (item != null && regulatory != null) {
            regulatory.expireDate = expireDate
        } else {
            item?.regulatory = RegulatoryItem(expireDate = expireDate)
        }

        confirmListener.onPassengerChecked?.invoke(paxSelection, holder.bindingAdapterPosition)
    }
}
