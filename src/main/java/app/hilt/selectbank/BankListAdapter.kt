/*
 * An adapter for bank card rows that also supports text search. matches decides whether an item
 * fits the search text, and the base adapter is expected to call it when filtering.
 * createViewHolder wraps each inflated binding in a BankItemViewHolder, whose bind sets the bank
 * card and passes the WalletItemListener to the layout's card view model variable.
 */
package app.hilt.selectbank

import androidx.viewbinding.ViewBinding
import app.ui.base2.AdapterListener
import app.ui.base2.BindingListAdapter
import app.databinding.BankCardBinding as FragmentLinkWalletBankListItemBinding
import app.databinding.BankCardBindingImpl
import com.prirezo.app.model.setting.SettingCountryData
import com.prirezo.app.model.setting.VocativeData
import com.prirezo.app.model.wallet.BankCardItem
import app.ui.settings.SettingCountryView
import app.ui.calendar.WalletItemListener
import java.util.Locale

/**
 * Each argument is cast, so anything other than a BankCardItem throws ClassCastException.
 */
class BankListAdapter : BindingListAdapter<FragmentLinkWalletBankListItemBinding, BankCardItem, WalletItemListener>(BankCardBindingImpl::inflate), SettingCountryView {
    /**
     * Case-insensitive substring search over code, then nameBank, then shortName, stopping at the
     * first match. Locale.ROOT keeps the lowercasing independent of the device language. For
     * example, the text "AB" matches the code "xab1", since both become "ab" and "xab1". Empty
     * text matches any item, because contains("") is true. A null field throws when it is reached,
     * and a field is reached only if the earlier ones did not match.
     */
    override fun matches(item: BankCardItem, searchText: String): Boolean {
        return item.code!!.lowercase(Locale.ROOT).contains(searchText.lowercase(Locale.ROOT))
                || item.nameBank!!.lowercase(Locale.ROOT).contains(searchText.lowercase(Locale.ROOT))
                || item.shortName!!.lowercase(Locale.ROOT).contains(searchText.lowercase(Locale.ROOT))
    }

    override fun showVocatives(item: VocativeData) {

    }

    override fun showOriginCountries(item: SettingCountryData) {

    }

    override fun showDestinationCountries(item: SettingCountryData) {

    }

    override fun createViewHolder(binding: FragmentLinkWalletBankListItemBinding): BindingListAdapter.BindingViewHolder<FragmentLinkWalletBankListItemBinding, BankCardItem, WalletItemListener> {
        return BankItemViewHolder(binding)
    }

    inner class BankItemViewHolder(binding: FragmentLinkWalletBankListItemBinding) : BindingListAdapter.BindingViewHolder<FragmentLinkWalletBankListItemBinding, BankCardItem, WalletItemListener>(binding) {
        /**
         * Binds the row's BankCardItem and forwards the possibly null listener to the binding.
         */
        override fun bind(position: Int, value: BankCardItem, listener: WalletItemListener?) {
            binding.setBankCard(value)
            binding.setCardViewModel(listener)
        }
    }
}
