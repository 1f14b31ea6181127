package app.booking.passenger

import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CheckableItemBinding
import com.prirezo.sdk.model.pnr.PassengerItem

class PassengerViewHolder(
    internal val binding: CheckableItemBinding,
    val rows: List<PassengerRow>,
    val passengerChangeCallback: (position: Int, item: String) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    // The text watchers the last bind attached, with their fields. The next bind removes them
    // before it fills the fields, so a reused row does not write into the passenger before.
    val textWatchers = mutableListOf<Pair<TextView, TextWatcher>>()

    fun watch(field: TextView, watcher: TextWatcher) {
        textWatchers.add(field to watcher)
        field.addTextChangedListener(watcher)
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * When logged in, only the first passenger's checkbox is shown, disabled and dimmed.
         * Otherwise the checkbox is shown for adult ("ADT") passengers only.
         */
        fun updateCheckBox(
            checkBox: AppCompatCheckBox,
            item: PassengerItem,
            isLogin: Boolean,
            position: Int
        ) {
            if (isLogin) {
                if (position == DEFAULT_INDEX) {
                    checkBox.visibility = View.VISIBLE
                    checkBox.isEnabled = false
                    checkBox.alpha = 0.5f
                } else {
                    checkBox.visibility = View.GONE
                }
            } else {
                checkBox.isEnabled = true
                checkBox.alpha = 1f
                checkBox.visibility = if (item.paxType == "ADT") {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    init {
        binding.checkBox.setOnClickListener {
            // bindingAdapterPosition can be NO_POSITION (-1); getOrNull then gives null and the
            // click is ignored, as it is for non-passenger rows.
            val page = rows.getOrNull(bindingAdapterPosition) as? PassengerRow.PassengerPage
            page?.let { syncPassengerContact(it.passengerItem) }
        }
    }

    /** Copies the passenger's name into the contact page and asks for the list to refresh. */
    fun syncPassengerContact(item: PassengerItem) {
        // Only the first contact page is updated; with none, nothing is copied but the callback
        // still fires.
        val contactPage = rows.filterIsInstance<PassengerRow.PassengerContactPage>().firstOrNull()
        contactPage?.apply {
            passengerContact.apply {
                // Null name parts are written as empty strings, clearing earlier contact values.
                givenName = item.firstName ?: ""
                surName = item.lastName ?: ""
                prefixName = item.namePrefix ?: ""
            }
        }
        // Notifies the last row index; for an empty list that index is -1.
        passengerChangeCallback.invoke(rows.lastIndex, "CHANGE_PASSENGER_CONTACT")
    }
}
