/*
 * Shows the password step of an in-house wallet transfer and, once that step reports success,
 * sends the user to the OTP screen that matches the transfer type held in the host activity's
 * arguments. The base class runs the password flow and calls back into this class for the cash
 * type and for what to do after confirmation. The shared activity view model supplies the item
 * that is passed on to the next screen.
 */
package com.prirezo.app.ui.wallet.transfer.confirm_pass

import android.os.Bundle
import android.view.View
import navigation.NavigationUtils
import app.transfer.nav.TransferConfirmFragmentBase
import app.transfer.nav.TransferConfirmOtpAccountAction
import app.transfer.nav.TransferConfirmOtpCardAction
import app.transfer.nav.TransferConfirmOtpMobileAction
import app.util2.navigateSafely
import com.prirezo.app.R
import app.databinding.ToolbarFormBinding
import com.prirezo.app.model.TypeTransfer
import com.prirezo.app.model.wallet.CashType
import com.prirezo.app.model.wallet.WalletTransferData
import com.prirezo.app.ui.wallet.transfer.TransferWalletActivity
import com.prirezo.app.ui.wallet.transfer.TransferWalletActivityViewModel

class TransferConfirmPasswordFragment :
    TransferConfirmFragmentBase<TransferWalletActivity, TransferWalletActivityViewModel, WalletTransferData>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both casts below assume the base class's binding is a ToolbarFormBinding; a null binding
        // or another type throws. Tapping the title goes back.
        super.onViewCreated(view, savedInstanceState)
        (binding!! as ToolbarFormBinding).subtitleText.text =
            getString(R.string.wallet_money_confirm)
        (binding!! as ToolbarFormBinding).titleText.setOnClickListener { onBackPressed() }
    }


    override fun getCashType(): CashType {
        // Tells the base class that this flow uses the INHOUSE cash type.
        return CashType.INHOUSE
    }

    /**
     * Picks one of three navigation actions from typeTransfer. Each action carries
     * searchFlightRootItem, which must already be set, or !! throws before any navigation happens.
     */
    override fun handlePasswordConfirmed() {
        when (lazyActivity.args.typeTransfer) {
            TypeTransfer.Mobile -> navigateSafely(
                NavigationUtils.findNavController(this),
                TransferConfirmOtpMobileAction(
                    acViewModel.searchFlightRootItem!!
                )
            )

            TypeTransfer.CardNumber -> navigateSafely(
                NavigationUtils.findNavController(this),
                TransferConfirmOtpCardAction(
                    acViewModel.searchFlightRootItem!!
                )
            )

            TypeTransfer.AccNumber -> navigateSafely(
                NavigationUtils.findNavController(this),
                TransferConfirmOtpAccountAction(
                    acViewModel.searchFlightRootItem!!
                )
            )
        }
        // Runs after the navigation call, so walletState updates stop reaching this fragment's
        // view once it has handed off to the OTP step.
        acViewModel.walletState.removeObservers(viewLifecycleOwner)
    }
}
