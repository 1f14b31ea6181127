/*
 * OTP step of the cash flow. It takes the phone number from the shared wallet view model's cash
 * data. When the base class calls startCountdown, it moves on to the cash success screen.
 */
package com.prirezo.app.ui.wallet.base.cash.confirm_otp

import androidx.navigation.ActionOnlyNavDirections
import com.prirezo.app.R
import com.prirezo.app.model.wallet.WalletCashData
import navigation.NavigationUtils
import sollavan.SollaVanHiltBaseFragment as BaseOtpFragment
import wallet.WalletActionFragment
import wallet.WalletViewModel

class AlviFenOtpFragment : BaseOtpFragment<WalletActionFragment<WalletViewModel<WalletCashData>, WalletCashData>, WalletViewModel<WalletCashData>, WalletCashData>() {
    /**
     * The mobile number is read once, on first access, and kept. It throws if cashData is null at
     * that moment.
     */
    private val mobileNumber = lazy { acViewModel.cashData!!.mobile }
    override val phoneNumber: String get() = mobileNumber.value
    override fun startCountdown() {
        val directions = ActionOnlyNavDirections(R.id.action_alviFenOtpFragment_to_cashSuccessFragment)
        NavigationUtils.findNavController(this).navigate(directions)
    }
}
