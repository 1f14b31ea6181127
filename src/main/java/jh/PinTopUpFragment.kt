/*
 * Shows a four-digit PIN dialog that pays for a point purchase through PinTopUpViewModel.buyPoint.
 * Submitting sends the typed PIN with buyPointPaymentParam. Validation codes come back on
 * errorCode and payment states on buyPointResult, both observed as single events on the view
 * lifecycle. Success is passed to onPaymentSuccess and closes the dialog. A wrong-PIN error is
 * shown in place, and other errors go to onPaymentError.
 */
package jh

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.fragment.app.viewModels
import app.base.ProfileResult
import app.databinding2.FormInputBinding2
import app.error3.AppException
import app.ui.FragmentAnalytics
import app.ui.base4.BaseViewModel
import app.util.DecimalInputFilter
import app.util.EventObserver
import com.prirezo.app.R
import com.prirezo.sdk.model.topup.BuyPointPaymentItem
import com.prirezo.sdk.ui.topuppoint.pin.PinTopUpViewModel
import loyalty.param.PointRequestParam

class PinTopUpFragment(
    internal val buyPointPaymentParam: PointRequestParam,
    private val onPaymentSuccess: ((BuyPointPaymentItem) -> Unit)?,
    private val onPaymentError: ((String, String) -> Unit)?,
) : PinTopUpBaseFragment<FormInputBinding2>() {
    /**
     * Obtained through viewModels(), so it is scoped to this fragment.
     */
    internal val viewModel: PinTopUpViewModel by viewModels()

    override val layoutId: Int = R.layout.dialog_verify_transaction_pin

    override fun getViewModel(): BaseViewModel = viewModel

    /** The framework rebuilds the dialog with this after a rotation or process restore; onCreate closes it. */
    constructor() : this(PointRequestParam(), null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A rebuilt dialog has lost the request it pays for and the screen it reports to, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.buyPointResult.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ProfileResult.Loading -> showLoading(true)
                is ProfileResult.Success -> {
                    showLoading(false)
                    onPaymentSuccess?.invoke(it.data)
                    closeDialog(false, false)
                }

                is ProfileResult.Error -> {
                    showLoading(false)
                    // Errors that are not AppException carry no code or message, so both fall back
                    // to empty strings and go to onPaymentError.
                    val exception = it.error as? AppException
                    val code = exception?.debugInfo ?: ""
                    val message = exception?.message ?: ""
                    // A wrong PIN is shown inline; other errors go to the caller
                    if (code == "ERR4030") {
                        binding.titleText.text = message
                        // Marks the field as in error; PinTextWatcher clears this and restores the
                        // title on the next edit.
                        binding.editTextPinCode.isSelected = true
                    } else {
                        onPaymentError?.invoke(code, message)
                    }
                }
            }
        })

        viewModel.errorCode.observe(viewLifecycleOwner, EventObserver { code ->
            val message = context?.getString(
                when (code) {
                    // Maps validation code 1 to the empty-PIN message and code 2 to the
                    // invalid-PIN message.
                    1 -> {
                        R.string.transfer_point_pin_code_empty_error
                    }

                    2 -> {
                        R.string.transfer_point_pin_code_invalid_error
                    }

                    else -> 0
                }
            )
            FragmentAnalytics.showConfirmDialog(this, message = message)
        })

        binding.submitButton.setOnClickListener {
            // Sends whatever is typed. The button is enabled only at four characters, but the PIN
            // is still checked by the interactor inside buyPoint.
            viewModel.buyPoint(binding.editTextPinCode.text.toString(), buyPointPaymentParam)
        }

        binding.editTextPinCode.apply {
            val filters =
                arrayOf<InputFilter>(DecimalInputFilter(), InputFilter.LengthFilter(4))
            this.filters = filters
            addTextChangedListener(PinTextWatcher(binding, this@PinTopUpFragment))
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
