/*
 * Shows a password-confirmation screen driven by the view model's observed LiveData. The loading
 * state toggles a progress bar. Each session status picks a reaction: 210 sends the typed password
 * to the register-fingerprint endpoint, 215 goes back, 711 opens a yes/no dialog reporting to this
 * fragment, -1 does nothing and any other value shows a plain notification. Observers are bound to
 * viewLifecycleOwner, so they detach with the view.
 */
package com.prirezo.app.ui.settings.confirm_password

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.ui.base2.BaseBindingFragment
import r7.PublicKeyFetchCallback
import app.ui.base3.ResultCallback
import com.prirezo.app.R
import app.databinding.ResetPasswordBindingImpl as FragmentSettingConfirmPasswordBinding
import config.ApiConfig
import app.notification2.NotificationDialog as DialogNotification
import app.notification2.YesNoNotificationDialog as DialogYesNoNotification
import navigation.NavigationUtils as NavigationHelper
import org.json.JSONObject
import navigation.NavigationUtils
import app.util4.AppUtil

class ConfirmPasswordSettingFragment :
    BaseBindingFragment<FragmentSettingConfirmPasswordBinding>(FragmentSettingConfirmPasswordBinding::inflate),
    ResultCallback {

    val viewModel: ConfirmPasswordSettingViewModel by viewModels()

    override fun setupToolbar() {
        toolbarTitle = getString(R.string.wallet_deposit_confirm_password_title)
        binding.toolbar.setTypeToolbar(toolbarType)
        binding.toolbar.setTitle(toolbarTitle)
        binding.toolbar.setTypeToolbar(1)
        binding.toolbar.setOnBackPresListener {
            requireActivity().onBackPressed()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Any non-null value other than -1 shows the progress bar; null leaves its visibility
        // unchanged.
        viewModel.loadingState.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                binding.progressBar.visibility = if (it == -1)
                    View.GONE else View.VISIBLE
            }
        })

        // Tapping anywhere on the root layout reuses onLoadStart, so it navigates to the login
        // destination.
        binding.layoutRoot.setOnClickListener {
            onLoadStart()
        }

        binding.textView.setOnClickListener {
            activity?.onBackPressed()
        }

        // The first two branches compare against the view model's code fields, so changing those
        // values there changes which status triggers the request or the back navigation.
        viewModel.sessionStatus.observe(viewLifecycleOwner, Observer {
            when (it) {
                viewModel.passwordErrorCode -> {
                    author(binding.textInput.text.toString())
                }
                viewModel.accountLockedCode -> {
                    requireActivity().onBackPressed()
                }
                711 -> {
                    // This fragment is passed as the dialog's ResultCallback, so the dialog can
                    // call back into the overrides below.
                    DialogYesNoNotification.newInstance(viewModel.sessionMessage, this@ConfirmPasswordSettingFragment).show(
                        parentFragmentManager,
                        "DialogYesNoNotification"
                    )
                }
                -1 -> {
                }
                else -> {
                    DialogNotification.newInstance(viewModel.sessionMessage).show(
                        parentFragmentManager,
                        "DialogNotification"
                    )
                }
            }
        })
    }

    override fun onCancel() {
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onError() {
    }

    override fun onLoadStart() {
        // Uses the global login action and passes the argument "from" set to "ACTION_TO_CA_LOGIN".
        NavigationHelper.navigateWithArgument(
            "from",
            "ACTION_TO_CA_LOGIN",
            NavigationUtils.findNavController(this),
            R.id.action_global_CA_Login,
            null
        )
    }

    override fun onMessage(message: String) {
    }

    override fun onFinish() {
    }

    /**
     * Sends the password only when the access token is non-blank; an empty or whitespace-only
     * token marks the session expired and no request is made.
     */
    private fun author(password: String) {
        val viewModel = viewModel
        val pref = viewModel.preference14
        val access_token = pref.sessionData.accessToken

        if (access_token.isBlank()) {
            viewModel.setSessionExpired()
            return
        }

        val url = AppUtil.appendLanguageCode(
            ApiConfig.baseUrl + "user-service/api/v1/user/register-fingerprint",
            pref
        )

        // The password is encrypted with the embedded public key before it is put in the body, so
        // the JSON never carries it in plain text.
        val pwd = AppUtil.encryptWithPublicKey(
            password,
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA5bdtROTgZg8rHEucBlZUuRFj+z2AxEuWGOSzeBLdQVSMYYgVS88f12Q1QMczgywnb6yCQeG0mh62ISrIDBReGjIdFZOHAx6opIGnp9uix0aVfsV1cDjAr2sTWTCbhYldr3DBTjFj8jE9ddZI9vNUMGpo5JrVpypUHvC/rvf9OM/XVidoTi6/9hA5+ba4lcrbRzFQKYcKBVpo47LFWOuOCFvBz6SG2JxKkpUs7l//rH1wZY2MCoR5esjSJCsm7o1ldIioaYwjY/wNdOiDnJUQTxN1FFWZZAW4Xxn4Tmd4cHPMpUoGHg6sODUTu3dNW+IGlrepD7ajAOAY7HNvmhIJXwIDAQAB"
        )
        val jsonObject = JSONObject()
        jsonObject.put("phone", pref.sessionData.phone)
        jsonObject.put("password", pwd)
        val postBody = jsonObject.toString()

        viewModel.postWithToken(url, postBody, access_token, PublicKeyFetchCallback(viewModel))
    }
}
