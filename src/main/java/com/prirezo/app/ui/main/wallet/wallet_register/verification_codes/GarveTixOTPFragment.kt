/*
 * OTP entry screen for wallet registration. Both success paths, a new account (navigateToNext) and
 * an existing one (onAccountExists), lead to showGarveTixNotice with a flag that picks the notice
 * message. Navigation to the notice happens only when keyFrom is the wallet-register key. That
 * branch also sets the home activity's selectedFilter to 1 first.
 */
package com.prirezo.app.ui.main.wallet.wallet_register.verification_codes

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.prirezo.app.R
import com.prirezo.app.ui.activity.home.HomeActivity
import com.prirezo.app.ui.login.verification_codes.VerificationCodesFragment
import app.verification.VerificationCodesFragmentArgs
import app.wallet.otp.ActionGarveTixOTPFragmentToGarveTixNotifyFragment as OtpNoticeDirections

class GarveTixOTPFragment : VerificationCodesFragment() {

    override fun navigateToNext() {
        showGarveTixNotice(isExistAccount = false)
    }

    override fun onAccountExists() {
        showGarveTixNotice(isExistAccount = true)
    }

    /** The time is up: the expired screen, with this screen's flow and phone (expiredArgs). */
    override fun onCodeExpired() {
        findNavController().navigate(R.id.action_garveTixOTPFragment_to_garveTixOTPExpiredFragment, arguments)
    }

    fun showGarveTixNotice(isExistAccount : Boolean) {
        // requireArguments throws if the fragment has no arguments.
        val keyFrom = VerificationCodesFragmentArgs.fromBundle(requireArguments()).keyFrom

        val action = when (keyFrom) {
            "KEY_FROM_WALLET_REGISTER_FRAGMENT" -> {
                (requireActivity() as HomeActivity).viewModel.selectedFilter.value = 1
                val message = if (isExistAccount) getString(R.string.wallet_notice_register_wallet_MB)
                else getString(R.string.wallet_notice_register_wallet_noMB)
                OtpNoticeDirections(message)
            }
            else -> null
        }
        // Any other keyFrom gives null, so the screen stays put.
        action?.let {
            findNavController().navigate(it)
        }
    }


}
