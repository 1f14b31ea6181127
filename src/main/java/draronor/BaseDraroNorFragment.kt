/*
 * Drives a deposit password-confirmation screen: the typed password is checked on the server
 * through this screen's view model, and a confirmed password leads to an OTP request on the host
 * activity's view model, whose success is handed to the subclass through handlePasswordConfirmed.
 * Two LiveData states, the password state and the activity's otpState, are observed side by side,
 * and each change recomputes one loading flag that also turns the back-press callback on or off.
 * While either request is loading, back cancels the running job and resets its state instead of
 * leaving. Subclasses supply the cash type sent with the OTP request.
 */
package draronor

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.ui.common2.BaseFragment
import biometric.BiometricChecker
import app.ui.base3.ResultCallback
import com.prirezo.app.R
import app.databinding.ToolbarFormBinding as FragmentDraroNorPasswordBinding
import app.databinding.LoginBinding3
import app.fingerprint.FingerprintDialogFragment
import app.ui.common.ViewHelper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.prirezo.app.model.StateData
import com.prirezo.app.model.wallet.CashType
import com.prirezo.app.ui.wallet.base.deposit.confirm_pass.DraroNorPasswordViewModel
import app.wallet.deposit.BaseDepositActivity
import app.wallet.deposit.BaseDepositViewModel
import javax.inject.Inject
import app.auth.SessionPreferences

    /**
     * ACC is the host deposit activity, ACVM its view model and DATACASH the cash data type both
     * share, so acViewModel and lazyActivity reach the same deposit flow.
     */
    abstract class BaseDraroNorFragment<ACC : BaseDepositActivity<*, ACVM, DATACASH>, ACVM : BaseDepositViewModel<DATACASH>, DATACASH> :
        BaseFragment<FragmentDraroNorPasswordBinding, DraroNorPasswordViewModel, ACC, ACVM>(
            LoginBinding3::inflate
        ), ResultCallback {

        companion object {
            const val ZERO = 0
            fun updateLoadingState(fragment: BaseDraroNorFragment<*, *, *>) {
                val viewModel = fragment.viewModel
                // Example: password state None with otpState Loading gives true, so back is
                // intercepted and the binding shows loading. Once both have settled the result is
                // false, and back leaves the screen normally.
                val isLoading =
                    viewModel.state.value == StateData.Loading || fragment.acViewModel.otpState.value == StateData.Loading
                fragment.backPressCallback.isEnabled = isLoading
                fragment.binding.setLoading(isLoading)
            }
        }

        /**
         * Read in onViewCreated, so it must be injected before the view is created.
         */
        @Inject
        lateinit var preference: SessionPreferences

        /** Leaves the screen through the activity's back handling, as the base's own back paths do. */
        fun onBackPressed() = lazyActivity.onBackPressed()

        /**
         * Starts disabled and is registered in onActivityCreated. Only updateLoadingState switches
         * it on.
         */
        val backPressCallback: OnBackPressedCallback = BackPressCallback()

        override fun onResume() {
            super.onResume()
            // Coming back to this screen after the activity's cash data is gone leaves it at once.
            if (lazyActivity.viewModel.cashData == null) {
                lazyActivity.onBackPressed()
            }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Biometric login is offered only when the device can authenticate
            val context: Context = lazyActivity
            // BiometricManager.canAuthenticate() is used only from Android Q. Older devices use
            // BiometricChecker, whose result is compared against the same BIOMETRIC_SUCCESS
            // constant.
            val canAuthenticate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                context.getSystemService(BiometricManager::class.java).canAuthenticate()
            } else {
                BiometricChecker(context).authenticate()
            }
            val isBiometric = canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS
            // The fingerprint option needs both a usable biometric sensor and a verified phone in
            // the session preferences.
            val phone = isBiometric && preference.isPhoneVerified()
            val desc = getString(R.string.wallet_money_confirm)
            binding.subtitleText.text = desc
            binding.setVisible(phone)
            if (phone) {
                // This fragment is passed to the dialog as its ResultCallback. Of the callback
                // methods below, only onError does anything.
                binding.logo.setOnClickListener { FingerprintDialogFragment(this).show(parentFragmentManager, "BasicDialog") }
            }
            // The confirm button checks the password on the server (case 9 of the click
            // dispatcher app.fingerprint.ClickHandler)
            binding.rootLayout.setOnClickListener {
                val password = binding.inputText.text?.toString().orEmpty()
                // Whitespace-only input passes the text watcher and enables the button, so it is
                // rejected here.
                if (password.isBlank()) {
                    lazyActivity.showError(getString(R.string.error_please_enter_password))
                } else if (viewModel.state.value != StateData.Loading && viewModel.validateAccessToken(false)) {
                    ViewHelper.hideKeyboard(binding.root)
                    // setValue runs synchronously on the main thread, so a second tap sees Loading
                    // before the IO coroutine has started.
                    viewModel.state.setValue(StateData.Loading)
                    // The job is kept on the view model so BackPressCallback can cancel an
                    // unfinished check.
                    viewModel.job = viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.collectConfirmPassword(password)
                    }
                }
            }
            binding.inputText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // Any non-empty text enables the button, including spaces.
                    val checkPassword = !editable?.toString().isNullOrEmpty()
                    binding.setEnabled(checkPassword)
                }

                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }

        override fun onMessage(s: String) {
        }

        override fun onCancel() {
        }

        override fun onFinish() {
        }

        /**
         * A callback error runs the same OTP request and observation that a confirmed password
         * triggers.
         */
        override fun onError() {
            observeState()
        }

        override fun onLoadStart() {
        }

        override fun getViewModelClass(): Class<DraroNorPasswordViewModel> {
            return DraroNorPasswordViewModel::class.java
        }

        override fun onViewReady() {
            binding.toolbar.run {
                setTypeToolbar(1)
                setTitle(getString(R.string.wallet_deposit_confirm_password_title))
                setOnBackPresListener {
                    lazyActivity.onBackPressed()
                }
            }
        }

        /**
         * The OTP is sent only when cash data exists. Ok hands off to the subclass; Fail or Error
         * shows otpErrorMessage, or the generic request error when it is null.
         */
        fun observeState() {
            // Without cash data no OTP is requested, but the observer below is still installed.
            if (acViewModel.cashData != null) {
                acViewModel.requestOtp(getCashType())
            }
            // Observers are removed first because this runs on every Ok of the password state and
            // on every onError. A single observer remains, so handlePasswordConfirmed is not
            // called once per earlier call. A newly added LiveData observer also receives the
            // current value, so an Ok already held by otpState fires handlePasswordConfirmed right
            // away.
            acViewModel.otpState.removeObservers(viewLifecycleOwner)
            acViewModel.otpState.observe(viewLifecycleOwner) {
                when (it) {
                    StateData.Ok -> handlePasswordConfirmed()
                    // Both failure kinds only show a message, and the screen stays open.
                    StateData.Fail, StateData.Error -> lazyActivity.showError(
                        acViewModel.otpErrorMessage ?: getString(R.string.wallet_error_request)
                    )
                    else -> {}
                }
                // Runs after every OTP state change, so the loading view and the back callback
                // follow both states.
                updateLoadingState(this)
            }
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            // Uses viewLifecycleOwner, so the observers end with the view.
            viewModel.state.observe(viewLifecycleOwner) {
                when (it) {
                    StateData.Ok -> observeState()

                    StateData.Fail -> {
                        // A wrong password keeps the screen open for another try. The server
                        // message from the last response wins over the literal fallback.
                        val msg = viewModel.walletCodePassConfirm?.message
                            ?: "M\u1eadt kh\u1ea9u kh\u00f4ng ch\u00ednh x\u00e1c, vui l\u00f2ng th\u1eed l\u1ea1i"
                        lazyActivity.showError(msg)
                    }

                    StateData.Error -> {
                        val msg = viewModel.walletCodePassConfirm?.message
                            ?: "H\u00ea\u0323 th\u00f4\u0301ng ba\u0309o tri\u0300, vui lo\u0300ng th\u01b0\u0309 la\u0323i sau"
                        // After an error, the passed lambda leaves the screen.
                        lazyActivity.showError(msg) {
                            lazyActivity.onBackPressed()
                        }
                    }

                    else -> {}
                }
                updateLoadingState(this)
            }
            viewModel.accessState.observe(viewLifecycleOwner) {
                // Any access state other than Ok ends the activity with the login error.
                if (it != StateData.Ok) {
                    lazyActivity.showErrorAndFinish(getString(R.string.wallet_error_login))
                }
            }
            viewModel.failState.observe(viewLifecycleOwner) {
                if (it != StateData.Ok) {
                    lazyActivity.showErrorAndFinish(
                        viewModel.pendingToken ?: getString(R.string.wallet_error_login)
                    )
                }
            }
            addBackPressedCallback(backPressCallback)
        }

        abstract fun getCashType(): CashType

        abstract fun handlePasswordConfirmed()

        private inner class BackPressCallback : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                // Each unfinished job is cancelled and its state is posted as None. That change
                // reaches the observers, whose updateLoadingState call disables this callback
                // again, so the next back press leaves.
                lazyActivity.viewModel.otpJob?.apply {
                    if (!isCompleted) {
                        cancel(null)
                        lazyActivity.viewModel.otpState.postValue(StateData.None)
                    }
                }
                viewModel.job?.apply {
                    if (!isCompleted) {
                        cancel(null)
                        viewModel.state.postValue(StateData.None)
                    }
                }
            }
        }

    }
