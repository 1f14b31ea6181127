/*
 * Shows wallet contacts in a list, with each row built from a generated data-binding class. The
 * adapter gives its base class a singleton inflater and creates one view holder per binding. The
 * holder puts the contact on the binding and attaches a click handler that carries the listener
 * and the contact.
 */
package app.wallet.contacts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.news.NewsClickHandler
import app.ui.base2.AdapterListener
import app.ui.base2.BindingListAdapter
import app.ui.common2.ItemListener
import app.databinding.WalletContactBinding3 as FragmentTransferDialogSavedAccItemBinding
import com.prirezo.app.model.wallet.UserWalletContact

class WalletContactAdapter : BindingListAdapter<FragmentTransferDialogSavedAccItemBinding, UserWalletContact, ItemListener<UserWalletContact>>(ContactBindingInflater) {

    override fun createViewHolder(binding: FragmentTransferDialogSavedAccItemBinding): BindingViewHolder<FragmentTransferDialogSavedAccItemBinding, UserWalletContact, ItemListener<UserWalletContact>> {
        return ContactViewHolder(binding)
    }

    /**
     * Holds no state, so this single object serves as the inflate function for every adapter
     * instance.
     */
    object ContactBindingInflater :
        (LayoutInflater, ViewGroup, Boolean) -> FragmentTransferDialogSavedAccItemBinding
    {
        override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToParent: Boolean,
        ): FragmentTransferDialogSavedAccItemBinding {
            return FragmentTransferDialogSavedAccItemBinding.inflate(inflater, parent, attachToParent)
        }
    }

    class ContactViewHolder(binding: FragmentTransferDialogSavedAccItemBinding) :
        BindingViewHolder<FragmentTransferDialogSavedAccItemBinding, UserWalletContact, ItemListener<UserWalletContact>>(
            binding
        ) {

        companion object {
            const val VIEW_TYPE = 0
        }

        override fun bind(position: Int, item: UserWalletContact, listener: ItemListener<UserWalletContact>?) {
            val contact = item as UserWalletContact
            // Bind needs a non-null listener, because casting null to this non-nullable type
            // throws before any click handler is attached.
            val itemListener = listener as ItemListener<UserWalletContact>

            // Setting the binding variable lets the row layout's expressions render this contact.
            binding.contact = contact

            val onClickListener = NewsClickHandler(1, itemListener, contact)
            binding.contentLayout.setOnClickListener(onClickListener)
        }

    }

}
