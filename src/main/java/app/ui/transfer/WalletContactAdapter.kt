/*
 * Shows UserWalletContact items through the shared BindingListAdapter, which inflates each row
 * from the WalletContact binding. Every bound row displays its contact and passes row taps to the
 * optional item listener.
 */
package app.ui.transfer

import app.ui.base2.BindingListAdapter
import app.databinding.WalletContactBindingImpl as FragmentTransferDialogSavedCardItemBinding
import com.prirezo.app.model.wallet.UserWalletContact
import app.ui.common2.ItemListener

class WalletContactAdapter() :
    BindingListAdapter<FragmentTransferDialogSavedCardItemBinding, UserWalletContact, ItemListener<UserWalletContact>?>(
        FragmentTransferDialogSavedCardItemBinding::inflate
    ) {
    override fun createViewHolder(binding: FragmentTransferDialogSavedCardItemBinding): BindingListAdapter.BindingViewHolder<FragmentTransferDialogSavedCardItemBinding, UserWalletContact, ItemListener<UserWalletContact>?> {
        return ContactViewHolder(binding)
    }

    /**
     * Holds one row binding. bind receives the item's position, but this holder does not use it.
     */
    class ContactViewHolder(binding: FragmentTransferDialogSavedCardItemBinding) :
        BindingListAdapter.BindingViewHolder<FragmentTransferDialogSavedCardItemBinding, UserWalletContact, ItemListener<UserWalletContact>?>(
            binding
        ) {
        override fun bind(
            position: Int,
            item: UserWalletContact,
            listener: ItemListener<UserWalletContact>?
        ) {
            val binding: FragmentTransferDialogSavedCardItemBinding = this.binding
            // Binding runs again whenever a view holder is reused, so the click listener is
            // replaced each time and captures the item now shown, not an earlier one.
            binding.setContact(item)
            // The listener may be null: the tap is then ignored (the click bag's item case).
            binding.containerLayout.setOnClickListener { listener?.onItemClick(item) }
        }
    }
}
