/*
 * Handles a tap on a row's container. If the tapped item differs from selectedLink, it becomes the
 * selection, every row is redrawn to move the check, and the listener is told. Tapping the
 * selected row again does nothing.
 */
package app.wallet.linkselect

import android.view.View
import app.ui.common2.ItemListener
import com.prirezo.app.model.wallet.UserWalletWalletLink

class WalletLinkClickListener(
        private val adapter: WalletLinkAdapter,
        private val item: UserWalletWalletLink,
        private val listener: ItemListener<UserWalletWalletLink>?
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (adapter.selectedLink != item) {
            adapter.selectedLink = item
            adapter.notifyDataSetChanged()
            listener?.onItemClick(item)
        }
    }
}
