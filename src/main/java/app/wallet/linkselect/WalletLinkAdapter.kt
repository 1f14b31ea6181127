/*
 * Lists wallet links as rows showing the bank's short name, a masked number and a remote icon,
 * with single selection. selectedLink holds the chosen link. A tap on a row goes through
 * WalletLinkClickListener, and checking its radio button goes through WalletLinkCheckListener.
 * Both set selectedLink, redraw every row and forward the item to the ItemListener.
 */
package app.wallet.linkselect

import androidx.viewbinding.ViewBinding
import app.ui.base2.BindingListAdapter
import app.ui.common2.ItemListener
import app.util2.loadRemote
import app.util2.maskCardNumber
import app.databinding.SelectableCardBindingImpl as FragmentDepositIntoWalletItemBinding
import com.prirezo.app.model.wallet.UserWalletWalletLink

class WalletLinkAdapter : BindingListAdapter<FragmentDepositIntoWalletItemBinding, UserWalletWalletLink, ItemListener<UserWalletWalletLink>>(WalletLinkBindingInflater) {

    /**
     * null means no row is checked. The listeners set it, and code outside the adapter may also
     * assign it.
     */
    var selectedLink: UserWalletWalletLink? = null

    /** Rows show their radio button only while the list is selectable. */
    private var selectable = false

    /**
     * This does not notify the adapter, so the change shows only on rows bound afterwards.
     */
    fun setSelectable(selectable: Boolean) {
        this.selectable = selectable
    }

    override fun createViewHolder(binding: FragmentDepositIntoWalletItemBinding): BindingViewHolder<FragmentDepositIntoWalletItemBinding, UserWalletWalletLink, ItemListener<UserWalletWalletLink>> {
        return WalletLinkViewHolder(binding)
    }

    inner class WalletLinkViewHolder(binding: FragmentDepositIntoWalletItemBinding) :
            BindingViewHolder<FragmentDepositIntoWalletItemBinding, UserWalletWalletLink, ItemListener<UserWalletWalletLink>>(binding) {

        override fun bind(position: Int, item: UserWalletWalletLink, listener: ItemListener<UserWalletWalletLink>?) {
            binding.titleText.text = item.bankInfo?.shortName
            binding.subtitleText.text = item.linkResourceNumber?.maskCardNumber(4)
            binding.imageView.loadRemote(item.bankInfo?.bankIcon)

            binding.container.setOnClickListener(WalletLinkClickListener(this@WalletLinkAdapter, item, listener))

            // Detach the listener of a previously bound item so setting the checked state does not trigger it
            binding.radioButton.setOnCheckedChangeListener(null)
            // Every row whose item equals selectedLink is checked, so a redraw moves the check to
            // the new selection.
            binding.radioButton.isChecked = item == selectedLink
            binding.radioButton.visibility = if (selectable) android.view.View.VISIBLE else android.view.View.GONE

            // The listener is reattached only after the checked state is set, so binding itself
            // never fires a selection.
            binding.radioButton.setOnCheckedChangeListener(WalletLinkCheckListener(this@WalletLinkAdapter, item, listener))
        }
    }
}
