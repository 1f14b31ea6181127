/*
 * Screen for an expired verification code that lets the user request a new one. onActivityCreated
 * attaches a click handler to the layout and ties the progress bar to loadingState. It registers
 * the registerItems observer through observeItems and shows sessionMessage in a NotificationDialog
 * whenever sessionStatus changes. requestNewCode picks an endpoint from args.keyFrom, posts the
 * phone number, and passes the response to a handler built on the same view model, whose LiveData
 * drives the observers. The ResultCallback methods have empty bodies, so those callbacks have no
 * effect here.
 */
package com.prirezo.app.ui.login.verification_codes.authentication_code_expired

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.callbacks.FragmentObserver
import app.callbacks.HomeObserverAdapter
import app.callbacks.IndexedObserver
import app.databinding.ResendCodeBinding as FragmentRegisterExpiredCodeBinding
import app.notification2.NotificationDialog
import app.verification.CodeExpiredBaseFragment as BaseViewFragment
import app.ui.base3.ResultCallback
import app.ui.handlers.AuthenticationCodeExpiredFragmentArgs as AuthenticationCodeExpiredArgs
import app.ui.handlers.AuthenticationCodeExpiredResponseHandler as RegisterPhoneRequestCallback
import app.ui.handlers.AuthenticationCodeExpiredResponseListener as ResetPasswordRequestCallback
import app.ui.handlers.ClickHandler
import app.util4.AppUtil
import config.ApiConfig
import org.json.JSONObject

open class AuthenticationCodeExpiredFragment :
    BaseViewFragment<FragmentRegisterExpiredCodeBinding>(FragmentRegisterExpiredCodeBinding::inflate),
    ResultCallback {

    val args: AuthenticationCodeExpiredArgs by navArgs()

    val viewModel: AuthenticationCodeExpiredViewModel by viewModels()

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding!!.layout.setOnClickListener(ClickHandler(0, this))
        viewModel.loadingState.observe(viewLifecycleOwner, HomeObserverAdapter(2) {
            // Only -1 hides the bar; null or any other value shows it.
            binding!!.progressBar.visibility =
                if (it != null && it == -1)
                    View.GONE
                else
                    View.VISIBLE
        })
        observeItems()
        viewModel.sessionStatus.observe(viewLifecycleOwner, IndexedObserver(1) {
            // -1 is the reset value posted after each status, so skipping it stops a second dialog
            // for one result. A null value still opens the dialog.
            if (it != null && it == -1) {
            } else
                NotificationDialog.newInstance(viewModel.sessionMessage).show(parentFragmentManager, "DialogNotification")
        })
    }

    /**
     * Any keyFrom value other than the two below sends no request.
     */
    open fun requestNewCode() {
        // Resend the code through the endpoint of the flow that opened this screen
        when (args.keyFrom) {
            "KEY_FROM_FORGOT_FRAGMENT_TO_VERIFICATION_CODE_FRAGMENT" -> {
                val model = viewModel
                val phone = args.phone
                val url = AppUtil.appendLanguageCode(ApiConfig.baseUrl + "user-service/api/v1/user/req-reset-pass", model.preference)
                val body = JSONObject().apply {
                    put("phone", phone)
                }.toString()
                // The phone number is the only body field; the callback reports the result through
                // the view model.
                model.post(url, body, ResetPasswordRequestCallback(model))
            }
            "KEY_FROM_REGISTER_FRAGMENT_TO_VERIFICATION_CODE_FRAGMENT" -> {
                val model = viewModel
                val phone = args.phone
                val url = AppUtil.appendLanguageCode(ApiConfig.baseUrl + "user-service/api/v1/user/register-phone", model.preference)
                val body = JSONObject().apply {
                    put("phone", phone)
                }.toString()
                // The same body as the reset branch, sent to the register-phone endpoint with a
                // different handler.
                model.post(url, body, RegisterPhoneRequestCallback(model))
            }
        }
    }

    final override fun onCancel() {

    }

    /**
     * Open so a subclass can observe registerItems differently; it runs during onActivityCreated after the
     * loading observer is set.
     */
    open fun observeItems() {
        viewModel.registerItems.observe(viewLifecycleOwner, FragmentObserver(28, this))
    }

    final override fun onError() {

    }

    final override fun onLoadStart() {

    }

    final override fun onFinish() {

    }

    final override fun onMessage(message: String) {

    }

    final override fun isHomeBarVisible() = false

    companion object {
        const val DEFAULT_CODE = 0
    }
}
