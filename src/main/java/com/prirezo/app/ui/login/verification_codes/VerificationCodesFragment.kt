/*
 * Runs a one-time-code entry screen whose flow is chosen by navArgs.keyFrom: the wallet flows show
 * an 8-digit input, and the register and forgot-password flows show a 6-digit one.
 * onActivityCreated takes the request id and the countdown from the shared HomeActivity view
 * model, then observes the local view model's LiveData. submitCode checks the typed length and
 * either posts to a wallet confirm endpoint or calls verifyOtp. Each reply comes back on
 * verifyResultCode, which leads to navigateToNext, onAccountExists, an error label or a dialog.
 * Subclasses can override those hooks and onCodeExpired.
 */
package com.prirezo.app.ui.login.verification_codes

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import app.auth.SessionPreferences
import app.callbacks.FlagChangedListener
import app.clicks2.ClickListener
import app.databinding.OtpVerificationBinding as OtpVerifyBinding
import navigation.NavigationUtils
import app.notification2.YesNoNotificationDialog
import navigation.NavigationUtils as NavigationHelper
import app.ui.base3.ResultCallback
import app.tasks.setVisible
import app.verification.ActionVerificationCodesFragmentToChangeNewPasswordFragment
import app.verification.ActionVerificationCodesFragmentToRegisterInformationFragment
import app.verification.VerificationBaseFragment
import app.verification.VerificationCodesFragmentArgs
import app.verification.RegisterInfoCallback
import app.verification.SaveTokenAndMbResCallback
import com.prirezo.app.R
import com.prirezo.app.ui.activity.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint
import codeinput.CodeInputListener
import app.notification2.NotificationDialog
import app.util4.AppUtil
import config.ApiConfig
import org.json.JSONObject
import javax.inject.Inject

@AndroidEntryPoint
open class VerificationCodesFragment : VerificationBaseFragment<OtpVerifyBinding>(OtpVerifyBinding::inflate), ResultCallback, FlagChangedListener {

	/**
	 * Read lazily from the navigation arguments; its keyFrom string selects the input, the
	 * endpoint and the next screen throughout.
	 */
	val navArgs by navArgs<VerificationCodesFragmentArgs>()
	val viewModel by viewModels<VerificationCodesViewModel>()
	@Inject
	lateinit var preference: SessionPreferences
	/**
	 * Returns the injected instance, so reading it before Hilt injection fails the same way the
	 * lateinit field does.
	 */
	val preferences: SessionPreferences get() = preference

	@JvmField var resendEnabled = false

	override fun onLoadStart() {
		// Navigates through the global login action and passes the argument pair "from" =
		// "ACTION_TO_CA_LOGIN".
		NavigationHelper.navigateWithArgument(
			"from",
			"ACTION_TO_CA_LOGIN",
			NavigationUtils.findNavController(this),
			R.id.action_global_CA_Login,
			null,
		)
	}

	override fun onMessage(message: String) {

	}

	override fun onError() {

	}

	/**
	 * Only the two wallet flows react: the label shows when isSmsLogin is false and hides when it
	 * is true. Any exception is caught, and the label then keeps its state.
	 */
	override fun onFlagChanged(isSmsLogin: Boolean) {
		try{
			if (navArgs.keyFrom == "KEY_FROM_WALLET_REGISTER_FRAGMENT"
				|| navArgs.keyFrom == "KEY_FROM_LINK_WALLET_TO_BANK") {
				binding.txtPowerByMB.setVisible(!isSmsLogin)
			}
		}catch (e: Exception) {

		}
	}


	override fun onFinish() {

	}

	override fun isInterceptingBack(): Boolean {
		return false
	}

	/**
	 * Clears the shared flag, so the keyboard-hide step in onActivityCreated runs again the next
	 * time it meets the flag.
	 */
	override fun onPageResumed() {
		super.onPageResumed()
		(requireActivity() as HomeActivity).viewModel.keyboardHandled = false
	}

	override fun setupToolbar() {
		viewTitle = getString(R.string.enter_auth_code)
		binding.toolbar.setTitle(viewTitle)

		binding.toolbar.setTypeToolbar(1)

		binding.toolbar.setOnBackPresListener {
			requireActivity().onBackPressed()
		}
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		val fromkeyFrom = navArgs.keyFrom
		(requireActivity() as? HomeActivity)?.observeKeyboardVisibility(this)

		// The visible input must match the length that submitCode requires for the same keyFrom: 8
		// for wallet flows, 6 otherwise.
		if (fromkeyFrom == "KEY_FROM_WALLET_REGISTER_FRAGMENT" || fromkeyFrom == "KEY_FROM_LINK_WALLET_TO_BANK") {
			binding.txtPowerByMB.setVisible(true)
			binding.otpInput6.setVisible(false)
			binding.otpInput8.setVisible(true)
		}else{
			binding.txtPowerByMB.setVisible(false)
			binding.otpInput8.setVisible(false)
			binding.otpInput6.setVisible(true)
		}

		// A resend flagged on the host is consumed once: the flag is cleared, its pending request
		// id replaces the argument token, the timer restarts at 120 and both inputs are emptied.
		// Any exception, such as a host that is not HomeActivity, falls back to navArgs.token.
		try {
			val isResendRequested = (requireActivity() as HomeActivity).viewModel.isResendRequested
			if (isResendRequested) {
				(requireActivity() as HomeActivity).viewModel.isResendRequested = false
				val newToken = (requireActivity() as HomeActivity).viewModel.pendingRequestId
				viewModel.requestId = newToken
				(requireActivity() as HomeActivity).viewModel.timerSeconds.setValue(120)
				binding.otpInput8.setCode("")
				binding.otpInput6.setCode("")
			} else {
				viewModel.requestId = navArgs.token
			}
		} catch (e: Exception) {
			viewModel.requestId = navArgs.token
		}
		// The register flow takes the phone stored on the host. A navArgs.phone longer than 15
		// characters, such as a 20-character request id in the link-wallet flow, is swapped for
		// the session phone.
		val inputPhone: String = if (fromkeyFrom == "KEY_FROM_REGISTER_FRAGMENT_TO_VERIFICATION_CODE_FRAGMENT")
			(requireActivity() as HomeActivity).viewModel.pendingPhone
		else
			navArgs.phone
		val phone: String? = if (navArgs.phone.length > 15) preference.getSessionData().phone else inputPhone
		binding.subtitleView.text = getString(R.string.format_description_fragment_verification_codes, phone)

		if (!(requireActivity() as HomeActivity).viewModel.keyboardHandled) {
			(requireActivity() as HomeActivity).viewModel.keyboardHandled = true
			(requireActivity() as HomeActivity).hideKeyboard()
		}

		// The bar hides only for state -1, and null or any other value shows it. While
		// isSubmitting is true, changes are ignored.
		viewModel.loadingState.observe(viewLifecycleOwner) { state ->
			if (!viewModel.isSubmitting) {
				binding.progressBar.visibility = if (state != null && state == -1) View.GONE else View.VISIBLE
			}
		}

		// Shows the full 120 until the timer observer delivers its first value.
		binding.thirdLabel.text = resources.getString(R.string.format_time_valid_code, 120)

		// whether this screen has seen the code's time running
		var counting = false
		(requireActivity() as HomeActivity).viewModel.timerSeconds.observe(viewLifecycleOwner) { timer ->
			if (timer <= 0) {
				// A negative timer displays as 0, so -3 shows 0. For example, a sequence of 1 then
				// 0 calls onCodeExpired once, and a later 0 does not, because counting is already
				// false. A screen that opens with the timer already at 0 never calls it.
				val showZero = if (timer < 0) {
					0
				} else {
					timer
				}
				binding.thirdLabel.text = resources.getString(R.string.format_time_valid_code, showZero)
				setResendEnabled(true)
				// the moment the time runs out on this screen
				if (counting) onCodeExpired()
				counting = false
			} else {
				counting = true
				binding.thirdLabel.text = resources.getString(R.string.format_time_valid_code, timer)
			}
		}

		// Codes 200 to 399 advance the flow, and 409 goes to the overridable hook. Code 711 opens
		// a yes/no dialog with this fragment as its callback. Code 722 and every other value
		// except -1 show errorMessage inline, and -1 is ignored.
		viewModel.verifyResultCode.observe(viewLifecycleOwner) { resultCode ->
			if (resultCode in 200 until 400) {
				navigateToNext()
			} else if (resultCode == 409) {
				onAccountExists()
			} else if (resultCode == 722) {
				binding.txtError.text = viewModel.errorMessage
				binding.txtError.setVisible(true)
			} else if (resultCode == 711) {
				YesNoNotificationDialog.create(viewModel.errorMessage, this)
					.show(parentFragmentManager, "DialogYesNoNotification")
			} else if (resultCode != -1) {
				binding.txtError.text = viewModel.errorMessage
				binding.txtError.setVisible(true)
			}
		}

		binding.headerLayout.setOnClickListener {
			submitCode()
		}

		binding.titleView.setOnClickListener(ClickListener(2, this))

		// set enabled,visiable resendcode
		setResendEnabled(false)

		binding.progressResendCode.setVisible(false)

		// Value 1 restarts the countdown and disables resend, and 401 re-enables resend. Both hide
		// the resend spinner, and other values change nothing.
		viewModel.resultData.observe(viewLifecycleOwner) { resultCode ->
			if (resultCode != null && resultCode == 1) {
				// a new code is sent: its time runs from now
				(requireActivity() as HomeActivity).viewModel.startOtpCountdown()
				binding.progressResendCode.setVisible(false)
				(requireActivity() as HomeActivity).hideKeyboard()
				setResendEnabled(false)
			} else if (resultCode != null && resultCode == 401) {
				setResendEnabled(true)
				binding.progressResendCode.setVisible(false)
			}
		}

		binding.txtError.setVisible(false)
		// Typing hides any shown error while the 6-digit input holds fewer than 7 characters; the
		// 8-digit listener below uses 9.
		binding.otpInput6.listeners.add(object : CodeInputListener {
			override fun onCodeChanged() {
				if (binding.otpInput6.getCode().toString().length < 7) {
					binding.txtError.setVisible(false)
				}

			}
			override fun onCodeCompleted() {
				if (binding.otpInput6.getCode().toString().length < 7) {
					binding.txtError.setVisible(false)
				}

			}
		})

		binding.otpInput8.listeners.add(object : CodeInputListener {
			override fun onCodeChanged() {
				if (binding.otpInput8.getCode().toString().length < 9) {
					binding.txtError.setVisible(false)
				}

			}
			override fun onCodeCompleted() {
				if (binding.otpInput8.getCode().toString().length < 9) {
					binding.txtError.setVisible(false)
				}

			}
		})
	}

	override fun onCancel() {

	}

	/**
	 * Sends the typed code for checking: a 6-digit code after registration or forgot-password, the
	 * 8-digit input in the wallet flows. A blank or short code shows a dialog instead. The reply
	 * arrives on verifyResultCode.
	 */
	private fun submitCode() {
		// Resetting this lets the loading observer keep driving the progress bar during the
		// request.
		viewModel.isSubmitting = false
		// Wallet flows read the second input, an 8-digit code; all other flows the first.
		val isWalletFlow = navArgs.keyFrom == "KEY_FROM_WALLET_REGISTER_FRAGMENT" || navArgs.keyFrom == "KEY_FROM_LINK_WALLET_TO_BANK"
		val otpCode = (if (isWalletFlow) binding.otpInput8 else binding.otpInput6).getCode().toString()
		val requireLength = if (isWalletFlow) 8 else 6
		// Example: a wallet flow with "1234567" has length 7, not 8, so the dialog is formatted
		// with 8 and nothing is sent.
		if (otpCode.isBlank()) {
			NotificationDialog.newInstance(getString(R.string.error_please_enter_otp))
				.show(parentFragmentManager, "DialogNotification")
			return
		} else if (otpCode.length != requireLength) {
			NotificationDialog.newInstance(getString(R.string.eror_please_enter_all_6_characters_of_otp, requireLength))
				.show(parentFragmentManager, "DialogNotification")
			return
		}
		if (navArgs.keyFrom == "KEY_FROM_LINK_WALLET_TO_BANK") {
			// A card link is confirmed with the link request's id (handed on as the phone argument);
			// the code goes as a string, leading zeros kept.
			val body = JSONObject().put("otp", otpCode).put("requestId", navArgs.phone).toString()
			val url = AppUtil.buildUrl(ApiConfig.baseUrl + "wallet-service/api/v1/wallet/link/confirm", preference)
			viewModel.postWithToken(url, body, preference.getAccessToken(), RegisterInfoCallback(viewModel))
			return
		}
		if (navArgs.keyFrom == "KEY_FROM_WALLET_REGISTER_FRAGMENT") {
			// The code as typed, with the register request's id kept with the wallet record; the
			// answer's wallet record is kept in its place.
			val body = JSONObject().put("otp", otpCode).put("requestId", preference.getWallet().requestId).toString()
			viewModel.postWithToken(AppUtil.buildUrl(ApiConfig.baseUrl + "wallet-service/api/v1/wallet/register/confirm", preference),
				body, preference.getAccessToken(), SaveTokenAndMbResCallback(viewModel))
			return
		}
		// Any keyFrom outside the two known flows returns here without sending a request.
		val path = when (navArgs.keyFrom) {
			"KEY_FROM_FORGOT_FRAGMENT_TO_VERIFICATION_CODE_FRAGMENT" -> "user-service/api/v1/user/verify-pass-otp"
			"KEY_FROM_REGISTER_FRAGMENT_TO_VERIFICATION_CODE_FRAGMENT" -> "user-service/api/v1/user/verify-phone"
			else -> return
		}
		// Passes the code as an Int with the request id chosen in onActivityCreated; the reply
		// lands on verifyResultCode.
		viewModel.verifyOtp(otpCode.toInt(), AppUtil.buildUrl(ApiConfig.baseUrl + path, preference), viewModel.requestId)
	}

	open fun onAccountExists() {

	}

	/** The code's time has run out; the wallet's code screens open their expired screens. */
	open fun onCodeExpired() {
	}

	/**
	 * Full opacity means resend is available and half means it is not. It is disabled at start and
	 * after a successful resend, and enabled when the timer reaches zero or a resend returns 401.
	 */
	fun setResendEnabled(enabled: Boolean) {
		resendEnabled = enabled
		binding.otpLayout.alpha = if (enabled) 1.0f else 0.5f
	}

	/**
	 * Takes registerItem and clears it in one step, so a later delivery of the same success code
	 * finds null and does nothing. The forgot flow goes to the change-password screen with the
	 * access token. The register flow goes to the register-information screen with the phone, the
	 * token and the expiry. Other flows stay here.
	 */
	open fun navigateToNext() {
		val fromKeyFrom = navArgs.keyFrom
		val registerItem = viewModel.registerItem
		viewModel.registerItem = null
		if (registerItem == null) return
		var nextDirections: NavDirections? = null
		if (fromKeyFrom == "KEY_FROM_FORGOT_FRAGMENT_TO_VERIFICATION_CODE_FRAGMENT") {
			nextDirections = ActionVerificationCodesFragmentToChangeNewPasswordFragment(
				registerItem.accessToken
			)
		} else if (fromKeyFrom == "KEY_FROM_REGISTER_FRAGMENT_TO_VERIFICATION_CODE_FRAGMENT") {
			nextDirections = ActionVerificationCodesFragmentToRegisterInformationFragment(
				navArgs.phone,
				registerItem.accessToken,
				registerItem.expiredTime
			)
		}
		nextDirections?.let {
			NavHostFragment.findNavController(this).navigate(it)
		}
	}

    companion object {
        const val DEFAULT_STATE = 0
    }
}
