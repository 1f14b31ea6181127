/*
 * Runs a settings screen with a three-field password form, a three-field PIN form that also takes
 * a secret-question answer, and a switch for biometric login. onViewCreated does all the wiring in
 * one pass: it observes the view model's LiveData streams, builds a biometric prompt for the
 * switch, sets input filters and text watchers on each field, and adds click handlers that pass
 * the field text to the view model. It then launches the question load in the view model's scope.
 * The watchers, handlers and observers each receive the fragment, and the public update, clear and
 * save methods are also reachable through the companion forwarders.
 */
package com.prirezo.sdk.ui.setting.changepasswordpin

import android.os.Bundle
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.prirezo.sdk.model.profile.SecretQuestionItem
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.prirezo.app.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.PassengerFormBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import passwordpin.BaseFragment
import app.changepassword.listeners.BiometricAuthCallback
import app.changepassword.listeners.BiometricCheckedListener
import app.changepassword.listeners.changePassword
import app.changepassword.listeners.changePin
import app.changepassword.listeners.FirstPasswordTextWatcher
import app.changepassword.listeners.FirstPinTextWatcher
import app.changepassword.listeners.FourthPasswordTextWatcher
import app.changepassword.listeners.LoadQuestionsCoroutine
import app.changepassword.listeners.PasswordErrorHandler
import app.changepassword.listeners.PinErrorHandler
import app.changepassword.listeners.ResponseErrorHandler
import app.changepassword.listeners.SecondPasswordTextWatcher
import app.changepassword.listeners.SecondPinTextWatcher
import app.changepassword.listeners.SecretQuestionsLoadedHandler
import app.changepassword.listeners.ServerMessageHandler
import app.changepassword.listeners.ThirdPasswordTextWatcher
import app.changepassword.listeners.ThirdPinTextWatcher
import app.pref.ProfilePref
import app.ui.setupClearOnTextChange
import app.util.DecimalInputFilter
import app.util.EventObserver

@AndroidEntryPoint
class ChangePasswordPinFragment :
    BaseFragment<PassengerFormBinding, ChangePasswordPinViewModel>() {

    /**
     * Hilt fills this by field injection when the fragment attaches, so it must not be read before
     * onAttach.
     */
    @Inject
    lateinit var profilePref: ProfilePref

    var isPasswordSectionActive = true
    var isPinSectionActive = true
    var isReset = false

    /**
     * Each forwarder calls the same-named instance method on the fragment it is given. Helpers
     * that hold only a fragment reference can use them.
     */
    companion object {
        const val DEFAULT_VALUE = 0

        fun updateChangePasswordButton(fragment: ChangePasswordPinFragment) = fragment.updateChangePasswordButton()
        fun updatePinButton(fragment: ChangePasswordPinFragment) = fragment.updatePinButton()
        fun clearInputs(fragment: ChangePasswordPinFragment) = fragment.clearInputs()
        fun saveBiometricSetting(fragment: ChangePasswordPinFragment, isChecked: Boolean) = fragment.saveBiometricSetting(isChecked)
    }

    /**
     * The view model is scoped to this fragment and created lazily on first access. It outlives
     * configuration changes, so its LiveData keeps its last values across view recreation.
     */
    override val viewModel: ChangePasswordPinViewModel by viewModels()

    override val layoutId = R.layout.fragment_change_password_pin

    /**
     * Enables cancelButton, which is the button that submits the password change, only when all
     * three password fields hold a non-blank value. Whitespace counts as blank, so "abc", "   ",
     * "x" leaves it disabled.
     */
    fun updateChangePasswordButton() {
        val stateChange = !binding.editCurrentPassword.text.isNullOrBlank() &&
                !binding.editNewPassword.text.isNullOrBlank() &&
                !binding.editConfirmNewPassword.text.isNullOrBlank()

        binding.cancelButton.isEnabled = stateChange
    }

    /**
     * The PIN submit button also needs the answer field filled, but the question spinner's
     * selection is not checked here.
     */
    fun updatePinButton() {
        val stateChange = !binding.editCurrentPin.text.isNullOrBlank() &&
                !binding.editNewPin.text.isNullOrBlank() &&
                !binding.editConfirmNewPin.text.isNullOrBlank() &&
                !binding.editEnterAnswer.text.isNullOrBlank()

        binding.submitButton.isEnabled = stateChange
    }

    /**
     * Updates the switch before the preference. Setting isChecked to a different value fires the
     * checked-change listener installed in onViewCreated.
     */
    fun saveBiometricSetting(isChecked: Boolean) {
        binding.enabledSwitch.isChecked = isChecked
        // The biometric login flag is the third delegated property of ProfilePref
        profilePref.isAuthenticationByBiometric = isChecked
    }

    /**
     * Each setText("") fires the text watchers attached to that field. countrySpinner goes back to
     * its first item.
     */
    fun clearInputs() {
        binding.editCurrentPassword.setText("")
        binding.editNewPassword.setText("")
        binding.editConfirmNewPassword.setText("")
        binding.editCurrentPin.setText("")
        binding.editNewPin.setText("")
        binding.editConfirmNewPin.setText("")
        binding.editEnterAnswer.setText("")
        binding.countrySpinner.setSelection(0)
    }

    /**
     * Order matters below. The switch is set from the preference before its listener is attached,
     * and the question load is launched only after every observer is registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.editCurrentPassword.setupClearOnTextChange()
        binding.editNewPassword.setupClearOnTextChange()
        binding.editConfirmNewPassword.setupClearOnTextChange()
        binding.editCurrentPin.setupClearOnTextChange()
        binding.editNewPin.setupClearOnTextChange()
        binding.editConfirmNewPin.setupClearOnTextChange()
        binding.editEnterAnswer.setupClearOnTextChange()

        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed. A
        // recreated view does not stack duplicate observers.
        with(viewModel) {
            secretQuestionsLiveData.observe(
                viewLifecycleOwner,
                Observer(SecretQuestionsLoadedHandler(this@ChangePasswordPinFragment))
            )

            passwordChangeResultLiveData.observe(viewLifecycleOwner, EventObserver(ResponseErrorHandler(this@ChangePasswordPinFragment)))
            pinChangeResultLiveData.observe(viewLifecycleOwner, EventObserver(PasswordErrorHandler(this@ChangePasswordPinFragment)))
            answerResultLiveData.observe(viewLifecycleOwner, EventObserver(ServerMessageHandler(this@ChangePasswordPinFragment)))
            errorMessageLiveData.observe(viewLifecycleOwner, EventObserver(PinErrorHandler(this@ChangePasswordPinFragment)))
        }

        // The main executor delivers the authentication callbacks on the UI thread.
        val executor = requireContext().let { ContextCompat.getMainExecutor(it) }
        val biometricPrompt = BiometricPrompt(this, executor, BiometricAuthCallback(this))
        // A negative button text is required because device-credential fallback is not enabled.
        // setConfirmationRequired(false) lets passive biometrics such as face succeed without an
        // extra tap.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.prompt_info_title))
            .setSubtitle(getString(R.string.prompt_info_subtitle))
            .setDescription(getString(R.string.prompt_info_description))
            .setConfirmationRequired(false)
            .setNegativeButtonText(getString(R.string.prompt_info_use_app_password))
            .build()

        val isEnabled = profilePref.isAuthenticationByBiometric

        // isChecked is assigned before the listener exists, so restoring the saved state does not
        // trigger the biometric prompt.
        with(binding.enabledSwitch) {
            this.isChecked = isEnabled
            setOnCheckedChangeListener(BiometricCheckedListener(biometricPrompt, promptInfo))
        }

        // Assigning filters replaces any filters set in the layout, including an XML maxLength.
        // Input is capped at 20 characters.
        with(binding.editCurrentPassword) {
            filters = arrayOf(InputFilter.LengthFilter(20))
            addTextChangedListener(FirstPinTextWatcher(this@ChangePasswordPinFragment))
        }

        with(binding.editNewPassword) {
            filters = arrayOf(InputFilter.LengthFilter(20))
            addTextChangedListener(SecondPinTextWatcher(this@ChangePasswordPinFragment))
        }

        with(binding.editConfirmNewPassword) {
            filters = arrayOf(InputFilter.LengthFilter(20))
            addTextChangedListener(ThirdPinTextWatcher(this@ChangePasswordPinFragment))
        }

        // DigitsKeyListener restricts typing to 0–9, and LengthFilter(4) caps the PIN at four
        // characters. DecimalInputFilter runs first in the chain.
        with(binding.editCurrentPin) {
            keyListener = DigitsKeyListener.getInstance("0123456789")
            filters = arrayOf(DecimalInputFilter(), InputFilter.LengthFilter(4))
            addTextChangedListener(FirstPasswordTextWatcher(this@ChangePasswordPinFragment))
        }

        with(binding.editNewPin) {
            keyListener = DigitsKeyListener.getInstance("0123456789")
            filters = arrayOf(DecimalInputFilter(), InputFilter.LengthFilter(4))
            addTextChangedListener(SecondPasswordTextWatcher(this@ChangePasswordPinFragment))
        }

        with(binding.editConfirmNewPin) {
            keyListener = DigitsKeyListener.getInstance("0123456789")
            filters = arrayOf(DecimalInputFilter(), InputFilter.LengthFilter(4))
            addTextChangedListener(ThirdPasswordTextWatcher(this@ChangePasswordPinFragment))
        }

        // The answer field gets a watcher but no length or character filter.
        with(binding.editEnterAnswer) {
            addTextChangedListener(FourthPasswordTextWatcher(this@ChangePasswordPinFragment))
        }

        // Each tap inverts the group's visibility, so two taps restore the original state.
        binding.calendarIcon.setOnClickListener {
            binding.detailsGroup.isVisible = !binding.detailsGroup.isVisible
        }

        with(binding.clearIcon) {
            setOnClickListener {
                clearInputs()
            }
        }

        // changePassword resolves to the extension function imported from the listeners package.
        // The fragment sends the raw text of all three fields, and any comparison of new and
        // confirm is left to that call.
        with(binding.cancelButton) {
            setOnClickListener {
                viewModel.changePassword(binding.editCurrentPassword.text.toString(), binding.editNewPassword.text.toString(), binding.editConfirmNewPassword.text.toString())
            }
        }

        with(binding.submitButton) {
            setOnClickListener {
                // If nothing is selected, or the item is not a SecretQuestionItem, the safe cast
                // gives null and orEmpty() sends an empty index instead of throwing.
                viewModel.changePin(binding.editCurrentPin.text.toString(), binding.editNewPin.text.toString(), binding.editConfirmNewPin.text.toString(), (binding.securityQuestionSpinner.selectedItem as? SecretQuestionItem)?.index.orEmpty(), binding.editEnterAnswer.text.toString())
            }
        }

        // The coroutine runs in viewModelScope rather than the view's lifecycle scope, so it keeps
        // running if the view is destroyed and stops only when the view model is cleared.
        with(viewModel) {
            // Load the secret questions when the screen opens
            viewModelScope.launch(block = LoadQuestionsCoroutine(this))
        }
    }
}
