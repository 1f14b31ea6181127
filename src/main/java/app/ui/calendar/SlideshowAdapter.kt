/*
 * Shows linked bank cards as slides on the wallet screen, inflating one slide binding per item and
 * giving it the card and the listener. Like the main list adapter, it implements
 * WalletItemListener, but every handler is empty.
 */
package app.ui.calendar

import app.ui.base2.BindingListAdapter
import app.databinding.BankCardItemBinding2 as FragmentLinkWalletSlideshowItemBinding
import com.prirezo.app.model.wallet.BankCardItem
import com.prirezo.app.model.wallet.CalendarItem

/**
 * Display slide-show link items on wallet
 *
 * **/
class SlideshowAdapter : BindingListAdapter<FragmentLinkWalletSlideshowItemBinding, BankCardItem, WalletItemListener>(FragmentLinkWalletSlideshowItemBinding::inflate), WalletItemListener {
    override fun onBankCardSelected(mBankCardItem: BankCardItem) {}
    override fun onCalendarItemSelected(mCalendarItem: CalendarItem) {}
    override fun onBankCardEdited(mBankCardItem: BankCardItem) {}
    override fun onBankCardRemoved(mBankCardItem: BankCardItem) {}
    override fun createViewHolder(binding: FragmentLinkWalletSlideshowItemBinding) = SlideshowItemViewHolder(binding)

    inner class SlideshowItemViewHolder(binding: FragmentLinkWalletSlideshowItemBinding) : BindingListAdapter.BindingViewHolder<FragmentLinkWalletSlideshowItemBinding, BankCardItem, WalletItemListener>(binding) {
        // bankCardItem and actions are binding variables; a null listener leaves actions null, and
        // index is not used.
        override fun bind(index: Int, mBankCardItem: BankCardItem, mListener: WalletItemListener?) {
            binding.bankCardItem = mBankCardItem
            binding.actions = mListener
        }
    }
}
