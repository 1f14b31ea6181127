/*
 * Reacts to a row's radio button turning on. If its item is not already selectedLink, it becomes
 * the selection, all rows are redrawn and the listener is told. Unchecking, or re-checking the
 * current selection, does nothing.
 */
package app.wallet.linkselect

import android.widget.CompoundButton
import app.ui.common2.ItemListener
import com.prirezo.app.model.wallet.UserWalletWalletLink

class WalletLinkCheckListener(
        private val adapter: WalletLinkAdapter,
        private val item: UserWalletWalletLink,
        private val listener: ItemListener<UserWalletWalletLink>?
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked && adapter.selectedLink != item) {
            adapter.selectedLink = item
            adapter.notifyDataSetChanged()
            listener?.onItemClick(item)
        }
    }
}
