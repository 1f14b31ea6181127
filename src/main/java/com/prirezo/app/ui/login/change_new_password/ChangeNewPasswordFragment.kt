package com.prirezo.app.ui.login.change_new_password

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import changepassword.BaseComponent
import changepassword.ChangeNewPasswordFragmentArgs
import changepassword.ChangePasswordCallback
import changepassword.ResetPasswordCallback
import changepassword.inputPassword
import changepassword.passwordInput
import changepassword.phoneInput
import changepassword.rootLayout
import config.ApiConfig
import org.json.JSONObject
import app.util4.AppUtil
import changepassword.ConfirmPasswordWatcher
import changepassword.PasswordStrengthWatcher
import app.ui.base3.ResultCallback
import com.prirezo.app.R
import app.databinding.RegisterPasswordBinding as FragmentRegisterResetPwBinding
import navigation.NavigationUtils
import app.notification2.NotificationDialog
import app.notification2.YesNoNotificationDialog

class ChangeNewPasswordFragment: BaseComponent<FragmentRegisterResetPwBinding>(FragmentRegisterResetPwBinding::inflate), ResultCallback {

    val viewModel by viewModels<ChangeNewPasswordViewModel>()
    private val args : ChangeNewPasswordFragmentArgs by navArgs()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each field gets its own watcher; updateSubmitState below compares the two fields' texts.
        binding.phoneInput.addTextChangedListener(PasswordStrengthWatcher(this))
        binding.passwordInput.addTextChangedListener(ConfirmPasswordWatcher(this))
        // Any other keyFrom value leaves title as it is.
        when(args.keyFrom){
            "KEY_FROM_FORGOT_PASSWORD" -> title = getString(R.string.set_up_a_new_password)
            "KEY_FROM_FIRST_LOGIN_SUCCESS_FRAGMENT" -> title = getString(R.string.change_password)
        }
        binding.rootLayout.setOnClickListener { if (submitEnabled) submitNewPassword() }
        viewModel.sessionStatus.observe(viewLifecycleOwner) { code ->
            when (code) {
                // Both 200 and 201 count as success. The notification screen is told where it came
                // from through the "keyFrom" argument.
                200, 201 -> {
                    val intent = Bundle()
                    intent.putString("keyFrom", "KEY_FROM_CHANGE_NEW_PASSWORD_FRAGMENT")
                    NavHostFragment.findNavController(this)
                        .navigate(R.id.action_changeNewPasswordFragment_to_notificationFragment, intent)
                }
                // 711 gets a yes/no dialog with this fragment as its ResultCallback, unlike the
                // plain dialog for other codes.
                711 -> {
                    YesNoNotificationDialog
                        .newInstance(viewModel.sessionMessage, this)
                        .show(
                            parentFragmentManager,
                            "DialogYesNoNotification"
                        )
                }
                // -1 shows no dialog
                -1 -> {
                }
                else -> {
                    NotificationDialog
                        .Factory
                        .newInstance(viewModel.sessionMessage)
                        .show(parentFragmentManager, "DialogNotification")
                }
            }
        }
        // Only -1 hides the progress bar; every other value shows it.
        viewModel.loadingState.observe(viewLifecycleOwner){code ->
            binding.progressBar.visibility =
                if( code == -1) View.GONE else View.VISIBLE
        }
        // Starts at the same dimmed alpha that updateSubmitState uses while submit is disabled.
        binding.rootLayout.setAlpha(0.6f)
    }

    override fun updateSubmitState() {
        val phone = binding.phoneInput.text.toString()
        val password = binding.passwordInput.text.toString()
        // Enabled only when both fields are non-empty and exactly equal, so "abc" vs "abc " stays
        // disabled.
        submitEnabled = phone.isNotEmpty() && password.isNotEmpty() && phone == password
        binding.rootLayout.setAlpha(if(submitEnabled) 1f else 0.6f)
    }

    override fun onLoadStart() {
        val intent = Bundle()
        // This screen reads "from", not the "keyFrom" key used for the success route.
        intent.putString("from", "ACTION_TO_CA_LOGIN")
        NavigationUtils
            .findNavController(this)
            .navigate(R.id.action_global_CA_Login, intent)
    }

    /**
     * Checks both fields (one dialog, for the first failing check) and sends the new password:
     * with a reset token after forgot-password, or with the old password after a first login. Any
     * other keyFrom sends nothing.
     */
    private fun submitNewPassword() {
        val newPass = binding.inputPassword.text.toString()
        val confirmPass = binding.passwordInput.text.toString()
        if (newPass.isEmpty()) {
            NotificationDialog.newInstance(getString(R.string.error_please_enter_password)).show(parentFragmentManager, "DialogNotification")
            return
        } else if (confirmPass.isEmpty()) {
            NotificationDialog.newInstance(getString(R.string.error_please_re_enter_password)).show(parentFragmentManager, "DialogNotification")
            return
        } else if (newPass != confirmPass) {
            NotificationDialog.newInstance(getString(R.string.error_password_does_not_match)).show(parentFragmentManager, "DialogNotification")
            return
        }
        when (args.keyFrom) {
            "KEY_FROM_FORGOT_PASSWORD" -> {
                // args.token is the reset token here; only the new password goes in the body.
                val payload = JSONObject().put("password", AppUtil.encryptWithPublicKey(newPass, PUBLIC_KEY)).toString()
                viewModel.requestWithBody(ApiConfig.baseUrl + "user-service/api/v1/user/reset-pass", payload, args.token, ResetPasswordCallback(viewModel))
            }
            "KEY_FROM_FIRST_LOGIN_SUCCESS_FRAGMENT" -> {
                // args.token is the old password here, encrypted with the same key as the new one.
                val payload = JSONObject()
                    .put("newPassword", AppUtil.encryptWithPublicKey(newPass, PUBLIC_KEY))
                    .put("oldPassword", AppUtil.encryptWithPublicKey(args.token, PUBLIC_KEY))
                    .put("phone", viewModel.preference.getSessionData().phone)
                    .toString()
                viewModel.requestWithBody(ApiConfig.baseUrl + "user-service/api/v1/user/change-pass", payload, null, ChangePasswordCallback(viewModel))
            }
        }
    }

    override fun onMessage(msg: String) {

    }

    override fun onCancel() {

    }

    override fun onError() {

    }

    override fun isProgressEnabled(): Boolean = false

    override fun onFinish() {

    }

    override fun setupToolbar() {
        title = getString(R.string.set_up_a_new_password)
        binding.toolbar.setTitle(title)
        binding.toolbar.setTypeToolbar(1)
        binding.toolbar.setOnBackPresListener{
            requireActivity().onBackPressed()
        }
    }
    companion object {
        /** The key the server's sign-in and password endpoints decrypt with (as in LoginBusinessViewModel). */
        private const val PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA5bdtROTgZg8rHEucBlZUuRFj+z2AxEuWGOSzeBLdQVSMYYgVS88f12Q1QMczgywnb6yCQeG0mh62ISrIDBReGjIdFZOHAx6opIGnp9uix0aVfsV1cDjAr2sTWTCbhYldr3DBTjFj8jE9ddZI9vNUMGpo5JrVpypUHvC/rvf9OM/XVidoTi6/9hA5+ba4lcrbRzFQKYcKBVpo47LFWOuOCFvBz6SG2JxKkpUs7l//rH1wZY2MCoR5esjSJCsm7o1ldIioaYwjY/wNdOiDnJUQTxN1FFWZZAW4Xxn4Tmd4cHPMpUoGHg6sODUTu3dNW+IGlrepD7ajAOAY7HNvmhIJXwIDAQAB"
    }
}
