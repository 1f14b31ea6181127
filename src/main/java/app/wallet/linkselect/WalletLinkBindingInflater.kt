/*
 * The adapter base calls this function object to inflate each row binding, passing the parent and
 * attach flag straight through to inflate.
 */
package app.wallet.linkselect

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.SelectableCardBindingImpl as FragmentDepositIntoWalletItemBinding

object WalletLinkBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentDepositIntoWalletItemBinding {

    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, boolean: Boolean) =
            FragmentDepositIntoWalletItemBinding.inflate(inflater, container, boolean)
}
