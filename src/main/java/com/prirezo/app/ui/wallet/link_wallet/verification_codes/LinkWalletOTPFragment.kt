/*
 * Runs the code entry screen of the wallet-linking OTP flow and chooses where to go on success or
 * on expiry. On expiry it forwards its own arguments to the expired screen, which reads them back
 * through otpArgs.
 */
package com.prirezo.app.ui.wallet.link_wallet.verification_codes

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.prirezo.app.R
import app.wallet.otp2.ActionLinkWalletOTPFragmentToResultRequestLinkWalletFragment as LinkWalletOtpToResultRequestAction
import com.prirezo.app.ui.login.verification_codes.VerificationCodesFragment
import app.verification.VerificationCodesFragmentArgs

class LinkWalletOTPFragment : LinkWalletOtpFragmentBase() {
    override fun navigateToNext() {
        var action: LinkWalletOtpToResultRequestAction? = null

        // Only the link-to-bank flow has a next screen; any other key leaves action null, so
        // success navigates nowhere.
        if (VerificationCodesFragmentArgs.fromBundle(requireArguments()).keyFrom == "KEY_FROM_LINK_WALLET_TO_BANK") {
            action = LinkWalletOtpToResultRequestAction()
        }

        action?.let {
            findNavController().navigate(it)
        }
    }

    /** The time is up: the expired screen, with this screen's flow and phone (otpArgs). */
    override fun onCodeExpired() {
        findNavController().navigate(R.id.action_linkWalletOTPFragment_to_linkWalletOTPExpiredFragment, arguments)
    }
}
