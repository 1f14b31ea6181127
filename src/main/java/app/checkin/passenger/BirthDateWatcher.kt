/*
 * Keeps a passenger's birth date in step with the form. After each edit it refreshes the holder's
 * personal-info completion and converts the text of binding.emailInput from dd/MM/yyyy to
 * yyyy-MM-dd using the app locale. It then stores the result on the passenger's regulatory item
 * and reports the passenger and adapter position through onPassengerChecked.
 */
package app.checkin.passenger

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import app.databinding2.SearchFormBinding2
import app.ui.common.ContextUtils
import app.util.DateUtils
import com.prirezo.sdk.model.checkin.RegulatoryItem

class BirthDateWatcher(
    private val context: Context,
    private val binding: SearchFormBinding2,
    private val holder: PassengerAdapter.PassengerViewHolder,
    private val confirmListener: PassengerAdapter,
    private val paxSelection: CheckInPassengerInfo
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        s.toString()

        holder.updatePersonalInfoCompleted(paxSelection)

        val appLocale = ContextUtils.getAppLocale(context)
        val birthDate = DateUtils.formatDateTime(appLocale, binding.emailInput.text?.toString() ?: "", "dd/MM/yyyy", "yyyy-MM-dd", false)
        val item = paxSelection.passengerItem
        val regulatory = item?.regulatory

        // Writes into the existing regulatory item if there is one; otherwise a new RegulatoryItem
        // holding only the birth date replaces it. With no passenger item, nothing is stored, but
        // the report below still runs.
        if (item != null && regulatory != null) {
            regulatory.birthDate = birthDate
        } else {
            item?.regulatory = RegulatoryItem(birthDate = birthDate)
        }

        confirmListener.onPassengerChecked?.invoke(paxSelection, holder.bindingAdapterPosition)
    }
}
