package app.checkin.passenger

import android.widget.RadioGroup
import app.databinding2.SearchFormBinding2
import com.prirezo.app.R
import com.prirezo.sdk.model.checkin.RegulatoryItem

class GenderSelectionListener(private val binding: SearchFormBinding2, private val adapter: PassengerAdapter.PassengerViewHolder, private val host: PassengerAdapter, private val item: CheckInPassengerInfo): RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(view: RadioGroup?, i: Int) {
        adapter.updatePersonalInfoCompleted(item)
        val selectedId = binding.loginMethodGroup.checkedRadioButtonId
        val info = item.passengerItem
        // -1 means no button is checked, so the stored gender is kept, or "male" if there is none.
        // Any checked button other than the male one counts as "female".
        val value = if (selectedId != -1) {
            if (binding.loginMethodGroup.checkedRadioButtonId == R.id.radio_pax_male) {
                "male"
            } else {
                "female"
            }
        } else {
            info?.regulatory?.gender ?: "male"
        }

        if(info?.regulatory != null) {
            info.regulatory?.gender = value
        } else {
            item.passengerItem?.regulatory = RegulatoryItem(gender = value)
        }
        host.onPassengerChecked?.invoke(item, adapter.bindingAdapterPosition)
    }
}
