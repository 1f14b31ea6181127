/*
 * Runs the sign-up form: the phone comes from the navigation arguments and is locked, and the
 * register button stays dimmed until every field is filled, both passwords match and pass the
 * strength pattern, the email matches its pattern and the agreement box is checked. Watchers and
 * listeners are attached in onActivityCreated, and onSearchTextChanged re-checks the form. The
 * view model's sessionStatus picks the step after a reply: 200 or 201 goes to the notification
 * screen, 711 opens a yes/no dialog, -1 does nothing and any other code shows the reply message.
 * pendingAction tells onLoadStart whether to open the CA login screen or tick the agreement box.
 */
package com.prirezo.app.ui.login.register.register_information

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import app.ui.base2.BaseBindingFragment
import app.ui.base3.ResultCallback
import app.clicks.ClickHandler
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
    }
    private val mRegisterInformationViewModel by viewModels<RegisterInformationViewModel>()
    /**
     * CA_LOGIN_ACTION and POLICY_CHECK_ACTION are the values pendingAction can take. pendingAction
     * starts at CA_LOGIN_ACTION.
     */
    private val CA_LOGIN_ACTION = 300
    val POLICY_CHECK_ACTION = 301
    var pendingAction = CA_LOGIN_ACTION
    override fun onLoadStart() {
        // Only the two known codes act; any other pendingAction value makes this a no-op.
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
        // Equal passwords are required before either password is matched against the strength
        // pattern.
        homeVisible =
            name.isNotEmpty() && email.isNotEmpty() && phone.isNotEmpty() && password.isNotEmpty() && rePass.isNotEmpty()
                    && password == rePass && verifyCheckBox
        if (homeVisible) {
            // Allows 8 to 50 characters and needs at least one digit, one lowercase letter, one
            // uppercase letter and one of !@#$%^*&+=. For example, "Abcdef1!" passes, but
            // "abcdef1!" fails because it has no uppercase letter.
            val rePatternPass = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#\$%^*&+=]).{8,50}\$"
            if (email.isNotEmpty()) {
                val pattern = Pattern.compile("^([\\w\\.\\-]+)@([\\w\\-]+)((\\.(\\w){2,9})+)\$")
                val matcher = pattern.matcher(email)
                homeVisible = matcher.find()
            }
            if (homeVisible && password.isNotEmpty()) {
                val pattern = Pattern.compile(rePatternPass)
                val matcher = pattern.matcher(password)
                homeVisible = matcher.find()
            }
            if (homeVisible && rePass.isNotEmpty()) {
                val pattern = Pattern.compile(rePatternPass)
                val matcher = pattern.matcher(rePass)
                homeVisible = matcher.find()
            }
        }
        // Only the opacity reflects the result; the click listener set in onActivityCreated stays
        // attached either way.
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

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val passwordWatcher = PasswordWatcher(this)
        binding.inputPassword.addTextChangedListener(passwordWatcher)
        val confirmPasswordWatcher = ConfirmPasswordWatcher(this)
        binding.inputReEnterPassword.addTextChangedListener(confirmPasswordWatcher)
        // The phone number is filled from the navigation arguments before the field is disabled on
        // the later line, so the user can't change it.
        binding.inputPhone.text = navArgs.phone.toEditable()
        binding.registerButton.setOnClickListener(ClickHandler.ButtonSignUp(this))
        binding.agreementText.setOnClickListener(ViewClickListener.TextSignUpAgreement(this))
        binding.inputEmail.addTextChangedListener(
            EmailTextWatcher(
                requireContext(),
                binding.inputEmail,
                binding.txtInputLayoutEmail
            )
        )
        binding.inputPhone.isEnabled = false
        // The status is compared as a plain number, and -1 falls into its own empty branch, so
        // that value never opens a dialog.
        getViewModel().sessionStatus.observe(viewLifecycleOwner) { status ->
            when (status) {
                711 -> {
                    // The dialog gets this fragment as its callback, and pendingAction is reset so
                    // onLoadStart leads to the CA login screen.
                    pendingAction = CA_LOGIN_ACTION
                    YesNoNotificationDialog.create(getViewModel().sessionMessage, this)
                        .show(parentFragmentManager, "DialogYesNoNotification")
                }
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
                    val dialog = NotificationDialog.create(getViewModel().sessionMessage)
                    dialog.show(parentFragmentManager, "DialogNotification")
                }
            }
        }
        // The progress bar shows for every loading value except -1.
        getViewModel().loadingState.observe(viewLifecycleOwner) { state ->
            binding.progressBar.isVisible = state != -1
        }
        // Starts dimmed to match the empty form, because no watcher has run yet.
        binding.registerButton.alpha = 0.6F
        // Add TextWatcher for each required field
        binding.inputName.addTextChangedListener(BaseBindingFragment.SearchTextWatcher(this))
        binding.inputEmail.addTextChangedListener(BaseBindingFragment.SearchTextWatcher(this))
        binding.inputPassword.addTextChangedListener(BaseBindingFragment.SearchTextWatcher(this))
        binding.inputReEnterPassword.addTextChangedListener(BaseBindingFragment.SearchTextWatcher(this))
        binding.inputPhone.addTextChangedListener(BaseBindingFragment.SearchTextWatcher(this))
        binding.verifyCheckBox.setOnCheckedChangeListener(RegisterCheckedListener(this))
    }
}
