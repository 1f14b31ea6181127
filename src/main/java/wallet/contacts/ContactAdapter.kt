/*
 * Fills each row of a contact list from a ContactModel: avatar colour, name, number, an optional
 * last-payment date and a photo. ContactViewHolder.bind does all the work, reads the adapter-wide
 * colors palette and hideLastTime flag, and sends row clicks with the item to the listener through
 * HomeClickListener.
 */
package wallet.contacts

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.viewbinding.ViewBinding
import com.prirezo.app.R
import app.databinding.AvatarItemBindingImpl as FragmentTransferDialogContactItemBinding
import app.hilt.fragment.HomeClickListener
import com.prirezo.app.model.wallet.ContactModel
import app.ui.base2.AdapterListener
import app.ui.base2.BindingListAdapter
import app.ui.common2.ItemListener
import app.tasks.loadImageUrl
import app.tasks.setVisible
import app.util4.AppUtil

class ContactAdapter :
    BindingListAdapter<FragmentTransferDialogContactItemBinding, ContactModel, ItemListener<ContactModel>>(FragmentTransferDialogContactItemBinding::inflate) {
    /**
     * Each row gets a ContactViewHolder, an inner class so bind can read the adapter's colors and
     * hideLastTime.
     */
    override fun createViewHolder(binding: FragmentTransferDialogContactItemBinding): BindingListAdapter.BindingViewHolder<FragmentTransferDialogContactItemBinding, ContactModel, ItemListener<ContactModel>> {
        return ContactViewHolder(binding)
    }

    inner class ContactViewHolder(binding: FragmentTransferDialogContactItemBinding) :
        BindingViewHolder<FragmentTransferDialogContactItemBinding, ContactModel, ItemListener<ContactModel>>(
            binding
        ) {

        override fun bind(
            position: Int,
            item: ContactModel,
            listener: ItemListener<ContactModel>?
        ) {
            item as ContactModel
            @Suppress("UNCHECKED_CAST")
            listener as ItemListener<ContactModel>?
            binding.apply {
                // The colour cycles through the palette by position: with 20 colours, position 23
                // takes index 23 % 20 = 3, the same as position 3.
                avatarColor.setCardBackgroundColor(
                    ColorStateList.valueOf(
                        Color.parseColor(
                            (colors[position % colors.size])
                        )
                    )
                )

                binding.name.text = item.name
                number.text = item.mobileNumber
                oneText.text = item.name
                if (hideLastTime) {
                    lastTime.setVisible(false)
                } else {
                    lastTime.apply {
                        // The label is built only when transactionDate is set; a null date leaves
                        // null, so the line is hidden rather than showing a bare label.
                        item.transactionDate?.let {
                            lastTime.context.getString(R.string.wallet_last_payment) + " " + AppUtil.reformatDateTime(it, "dd/MM/yyyy")
                        }.let {
                            if (!it.isNullOrBlank()) {
                                lastTime.text = it
                                lastTime.setVisible(true)
                            }
                            if (it.isNullOrBlank()) {
                                lastTime.setVisible(false)
                            }
                        }
                    }
                }
            }
            // Clicks anywhere on the row container reach the listener given to bind, which may be
            // null.
            binding.container.setOnClickListener(HomeClickListener(2, listener, item))

            item.apply {

                // Visibility is set in both cases on every bind, so a holder that showed one
                // contact's photo does not stay visible for a contact without one.
                photoURI.takeIf {
                    it.isNullOrBlank().not()
                }?.let {
                    binding.icAvatar.loadImageUrl(it)
                    binding.icAvatar.setVisible(true)
                }
                if (photoURI.isNullOrBlank()) {
                    binding.icAvatar.setVisible(false)
                }
            }

        }
    }

    val colors = listOf(
        "#fff44336", "#ffe91e63", "#ff9c27b0", "#ff673ab7", "#ff3f51b5", "#ff2196f3", "#ff03a9f4",
        "#ff00bcd4", "#ff009688", "#ff4caf50", "#ff8bc34a", "#ffcddc39", "#ffffeb3b", "#ffffc107",
        "#ffff9800", "#ffff5722", "#ff795548", "#ff9e9e9e", "#ff607d8b", "#ff333333"
    )

    /**
     * Read at each bind, so a change only affects rows bound after it; true hides the last-payment
     * line on every row.
     */
    var hideLastTime: Boolean = false

}
