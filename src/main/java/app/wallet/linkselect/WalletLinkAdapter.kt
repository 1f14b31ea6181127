package app.wallet.linkselect

import androidx.viewbinding.ViewBinding
import app.ui.base2.BindingListAdapter
import app.ui.common2.ItemListener
import app.tasks.loadImageUrl
import app.util2.maskCardNumber
import com.prirezo.app.databinding.FragmentDepositIntoWalletItemBinding
import com.prirezo.app.model.wallet.UserWalletWalletLink

/**
 * Single-choice list: rows derive their checked state from selectedLink on every bind.
 */
class WalletLinkAdapter : BindingListAdapter<UserWalletWalletLink, FragmentDepositIntoWalletItemBinding, ItemListener<UserWalletWalletLink>>(WalletLinkBindingInflater) {

    /**
     * Null leaves every row unchecked; rows match it with ==, so equal items all show checked.
     */
    var selectedLink: UserWalletWalletLink? = null

    override fun createViewHolder(binding: ViewBinding): BindingViewHolder<FragmentDepositIntoWalletItemBinding, UserWalletWalletLink, ItemListener<UserWalletWalletLink>> {
        return WalletLinkViewHolder(binding as FragmentDepositIntoWalletItemBinding)
    }

    inner class WalletLinkViewHolder(binding: FragmentDepositIntoWalletItemBinding) :
            BindingViewHolder<FragmentDepositIntoWalletItemBinding, UserWalletWalletLink, ItemListener<UserWalletWalletLink>>(binding) {

        override fun bind(position: Int, item: UserWalletWalletLink, listener: ItemListener<UserWalletWalletLink>?) {
            binding.titleText.text = item.bankInfo?.shortName
            binding.subtitleText.text = item.linkResourceNumber?.maskCardNumber(4)
            binding.logo.loadImageUrl(item.bankInfo?.bankIcon)

            // Row taps and radio toggles share one rule, so either one selects the item.
            binding.container.setOnClickListener(WalletLinkClickListener(this@WalletLinkAdapter, item, listener))

            // Detach the listener of a previously bound item so setting the checked state does not trigger it
            binding.radioButton.setOnCheckedChangeListener(null)
            binding.radioButton.isChecked = item == selectedLink

            // Set only after isChecked, so only user toggles reach it.
            binding.radioButton.setOnCheckedChangeListener(WalletLinkCheckListener(this@WalletLinkAdapter, item, listener))
        }
    }
}
