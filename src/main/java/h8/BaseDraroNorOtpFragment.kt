/*
 * Drives a code-entry screen in a deposit flow. It starts a countdown held by the fragment's view
 * model, watches the code input, and reacts to two states on the host activity's view model:
 * otpState for requesting a code and walletState for confirming it. Both state observers end by
 * calling updateResendState and updateCountdownState, which read those two states to block back
 * presses, show loading and pause or resume the countdown. Access and failure states on the
 * fragment's view model close the activity with an error. Subclasses supply the phone number and
 * the step run after a successful confirmation.
 */
package h8

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import codeinput.CodeInputListener
import com.prirezo.app.R
import app.databinding.CodeVerifyBinding as FragmentDraroNorOtpBinding
import app.databinding.OtpVerifyBinding2
import app.util4.hideKeyboard
import app.listeners.ViewClickListener
import com.prirezo.app.model.wallet.CashType
import androidx.lifecycle.viewModelScope
import app.wallet.deposit.ConfirmOtpAction
import app.click.ClickDispatcher
import com.prirezo.app.ui.wallet.base.deposit.confirm_otp.DraroNorOtpViewModel
import com.prirezo.app.model.StateData
import app.ui.common2.BaseFragment
import app.wallet.deposit.BaseDepositActivity
import app.wallet.deposit.BaseDepositViewModel

abstract class BaseDraroNorOtpFragment<ACC : BaseDepositActivity<*, ACVM, DATACASH>, ACVM : BaseDepositViewModel<DATACASH>, DATACASH> :
    BaseFragment<FragmentDraroNorOtpBinding, DraroNorOtpViewModel, ACC, ACVM>(OtpVerifyBinding2::inflate) {

    /**
     * Created disabled. updateResendState turns it on only while either request is loading, so
     * back presses pass through normally at all other times.
     */
    inner class BackPressCallback : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // Swallows back presses while a request is loading
        }
    }

    private val backPressCallback = BackPressCallback()


    abstract fun startCountdown()

    abstract val phoneNumber: String?

    val dataModel: ACVM get() = acViewModel

    /**
     * Without cash data on the activity's view model the screen has nothing to act on, so each
     * resume in that state navigates back.
     */
    override fun onResume() {
        super.onResume()
        if (getTypedActivity().viewModel.cashData == null) {
            getTypedActivity().onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.startCountDown(false)
        viewModel.countDown.observe(viewLifecycleOwner) {
            it?.run {
                // The countdown value fills the timer text. The title stays dimmed while time
                // remains and turns fully opaque at zero or below: 30 gives alpha 0.2, and 0 gives
                // 1.
                binding.timerText.text = requireContext().getString(R.string.format_time_valid_code, this)
                binding.title.alpha = if (this <= 0) 1f else 0.2f
            }
        }
        binding.codeInput.apply {
            listeners.add(object : CodeInputListener {
                override fun onCodeChanged() {
                    val code = binding.codeInput.getCode().toString()
                    // The code counts as complete at eight or more characters, and no longer when it
                    // is shortened below that.
                    binding.setValid(code.length >= 8)
                }

                override fun onCodeCompleted() {
                    val code = binding.codeInput.getCode().toString()
                    binding.setValid(code.length >= 8)
                    // A complete code is confirmed on the server, one request at a time
                    ViewClickListener(6, this@BaseDraroNorOtpFragment).onClick(null)
                }

            })
        }
    }

    override fun getViewModelClass(): Class<DraroNorOtpViewModel> = DraroNorOtpViewModel::class.java

    override fun onViewReady() {
        binding.run {
            toolbar.apply {
                setTypeToolbar(1)
                setTitle(getString(R.string.enter_auth_code))
                setOnBackPresListener {
                    getTypedActivity().onBackPressed()
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The subtitle is set only when a phone number is available; otherwise the layout's own
        // text stays.
        phoneNumber?.run {
            binding.subtitle.text = getString(R.string.format_description_fragment_verification_codes, this)
        }
        acViewModel.apply {
            // Passes a request id the activity already holds to the fragment's view model before
            // any new state arrives.
            otpRequestId?.run {
                viewModel.recordRequestId(this)
            }
        }
        binding.run {
            title.setOnClickListener {
                ClickDispatcher(6, this@BaseDraroNorOtpFragment).onClick(it)
            }

        }
        acViewModel.apply {
            // A success without a request id changes nothing and keeps observing. With an id, the
            // new id is recorded, the countdown restarts, and every otpState observer tied to this
            // view is removed, so later values are ignored.
            otpState.observe(viewLifecycleOwner) {
                when (it) {
                    StateData.Ok -> {
                        if (acViewModel.otpRequestId != null) {
                            viewModel.stopped = true
                            binding.setError(false)
                            viewModel.recordRequestId(acViewModel.otpRequestId!!)
                            viewModel.startCountDown(false)
                            otpState.removeObservers(viewLifecycleOwner)
                        }
                    }

                    // Both failure kinds show the activity's message if there is one, else a
                    // generic request error.
                    StateData.Fail, StateData.Error -> {
                        viewModel.stopped = false
                        showOtpError(acViewModel.otpErrorMessage ?: getString(R.string.wallet_error_request))
                    }

                    else -> {}
                }
                updateResendState()
                updateCountdownState()
            }

            // Success marks the code as verified and hands control to the subclass's
            // startCountdown. Fail and Error differ only in the fallback text shown when no
            // pending code text is set.
            walletState.observe(viewLifecycleOwner) {
                when (it) {
                    StateData.Ok -> {
                        viewModel.stopped = true
                        binding.setError(false)
                        viewModel.otpVerified = true
                        startCountdown()
                    }

                    StateData.Fail -> {
                        viewModel.stopped = false
                        showOtpError(acViewModel.pendingTransferCode ?: "Ma\u0303 otp kh\u00f4ng ch\u00ednh x\u00e1c, vui l\u00f2ng th\u1eed l\u1ea1i")
                    }

                    StateData.Error -> {
                        viewModel.stopped = false
                        showOtpError(acViewModel.pendingTransferCode ?: getString(R.string.wallet_error_request))
                    }

                    else -> {}
                }
                updateResendState()
                updateCountdownState()
            }
        }
        viewModel.apply {
            // These two are observed with the fragment as owner, not the view lifecycle, so they
            // stay registered across view recreation. Any value other than Ok finishes the
            // activity.
            accessState.observe(this@BaseDraroNorOtpFragment) {
                if (it != StateData.Ok) {
                    lazyActivity.showErrorAndFinish(getString(R.string.wallet_error_login))
                }
            }
            failState.observe(this@BaseDraroNorOtpFragment) {
                if (it != StateData.Ok) {
                    lazyActivity.showErrorAndFinish(pendingToken ?: getString(R.string.wallet_error_login))
                }
            }
        }
        // The callback starts disabled and only takes effect once updateResendState enables it
        // during loading.
        addBackPressedCallback(backPressCallback)
        binding.rootLayout.setOnClickListener { hideKeyboard(requireActivity()) }
    }

    /**
     * Marks the binding as in error and puts the message into the binding's phone field, which is
     * where it is shown.
     */
    private fun showOtpError(pendingRef: String) {
        binding.apply {
            setError(true)
            setPhone(pendingRef)
        }
    }

    /**
     * While either request is loading the countdown is paused. Once neither is loading, it is
     * resumed with startCountDown(true).
     */
    private fun updateCountdownState() {
        val isStop = acViewModel.walletState.value == StateData.Loading || acViewModel.otpState.value == StateData.Loading
        viewModel.paused = isStop
        if (!isStop) {
            viewModel.startCountDown(true)
        }
    }

    /**
     * Uses the same loading test as updateCountdownState. For example, otpState Loading with
     * walletState Ok gives true: back presses are consumed and the loading view is shown.
     */
    private fun updateResendState() {
        val isStop = acViewModel.walletState.value == StateData.Loading || acViewModel.otpState.value == StateData.Loading
        backPressCallback.isEnabled = isStop
        binding.setLoading(isStop)
    }


}
