/*
 * Password step of the cash flow. It shares its wallet view model with the activity. Tapping the
 * title text goes back one screen. Once the base class reports a confirmed password, the request
 * id, last message, cash type and action type choose the next screen. The fragment stops observing
 * otpState only when a destination was chosen.
 */
package com.prirezo.app.ui.wallet.base.cash.confirm_pass

import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prirezo.app.R
import app.databinding.ToolbarFormBinding
import com.prirezo.app.model.wallet.CashType
import com.prirezo.app.model.wallet.WalletActionType
import com.prirezo.app.model.wallet.WalletCashData
import app.util2.navigateSafely
import navigation.NavigationUtils
import app.transfer.nav.TransferConfirmFragmentBase as BasePasswordFragment
import a8.AlviFenPasswordToNapasAction
import wallet.WalletActionFragment
import wallet.WalletViewModel

class AlviFenPasswordFragment : BasePasswordFragment<WalletActionFragment<WalletViewModel<WalletCashData>, WalletCashData>, WalletViewModel<WalletCashData>, WalletCashData>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as ToolbarFormBinding).titleText.setOnClickListener {
            NavigationUtils.findNavController(this).navigateUp()
        }
    }

    /**
     * Throws if cashData is null, since the type is read directly.
     */
    override fun getCashType(): CashType = acViewModel.cashData!!.type
    override fun handlePasswordConfirmed() {
        val viewModel = acViewModel
        // Order matters: for FAST a lastMessage wins over the request id, so the Napas step is chosen
        // even when a reference exists.
        val action: NavDirections? = when {
            // An INHOUSE operation with a request id goes to OTP whatever lastMessage holds.
            viewModel.otpRequestId != null && viewModel.cashData?.type == CashType.INHOUSE ->
                ActionOnlyNavDirections(R.id.action_alviFenPasswordFragment_to_alviFenOtpFragment)

            (viewModel.lastMessage != null) && (viewModel.cashData?.type == CashType.FAST) -> AlviFenPasswordToNapasAction(
                viewModel.lastMessage!!
            )

            // FAST with only a request id goes to OTP just for CashOut; any other unmatched case
            // yields null and stays here.
            viewModel.otpRequestId != null && viewModel.cashData?.type == CashType.FAST && lazyActivity.actionType == WalletActionType.CashOut ->
                ActionOnlyNavDirections(R.id.action_alviFenPasswordFragment_to_alviFenOtpFragment)

            else -> null
        }
        // When no branch matched, otpState stays observed, so a later OTP state change can still
        // reach this fragment.
        action?.let {
            navigateSafely(NavigationUtils.findNavController(this), it)
            viewModel.otpState.removeObservers(viewLifecycleOwner)
        }

    }
}
