package com.prirezo.app.ui.login.register.register_information

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import app.ui.base2.BaseBindingFragment
import app.ui.base3.ResultCallback
import config.ApiConfig
import org.json.JSONObject
import app.util4.AppUtil
import register.RegisterResponseCallback
import com.prirezo.app.R
import app.databinding.RegisterBinding2 as FragmentRegisterInformationBinding
import dagger.hilt.android.AndroidEntryPoint
import app.listeners.ViewClickListener
import navigation.NavigationUtils
import app.notification2.NotificationDialog
import app.notification2.YesNoNotificationDialog
import register.ConfirmPasswordWatcher
import register.PasswordWatcher
import register.RegisterCheckedListener
import register.RegisterHiltBaseFragment
import register.TokenState
import app.util4.EmailTextWatcher
import app.util4.toEditable
import java.util.regex.Pattern

@AndroidEntryPoint
class RegisterInformationFragment :
    RegisterHiltBaseFragment<FragmentRegisterInformationBinding>(FragmentRegisterInformationBinding::inflate),
    ResultCallback {
    fun getViewModel() = mRegisterInformationViewModel
    val navArgs by navArgs<TokenState>()
    companion object {
        const val INITIAL_STATE = 0

        /** The key the server's sign-up endpoint decrypts the password with (as in LoginBusinessViewModel). */
        private const val PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA5bdtROTgZg8rHEucBlZUuRFj+z2AxEuWGOSzeBLdQVSMYYgVS88f12Q1QMczgywnb6yCQeG0mh62ISrIDBReGjIdFZOHAx6opIGnp9uix0aVfsV1cDjAr2sTWTCbhYldr3DBTjFj8jE9ddZI9vNUMGpo5JrVpypUHvC/rvf9OM/XVidoTi6/9hA5+ba4lcrbRzFQKYcKBVpo47LFWOuOCFvBz6SG2JxKkpUs7l//rH1wZY2MCoR5esjSJCsm7o1ldIioaYwjY/wNdOiDnJUQTxN1FFWZZAW4Xxn4Tmd4cHPMpUoGHg6sODUTu3dNW+IGlrepD7ajAOAY7HNvmhIJXwIDAQAB"
    }
    private val mRegisterInformationViewModel by viewModels<RegisterInformationViewModel>()
    private val CA_LOGIN_ACTION = 300
    private val POLICY_CHECK_ACTION = 301
    /**
     * Decides what onLoadStart does when a dialog reports back through ResultCallback; set just
     * before a dialog is shown.
     */
    var pendingAction = CA_LOGIN_ACTION
    override fun onLoadStart() {
        when (pendingAction) {
            CA_LOGIN_ACTION -> {
                NavigationUtils.findNavController(this)
                    .navigate(R.id.action_global_CA_Login, Bundle().apply {
                        putString("from", "ACTION_TO_CA_LOGIN")
                    }, null)
            }
            POLICY_CHECK_ACTION -> {
                binding.verifyCheckBox.isChecked = true
            }
        }
    }

    override fun onMessage(message: String) {
    }

    override fun onFinish() {
    }

    override fun onPreLayout() {
        simpleName = getString(R.string.register_acc)
        binding.toolbar.setTitle(simpleName)
        binding.toolbar.setTypeToolbar(1)
        binding.toolbar.setOnBackPresListener { requireActivity().onBackPressed() }
    }

    override fun onSearchTextChanged() {
        val name = binding.inputName.text.toString()
        val email = binding.inputEmail.text.toString()
        val phone = binding.inputPhone.text.toString()
        val password = binding.inputPassword.text.toString()
        val rePass = binding.inputReEnterPassword.text.toString()
        val verifyCheckBox = binding.verifyCheckBox.isChecked
        // The form counts as complete only when every field is filled, both passwords are equal
        // and the agreement box is ticked.
        homeVisible =
            name.isNotEmpty() && email.isNotEmpty() && phone.isNotEmpty() && password.isNotEmpty() && rePass.isNotEmpty()
                    && password == rePass && verifyCheckBox
        if (homeVisible) {
            // 8 to 50 characters with at least one digit, one lowercase, one uppercase and one of
            // !@#$%^*&+=, e.g. "Abcdef1!" matches.
            val rePatternPass = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#\$%^*&+=]).{8,50}\$"
            if (email.isNotEmpty()) {
                val pattern = Pattern.compile("^([\\w\\.\\-]+)@([\\w\\-]+)((\\.(\\w){2,9})+)\$")
                val matcher = pattern.matcher(email)
                homeVisible = matcher.find()
            } else if (password.isNotEmpty()) {
                val pattern = Pattern.compile(rePatternPass)
                val matcher = pattern.matcher(password)
                homeVisible = matcher.find()
            } else if (rePass.isNotEmpty()) {
                val pattern = Pattern.compile(rePatternPass)
                val matcher = pattern.matcher(rePass)
                homeVisible = matcher.find()
            }
        }
        // Changes opacity only, dimming the button to 0.6 while the form is incomplete.
        binding.registerButton.alpha = if (homeVisible) 1f else 0.6f
    }

    override fun isHomeBarVisible(): Boolean {
        return false
    }

    override fun onError() {
    }

    override fun onCancel() {
    }

    /** The agreement box changed: the form is checked again. */
    fun refreshForm() {
        onSearchTextChanged()
    }

    /**
     * Checks the form (one dialog, for the first problem: name, email, password, retype, mismatch,
     * agreement, then email and password format) and sends the sign-up with the verified token.
     */
    private fun signUp() {
        if (!bindingActive) return
        val fullname = binding.inputName.text.toString()
        val email = binding.inputEmail.text.toString()
        val password = binding.inputPassword.text.toString()
        val retypePassword = binding.inputReEnterPassword.text.toString()
        val message = when {
            fullname.isEmpty() -> getString(R.string.error_please_enter_first_and_last_name)
            email.isEmpty() -> getString(R.string.error_please_enter_email)
            password.isEmpty() -> getString(R.string.error_please_enter_password)
            retypePassword.isEmpty() -> getString(R.string.error_please_re_enter_password)
            password != retypePassword -> getString(R.string.error_password_does_not_match)
            !binding.verifyCheckBox.isChecked -> {
                pendingAction = POLICY_CHECK_ACTION
                YesNoNotificationDialog(getString(R.string.error_you_agree_to_the_terms_of_bamboo), this, false, "OK", "")
                    .show(parentFragmentManager, "DialogYesNoNotification")
                return
            }
            !Pattern.compile("^([\\w\\.\\-]+)@([\\w\\-]+)((\\.(\\w){2,9})+)\$").matcher(email).find() -> getString(R.string.des_invalid_email)
            !Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#\$%^*&+=]).{8,50}\$").matcher(password).find() -> getString(R.string.des_invalid_password)
            else -> null
        }
        if (message != null) {
            NotificationDialog(message).show(parentFragmentManager, "DialogNotification")
            return
        }
        val jsonObject = JSONObject()
        jsonObject.put("email", email)
        jsonObject.put("fullName", fullname)
        jsonObject.put("password", AppUtil.encryptWithPublicKey(password, PUBLIC_KEY))
        getViewModel().postWithToken(ApiConfig.baseUrl + "user-service/api/v1/user/sign-up", jsonObject.toString(), navArgs.token, RegisterResponseCallback(getViewModel()))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val passwordWatcher = PasswordWatcher(this)
        binding.inputPassword.addTextChangedListener(passwordWatcher)
        val confirmPasswordWatcher = ConfirmPasswordWatcher(this)
        binding.inputReEnterPassword.addTextChangedListener(confirmPasswordWatcher)
        // The phone number arrives as the navigation argument and is shown read-only.
        binding.inputPhone.text = navArgs.phone.toEditable()
        binding.registerButton.setOnClickListener { signUp() }
        binding.agreementText.setOnClickListener(ViewClickListener.TextSignUpAgreement(this))
        binding.inputEmail.addTextChangedListener(
            EmailTextWatcher(
                requireContext(),
                binding.inputEmail,
                binding.txtInputLayoutEmail
            )
        )
        binding.inputPhone.isEnabled = false
        getViewModel().sessionStatus.observe(viewLifecycleOwner) { status ->
            when (status) {
                // pendingAction is set before showing the dialog so a confirming result leads to
                // the CA login screen.
                711 -> {
                    pendingAction = CA_LOGIN_ACTION
                    YesNoNotificationDialog.newInstance(getViewModel().sessionMessage, this)
                        .show(parentFragmentManager, "DialogYesNoNotification")
                }
                // 200 and 201 are both handled as success.
                201, 200 -> {
                    NavHostFragment.findNavController(this).navigate(
                        R.id.action_registerInformationFragment_to_notificationFragment,
                        Bundle().apply {
                            putString("keyFrom", "KEY_FROM_REGISTER_INFORMATION_FRAGMENT")
                        },
                        null
                    )
                }
                -1 -> {
                }
                else -> {
                    val dialog = NotificationDialog.newInstance(getViewModel().sessionMessage)
                    dialog.show(parentFragmentManager, "DialogNotification")
                }
            }
        }
        // Any loading state other than -1 shows the progress bar.
        getViewModel().loadingState.observe(viewLifecycleOwner) { state ->
            binding.progressBar.isVisible = state != -1
        }
        // Starts dimmed because the editable fields are empty on entry.
        binding.registerButton.alpha = 0.6F
        // Add TextWatcher for each required field
        binding.inputName.addTextChangedListener(BaseBindingFragment.SearchTextWatcher(this))
        binding.inputEmail.addTextChangedListener(BaseBindingFragment.SearchTextWatcher(this))
        binding.inputPassword.addTextChangedListener(BaseBindingFragment.SearchTextWatcher(this))
        binding.inputReEnterPassword.addTextChangedListener(BaseBindingFragment.SearchTextWatcher(this))
        // Attached after the phone text is set, so the prefill does not run validation; later
        // edits to any field re-run onSearchTextChanged.
        binding.inputPhone.addTextChangedListener(BaseBindingFragment.SearchTextWatcher(this))
        binding.verifyCheckBox.setOnCheckedChangeListener(RegisterCheckedListener(this))
    }
}
