/*
 * Toggles the personal-info and identity-papers sections of a passenger card on each click and
 * updates the header to suit. Collapsing shows a summary of the title, phone and email, and hides
 * the contact checkbox. Expanding lets PassengerViewHolder.updateCheckBox decide the checkbox.
 */
package app.booking.passenger

import android.view.View
import androidx.core.view.isVisible
import app.databinding2.CheckableItemBinding
import com.prirezo.sdk.model.pnr.PassengerItem

class PassengerExpandClickListener(
    private val binding: CheckableItemBinding,
    private val passenger: PassengerItem,
    private val presenter: PassengerViewHolder,
    private val item: PassengerRow.PassengerPage
) : View.OnClickListener {
    override fun onClick(v: View?) {
        binding.run {
            layoutPassengerPersonalInfo.let {
                // The next state is read from the current visibility, so each click flips it. The
                // icon is set to 0 degrees when expanding and to 180 when collapsing.
                val willExpand = it.root.visibility != View.VISIBLE
                iconImage.rotation = if (willExpand) 0F else 180F
                val contact = it.emailInput.text.toString()
                val phone = it.phoneInput.text.toString()
                val displayContactInfo =
                    contact.isNotEmpty() && phone.isNotEmpty()
                titleText.text =
                    "${passenger.namePrefix} ${phone.uppercase()} ${contact.uppercase()}"
                separator.isVisible = willExpand
                it.root.isVisible = willExpand
                layoutIdentityPapers.root.isVisible = willExpand
                // The summary appears only when collapsing and when both email and phone have
                // text. Otherwise it is hidden.
                titleText.isVisible = !willExpand && displayContactInfo
                if (!willExpand) checkboxContact.isVisible = false
                else
                    PassengerViewHolder.updateCheckBox(
                        checkboxContact,
                        passenger,
                        item.isLogin,
                        item.numericalOrder
                    )
            }
        }
    }
}
