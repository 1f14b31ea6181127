/*
 * Shows bank entries in a list by binding each ListBankItemData to an inflated item layout. The
 * adapter passes the binding's inflate function to BindingListAdapter and wraps each binding in
 * BankListViewHolder, which sets the item on the binding and makes its container clickable.
 */
package app.wallet.banklist

import app.databinding.BankItemBinding2 as FragmentTransferDialogBankListItemBinding
import app.hilt.fragment.HomeClickListener
import com.prirezo.app.model.wallet.ListBankItemData
import app.ui.base2.BindingListAdapter
import app.ui.common2.ItemListener

class BankListAdapter : BindingListAdapter<FragmentTransferDialogBankListItemBinding, ListBankItemData, ItemListener<ListBankItemData>>(
    FragmentTransferDialogBankListItemBinding::inflate
) {

    override fun createViewHolder(binding: FragmentTransferDialogBankListItemBinding): BindingListAdapter.BindingViewHolder<FragmentTransferDialogBankListItemBinding, ListBankItemData, ItemListener<ListBankItemData>> {
        return BankListViewHolder(binding)
    }

    class BankListViewHolder(binding: FragmentTransferDialogBankListItemBinding) :
        BindingListAdapter.BindingViewHolder<FragmentTransferDialogBankListItemBinding, ListBankItemData, ItemListener<ListBankItemData>>(binding) {

        companion object {
            const val viewType = 0
        }

        override fun bind(position: Int, item: ListBankItemData, listener: ItemListener<ListBankItemData>?) {
            binding.bankItem = item
            // Each bind replaces the container's click listener, built from 1, the listener (which
            // may be null) and this item, so a recycled row reports its current item.
            binding.container.setOnClickListener(HomeClickListener(1, listener, item))
        }
    }
}
