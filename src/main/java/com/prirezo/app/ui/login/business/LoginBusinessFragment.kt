/*
 * Runs the business sign-in screen. It shows either a first-login layout with a phone field, or a
 * returning-user layout that greets the saved account, and it sends credentials to
 * LoginBusinessViewModel. onActivityCreated must run first, because it loads savedUser, sets
 * isNewUser, wires the click handlers and starts observing. Password sign-in goes through
 * onLoadStart, validateLoginInput and then login4, while onError posts a fingerprint token;
 * sessionStatus then decides between the main screen, a first-login dialog and an error dialog.
 */
package com.prirezo.app.ui.login.business

import firstlogin.FirstLoginClickListener
import app.account.CustomerAccount
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.auth.AuthNavigationTarget
import app.auth.SessionPreferences
import app.ui.base2.BaseBindingFragment
import app.ui.base3.ResultCallback
import app.fingerprint.FingerprintDialogFragment
import com.prirezo.app.R
import app.databinding.LoginBinding as FragmentLoginBusinessBinding
import com.prirezo.app.ui.activity.home.HomeActivity
import config.ApiConfig
import app.tasks.setVisible
import app.ui.listeners2.FirstLoginSuccessDialog
import app.ui.listeners.ViewClickListener
import loginbusiness.BaseLoginBusinessFragment
import loginbusiness.LoginBusinessCallback as FingerprintLoginListener
import app.injection.ActionGlobalMainFragment
import app.notification2.NotificationDialog
import app.notification2.ViewClickHandler
import app.notification2.YesNoNotificationDialog
import org.json.JSONObject
import app.util4.AppUtil

class LoginBusinessFragment :
    BaseLoginBusinessFragment<FragmentLoginBusinessBinding>(FragmentLoginBusinessBinding::inflate),
    ResultCallback {
    /**
     * Filled in onActivityCreated from the stored session; for returning users its non-blank phone
     * replaces whatever the phone field holds.
     */
    var savedUser: CustomerAccount? = null
    /**
     * Must be assigned before onActivityCreated, which reads it first; reading a lateinit property
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var preference: SessionPreferences
    val viewModel by viewModels<LoginBusinessViewModel>()
    /**
     * True means the typed phone is used; onActivityCreated sets it false when the stored session
     * already has a phone.
     */
    var isNewUser: Boolean = true
    override fun onLoadStart() {

        val password = binding.inputPassword.text.toString()

        var phone = binding.inputPhone.text.toString()
        // A returning user signs in with the phone number stored in the session
        if (!isNewUser) {
            phone = savedUser?.let {
                if (!it.phone.isBlank()) {
                    it.phone
                } else {
                    phone
                }
            } ?: phone
        }

        if (validateLoginInput(
                phone,
                password
            )
        ) {
            // Passing true sends the request to the new-session endpoint; the outcome arrives
            // later through sessionStatus rather than as a return value.
            viewModel.login4(phone, password, true)
        }

    }

    override fun onMessage(message: String) {

    }

    override fun onFinish() {

    }

    /**
     * Titles the toolbar with the login string and passes the toolbar's back action on to the
     * activity.
     */
    override fun onPreLayout() {
        simpleName = getString(R.string.login)
        binding.toolbar.setTitle(simpleName)
        binding.toolbar.setTypeToolbar(1)
        binding.toolbar.setOnBackPresListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Uses the same phone choice as onLoadStart. For example, a returning user with a saved phone
     * who types the password "abc" turns the container on, even though the hidden phone field is
     * empty.
     */
    override fun onSearchTextChanged() {
        val password = binding.inputPassword.text.toString()
        var phone = binding.inputPhone.text.toString()

        if (!isNewUser) {
            phone = savedUser?.let {
                if (!it.phone.isBlank()) {
                    it.phone
                } else {
                    phone
                }
            } ?: phone
        }

        homeVisible = phone.isNotEmpty() && password.isNotEmpty()
        // Alpha only changes the look; it does not disable the container's click handler.
        binding.firstContainer.alpha = if (homeVisible) 1f else 0.6f
    }

    override fun isHomeBarVisible(): Boolean {
        return false
    }

    /**
     * Shows at most one dialog and checks the phone before the password, so when both are empty
     * only the phone message appears.
     */
    fun validateLoginInput(phone: String, password: String): Boolean {
        if (phone.isEmpty() || password.isEmpty()) {
            if (phone.isEmpty()) {
                NotificationDialog.newInstance(getString(R.string.error_please_enter_phone))
                    .show(childFragmentManager, "DialogNotification")
            } else if (password.isEmpty()) {
                NotificationDialog.newInstance(getString(R.string.error_please_enter_password))
                    .show(childFragmentManager, "DialogNotification")
            }
            return false
        }
        return true
    }

    /**
     * Opens the change-password screen, passing the typed password under "token" along with a
     * keyFrom marker for the first-login path.
     */
    override fun onCancel() {
        val password = binding.inputPassword.text.toString()
        NavHostFragment.findNavController(this).navigate(
            R.id.action_loginBusinessFragment_to_changeNewPasswordFragment,
            bundleOf(
                "keyFrom" to "KEY_FROM_FIRST_LOGIN_SUCCESS_FRAGMENT",
                "token" to password
            ),
            null
        )
    }

    /**
     * Switches to the first-login layout and marks the user as new, so the typed phone is used
     * from then on.
     */
    fun showFirstLoginView() {
        binding.firstLabel.visibility = View.GONE
        binding.firstInputLayout.visibility = View.VISIBLE
        binding.title2.setVisible(true)
        binding.actionText.text = getString(R.string.hello_log_in_to_bamboo_club)
        binding.title2.text = getString(R.string.hello_log_in_to_bamboo_club_2)
        isNewUser = true
    }

    // Signs in with the token stored for the saved session
    override fun onError() {
        val model = viewModel
        val sessionPreferences = model.preference2
        val url = AppUtil.appendLanguageCode(
            ApiConfig.BASE_URL + "user-service/api/v1/user/sign-in-fingerprint",
            sessionPreferences
        )
        // The stored token is encrypted with a public key kept in session preferences, and the
        // answer goes to a LoginBusinessCallback built around the same view model.
        val token = AppUtil.encryptWithPublicKey(
            sessionPreferences.getSessionData().token,
            sessionPreferences.getString(60, "")
        )
        val jsonBody = JSONObject()
        jsonBody.put("token", token)
        jsonBody.put("userId", sessionPreferences.getSessionData().userId)
        model.post(url, jsonBody.toString(), FingerprintLoginListener(model))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val sessionData = preference.getSessionData()
        savedUser = sessionData
        // A blank stored phone means no account is remembered; otherwise the greeting is built
        // from savedUser's full name.
        if (sessionData.phone.isBlank()) {
            showFirstLoginView()
        } else {
            isNewUser = false
            binding.title2.setVisible(false)
            binding.firstInputLayout.visibility = View.GONE
            binding.firstLabel.visibility = View.VISIBLE
            binding.actionText.text = getString(
                R.string.format_hello_log_in_to_bamboo_club,
                savedUser!!.fullName
            )
            binding.firstLabel.setOnClickListener(ViewClickListener(1, this))
        }
        binding.btnLoginWithFingerprint.setOnClickListener { FingerprintDialogFragment(this).show(parentFragmentManager, "BasicDialog") }
        binding.secondLabel.setOnClickListener { findNavController().navigate(R.id.action_loginBusinessFragment_to_forgotPasswordFragment) }
        binding.headerText.setOnClickListener(FirstLoginClickListener(1, this))
        binding.firstContainer.setOnClickListener(ViewClickHandler(1, this))
        // 200 to 399 means success unless the value equals maxWidth, which the view model posts
        // for code 100 or an unreadable data block. -100 means an inactive account. -1 is the idle
        // value that ends every answer and is ignored. Any other value shows sessionMessage.
        viewModel.sessionStatus.observe(viewLifecycleOwner, Observer {
            if (it >= 200 && it < 400) {
                if (it == viewModel.maxWidth) {
                    YesNoNotificationDialog(
                        viewModel.sessionMessage,
                        this,
                        false,
                        "OK",
                        ""
                    ).show(childFragmentManager, "DialogYesNoNotification")
                } else {
                    // The host must be HomeActivity, or the cast throws. A pending target is
                    // opened with null, otherwise with a fixed target string, and the move to the
                    // main fragment happens even when the session is not valid.
                    if (preference.isSessionValid()) {
                        if ((requireActivity() as HomeActivity).loginNavigator()
                                .pendingTarget() != AuthNavigationTarget.None
                        ) {
                            (requireActivity() as HomeActivity).loginNavigator()
                                .openAfterLogin(null, true)
                        } else {
                            (requireActivity() as HomeActivity).loginNavigator()
                                .openAfterLogin("VANG-LAI", true)
                        }
                    }
                    findNavController().navigate(
                        ActionGlobalMainFragment()
                    )
                }
            } else if (it == -100) {
                FirstLoginSuccessDialog(this@LoginBusinessFragment).show(
                    childFragmentManager,
                    "DialogFirstLoginSuccess"
                )
            } else if (it != -1) {
                NotificationDialog.newInstance(
                    viewModel.sessionMessage
                ).show(childFragmentManager, "DialogNotification")
            }
        })
        viewModel.loadingState.observe(viewLifecycleOwner, Observer {
            // Only -1 hides the spinner; null or any other value shows it.
            binding.progressBar.setVisibility(if (it == null || it != -1) View.VISIBLE else View.GONE)
        })
        // Fingerprint sign-in is offered only for a verified phone, and the container starts
        // dimmed until both inputs have text.
        binding.btnLoginWithFingerprint.setVisible(preference.isPhoneVerified())
        binding.firstContainer.alpha = 0.6f
        binding.inputPassword.addTextChangedListener(BaseBindingFragment.SearchTextWatcher(this))
        binding.inputPhone.addTextChangedListener(BaseBindingFragment.SearchTextWatcher(this))
    }
}
