package com.prirezo.app.ui.personal_information.change_password

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import base.BindingFragment
import k7.ConfirmPasswordTextWatcher
import k7.CurrentPasswordTextWatcher
import k7.NewPasswordTextWatcher
import app.ui.base3.ResultCallback
import com.prirezo.app.R
import app.databinding.ChangePasswordFragmentBinding as FragmentChangePasswordBinding
import app.notification2.NotificationDialog
import app.notification2.YesNoNotificationDialog
import app.ui.base2.BaseBindingFragment.SearchTextWatcher
import java.util.regex.Pattern
import app.util4.AppUtil
import config.ApiConfig
import k7.ChangePasswordCallback
import org.json.JSONObject
import navigation.NavigationUtils as NavigationHelper
import navigation.NavigationUtils

class ChangePasswordFragment : BindingFragment<FragmentChangePasswordBinding>(FragmentChangePasswordBinding::inflate), ResultCallback {
    private val viewModel: ChangePasswordViewModel by viewModels()

    override fun validatePasswords() {
        val currentPassword = binding.currentPasswordInput.text.toString()
        val newPassword = binding.newPasswordInput.text.toString()
        val confirmPassword = binding.reNewPasswordInput.text.toString()

        // The fields must all be filled, the new password and its confirmation must match, and the
        // new password must differ from the current one.
        var isValid = currentPassword.isNotEmpty() && newPassword.isNotEmpty() && confirmPassword.isNotEmpty()
                && newPassword == confirmPassword
                && currentPassword != newPassword

        if (isValid) {
            // 8 to 50 characters with a digit, a lower case letter, an upper case letter and a special character
            val passwordPattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#$%^*&+=]).{8,50}\$")
            if (currentPassword.isNotEmpty()) {
                if (!passwordPattern.matcher(currentPassword).find()) {
                    isValid = false
                }
            } else if (confirmPassword.isNotEmpty()) {
                if (!passwordPattern.matcher(confirmPassword).find()) {
                    isValid = false
                }
            }
        }
        isInputValid = isValid
        // A dimmed button (0.6) signals invalid input.
        binding.agreeButton.alpha = if (isInputValid) 1.0f else 0.6f
    }

    /**
     * Opens the login screen through the global action.
     */
    override fun onLoadStart() {
        NavigationHelper.navigate(
            "from",
            "ACTION_TO_CA_LOGIN",
            NavigationUtils.findNavController(this),
            R.id.action_global_CA_Login,
            null
        )
    }

    override fun onMessage(msg: String) {}

    override fun onFinish(){}

    override fun isBottomBarVisible() = false

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        binding.currentPasswordInput.addTextChangedListener(CurrentPasswordTextWatcher(this))
        binding.newPasswordInput.addTextChangedListener(NewPasswordTextWatcher(this))
        binding.reNewPasswordInput.addTextChangedListener(ConfirmPasswordTextWatcher(this))

        binding.agreeButton.setOnClickListener { submitPasswordChange() }

        viewModel.sessionStatus.observe(viewLifecycleOwner) { status ->
            when (status) {
                // 200 or 201 opens the notification screen, keyed as coming from the change
                // password screen.
                201, 200 -> NavigationHelper.navigate("keyFrom", "KEY_FROM_CHANGE_NEW_PASSWORD_FRAGMENT", NavHostFragment.findNavController(this), R.id.action_changePasswordFragment_to_notificationFragment, null)
                // 711 asks a yes/no question with the server message.
                711 -> YesNoNotificationDialog.Factory.newInstance(viewModel.sessionMessage, this).show(parentFragmentManager, "DialogYesNoNotification")
                -1 -> {}
                else -> NotificationDialog.Factory.newInstance(viewModel.sessionMessage).show(parentFragmentManager, "DialogNotification")
            }
        }

        viewModel.loadingState.observe(viewLifecycleOwner) { status ->
            binding.progressBar.setVisibility(if (status != -1) 0 else 8)
        }

        // The button starts dimmed because all fields start empty.
        binding.agreeButton.alpha = 0.6f
        val etCurrentPass = binding.currentPasswordInput
        // Each field also gets a SearchTextWatcher, alongside its own watcher added above.
        etCurrentPass.addTextChangedListener(SearchTextWatcher(this))
        val etNewPass = binding.newPasswordInput
        etNewPass.addTextChangedListener(SearchTextWatcher(this))
        val etPasswordAgain = binding.reNewPasswordInput
        etPasswordAgain.addTextChangedListener(SearchTextWatcher(this))
    }

    override fun onCancel() {
    }

    /**
     * The agree button's action (the click dispatcher's case 3): with valid input, the first rule
     * the passwords break is told; else both passwords go RSA-encrypted, with the account's phone,
     * to the user-service's change-pass (PATCH), whose answer code the callback publishes.
     */
    private fun submitPasswordChange() {
        if (!isInputValid) return
        val currentPassword = binding.currentPasswordInput.text.toString()
        val newPassword = binding.newPasswordInput.text.toString()
        val reNewPassword = binding.reNewPasswordInput.text.toString()
        val rule = when {
            currentPassword.isEmpty() -> R.string.error_please_enter_current_password
            newPassword.isEmpty() -> R.string.error_please_enter_new_password
            reNewPassword.isEmpty() -> R.string.error_please_re_enter_new_password
            newPassword != reNewPassword -> R.string.error_password_does_not_match
            currentPassword == newPassword -> R.string.error_same_password
            !Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#\$%^*&+=]).{8,50}\$").matcher(currentPassword).find() -> R.string.des_invalid_password
            else -> null
        }
        if (rule != null) {
            NotificationDialog.newInstance(getString(rule)).show(parentFragmentManager, "DialogNotification")
            return
        }
        val url = AppUtil.buildUrl(ApiConfig.baseUrl + "user-service/api/v1/user/change-pass", viewModel.preference)
        val jsonBody = JSONObject()
        jsonBody.put("newPassword", AppUtil.encryptWithPublicKey(newPassword, PUBLIC_KEY))
        jsonBody.put("oldPassword", AppUtil.encryptWithPublicKey(currentPassword, PUBLIC_KEY))
        jsonBody.put("phone", viewModel.preference.getSessionData().phone)
        viewModel.requestWithBody(url, jsonBody.toString(), null, ChangePasswordCallback(viewModel))
    }

    private companion object {
        const val PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA5bdtROTgZg8rHEucBlZUuRFj+z2AxEuWGOSzeBLdQVSMYYgVS88f12Q1QMczgywnb6yCQeG0mh62ISrIDBReGjIdFZOHAx6opIGnp9uix0aVfsV1cDjAr2sTWTCbhYldr3DBTjFj8jE9ddZI9vNUMGpo5JrVpypUHvC/rvf9OM/XVidoTi6/9hA5+ba4lcrbRzFQKYcKBVpo47LFWOuOCFvBz6SG2JxKkpUs7l//rH1wZY2MCoR5esjSJCsm7o1ldIioaYwjY/wNdOiDnJUQTxN1FFWZZAW4Xxn4Tmd4cHPMpUoGHg6sODUTu3dNW+IGlrepD7ajAOAY7HNvmhIJXwIDAQAB"
    }

    override fun onError() {
    }

    override fun setupToolbar() {
        title = getString(R.string.change_password)
        with(binding) {
            toolbar.setTitle(title)
            toolbar.setTypeToolbar(1)
            toolbar.setOnBackPresListener(BackPressAction())
        }
    }

    inner class BackPressAction : () -> Unit {
        override fun invoke() {
            this@ChangePasswordFragment.requireActivity().onBackPressed()
        }
    }
}
