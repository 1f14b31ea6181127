/*
 * Shows linked bank cards in a list, inflating one card binding per row and handing each row its
 * card and the listener. The adapter also implements WalletItemListener itself, but every handler
 * it implements is empty.
 */
package app.ui.calendar

import app.ui.base2.BindingListAdapter
import app.databinding.BankCardItemBinding as FragmentLinkWalletMainItemBinding
import com.prirezo.app.model.wallet.BankCardItem
import com.prirezo.app.model.wallet.CalendarItem

/**
 * Display link cards
 *
 * **/
class LinkWalletMainAdapter : BindingListAdapter<FragmentLinkWalletMainItemBinding, BankCardItem, WalletItemListener>(FragmentLinkWalletMainItemBinding::inflate), WalletItemListener {
    override fun onBankCardSelected(mBankCardItem: BankCardItem) {}
    override fun onCalendarItemSelected(mCalendarItem: CalendarItem) {}
    override fun onBankCardEdited(mBankCardItem: BankCardItem) {}
    override fun onBankCardRemoved(mBankCardItem: BankCardItem) {}
    override fun createViewHolder(binding: FragmentLinkWalletMainItemBinding) = MainItemViewHolder(binding)

    inner class MainItemViewHolder(binding: FragmentLinkWalletMainItemBinding) : BindingListAdapter.BindingViewHolder<FragmentLinkWalletMainItemBinding, BankCardItem, WalletItemListener>(binding) {
        // mListener may be null, and then the binding's cardStatus variable is set to null; index
        // is not used here.
        override fun bind(index: Int, mBankCardItem: BankCardItem, mListener: WalletItemListener?) {
            binding.card = mBankCardItem
            binding.cardStatus = mListener
        }
    }

}
