/*
 * Serves the expired-code screen of the wallet-linking OTP flow. Requesting a new code navigates
 * back to the code entry screen with a new bundle that carries the flow key, the phone, the
 * session access token and an expiry time.
 */
package com.prirezo.app.ui.wallet.link_wallet.verification_codes

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.auth.SessionPreferences
import app.pref.BundleUtils
import com.prirezo.app.R
import com.prirezo.app.ui.login.verification_codes.authentication_code_expired.AuthenticationCodeExpiredViewModel
import javax.inject.Inject

class LinkWalletOTPExpiredFragment: LinkWalletOtpExpiredFragmentBase() {
    @Inject lateinit var preference: SessionPreferences

    override fun observeItems() {

    }

    override fun requestNewCode() {
        // Reuses this screen's own flow key and phone, so the entry screen reopens in the same
        // flow for the same phone.
        val keyFrom = otpArgs().keyFrom
        val phone = otpArgs().phone
        val token = preference.getAccessToken()

        val args = BundleUtils.createBundle(
            "keyFrom", keyFrom,
            "phone", phone
        )
        args.putString("token", token)
        args.putInt("expiredTime", 120)
        findNavController().navigate(R.id.action_linkWalletOTPExpiredFragment_to_linkWalletOTPFragment, args, null)
    }
}
