/*
 * Lets the user ask for a password-reset code by phone and, once the code is sent, moves on to
 * code entry. onSearchTextChanged sets the inherited homeVisible flag from the phone field, and
 * the send click checks that flag, so an empty field sends nothing. The request goes through
 * ForgotPasswordViewModel, and three of its LiveData drive the screen: loadingState toggles the
 * progress, registerItems opens verification, and sessionStatus shows an error dialog. Opening
 * verification first starts the home activity's OTP countdown, then navigates with the phone,
 * token and expiry.
 */
package com.prirezo.app.ui.login.forgot_password

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.prirezo.app.model.RegiterItem
import app.forgotpassword.HiltBindingFragment
import app.ui.base3.ResultCallback
import com.prirezo.app.R
import com.prirezo.app.ui.activity.home.HomeActivity
import app.databinding.PhoneInputBinding as FragmentForgotPasswordBinding
import app.notification2.NotificationDialog

class ForgotPasswordFragment : HiltBindingFragment<FragmentForgotPasswordBinding>(
    FragmentForgotPasswordBinding::inflate
), ResultCallback {
    val viewModel by viewModels<ForgotPasswordViewModel>()

    override fun onPreLayout() {
        simpleName = getString(R.string.forgot_password)
        binding.toolbar.apply {
            setTitle(simpleName)
            setTypeToolbar(1)
            setOnBackPresListener {
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * The ResultCallback methods do nothing; the screen reacts only to the view model's LiveData.
     */
    override fun onLoadStart() = Unit

    override fun onMessage(message: String) = Unit

    override fun onFinish() = Unit

    override fun onError() = Unit

    override fun onCancel() = Unit

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A click while homeVisible is false, meaning the field was empty at the last change,
        // sends no request.
        binding.btnSend.setOnClickListener {
            if (homeVisible) {
                viewModel.forgotPassword(binding.inputPhone.text.toString())
            }
        }

        // The progress stays visible unless the status is -1
        viewModel.loadingState.observe(viewLifecycleOwner) { status ->
            binding.progress.visibility = if (status != -1) View.VISIBLE else View.GONE
        }

        // A sent code opens the verification screen; the empty list that follows each result does
        // nothing.
        viewModel.registerItems.observe(viewLifecycleOwner) { items ->
            if (items.isNotEmpty()) openVerification(items[0])
        }

        // Any status but -1 opens a dialog with the last failure message under the tag
        // DialogNotification.
        viewModel.sessionStatus.observe(viewLifecycleOwner) { status ->
            if (status != -1) {
                NotificationDialog.newInstance(viewModel.errorMessage)
                    .show(childFragmentManager, "DialogNotification")
            }
        }

        // Starts dimmed, the same alpha onSearchTextChanged gives an empty field.
        binding.btnSend.alpha = 0.6f
        bindSearchWatcher(binding.inputPhone)
    }

    /** Opens code entry for the typed phone with the reset token and its validity. */
    private fun openVerification(item: RegiterItem) {
        // the code just sent is valid from now: the code screen counts its time down
        (requireActivity() as HomeActivity).viewModel.startOtpCountdown()
        val bundle = bundleOf(
            "keyFrom" to "KEY_FROM_FORGOT_FRAGMENT_TO_VERIFICATION_CODE_FRAGMENT",
            "phone" to binding.inputPhone.text.toString(),
            "token" to item.accessToken,
            "expiredTime" to item.expiredTime
        )
        NavHostFragment.findNavController(this).navigate(R.id.action_forgotPasswordFragment_to_verificationCodesFragment, bundle, null)
    }

    companion object {

        const val REQUEST_CODE = 0
    }

    /**
     * Dims the send button while the phone field is empty
     */
    override fun onSearchTextChanged() {
        // Example: typing "0" makes the flag true and the alpha 1.0; clearing the field makes it
        // false and 0.6.
        homeVisible = binding.inputPhone.text.toString().isNotEmpty()
        binding.btnSend.alpha = if (homeVisible) 1.0f else 0.6f
    }

    override fun isHomeBarVisible(): Boolean {
        return false
    }
}
