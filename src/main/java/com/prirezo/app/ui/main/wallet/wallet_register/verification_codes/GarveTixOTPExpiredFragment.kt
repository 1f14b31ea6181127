/*
 * Expired-code screen in the wallet registration OTP flow. On retry, it builds a fresh argument
 * bundle from expiredArgs and the stored access token and navigates back to the OTP entry screen.
 * Skipping a code does nothing here.
 */
package com.prirezo.app.ui.main.wallet.wallet_register.verification_codes

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.prirezo.app.R
import com.prirezo.app.ui.login.verification_codes.authentication_code_expired.AuthenticationCodeExpiredViewModel
import javax.inject.Inject
import app.auth.SessionPreferences

class GarveTixOTPExpiredFragment : BaseOTPExpiredFragment() {

    private val viewModel by viewModels<AuthenticationCodeExpiredViewModel>()

    @Inject
    lateinit var preference: SessionPreferences

    override fun navigateToRetryOtp() {
        val keyFrom = expiredArgs().keyFrom
        val phone = expiredArgs().phone
        val token = preference.getAccessToken()
        val bundle = Bundle()
        bundle.putString("keyFrom", keyFrom)
        bundle.putString("phone", phone)
        bundle.putString("token", token)
        // Each retry restarts the countdown with the fixed value 120, not the remaining time from
        // the previous screen.
        bundle.putInt("expiredTime", 120)
        findNavController().navigate(
            R.id.action_garveTixOTPExpiredFragment_to_garveTixOTPFragment,
            bundle,
            null,
        )
    }

    override fun onCodeSkipped() {}
}
