/*
 * Dialog that takes a PIN of up to four characters and asks VelroRoViewModel to request payment
 * with the title, packagePoint and viettelPoint given at construction. Two one-shot event streams
 * come back: pinResult drives the loading indicator and the outcome callbacks, and integerResult
 * picks a validation message for a confirm dialog. An ERR4030 error stays inside the dialog as the
 * title text with the PIN field selected, until PinTextWatcher resets both on the next edit.
 */
package app.velroro

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.ui.base4.BaseViewModel
import jh.PinTopUpBaseFragment
import kotlinx.coroutines.launch
import app.base.ProfileResult
import app.databinding2.FormInputBinding2
import app.error3.AppException
import app.ui.showConfirmDialog
import app.util.DecimalInputFilter
import app.util.EventObserver
import com.prirezo.app.R
import com.prirezo.sdk.ui.exchangepoint.pin.VelroRoViewModel

/**
 * onConfirm and onFailure are optional, so with null callbacks success only closes the dialog and
 * errors are not reported to the caller.
 */
class VelroRoFragment(internal val title: String?, internal val packagePoint: String, internal val viettelPoint: String, private val onConfirm: (() -> Unit)?, private val onFailure: ((String, String) -> Unit)?) : PinTopUpBaseFragment<FormInputBinding2>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.pinResult.observe(viewLifecycleOwner, EventObserver {
            when(it) {
                is ProfileResult.Loading-> showLoading(true)
                is ProfileResult.Success-> {
                    showLoading(false)
                    onConfirm?.invoke()
                    closeDialog(false, false)
                }
                is ProfileResult.Error-> {
                    showLoading(false)
                    val error = (it.error as? AppException)
                    // An error that is not an AppException, or that lacks these values, gives
                    // empty strings, and those empty strings still reach onFailure.
                    val errorCode = error?.debugInfo ?: ""
                    val message = error?.message ?: ""
                    // Only this code keeps the dialog open for another attempt. Every other code
                    // goes to onFailure.
                    if (errorCode == "ERR4030") {
                        val pinBinding = binding as FormInputBinding2
                        pinBinding.titleText.text = message
                        pinBinding.editTextPinCode.isSelected = true
                    } else {
                        onFailure?.invoke(errorCode, message)
                    }
                }
            }
        })

        viewModel.integerResult.observe(viewLifecycleOwner, EventObserver {
            // Code 1 gives the empty-PIN message and code 2 the invalid-PIN message. With no
            // attached context the dialog gets null.
            showConfirmDialog(context?.getString(when(it) {
                1 -> R.string.transfer_point_pin_code_empty_error
                2 -> R.string.transfer_point_pin_code_invalid_error
                else -> 0
            }))
        })
        (binding as FormInputBinding2).submitButton.setOnClickListener {
            // The PIN typed is checked, then the exchange goes to the phone checked before
            val pin = (binding as FormInputBinding2).editTextPinCode.text.toString()
            // Launched in the view model's scope, which is also passed as the last argument to
            // requestPayment.
            viewModel.viewModelScope.launch {
                viewModel.requestPayment(pin, title ?: "", packagePoint, viettelPoint, this)
            }
        }
        (binding as FormInputBinding2).editTextPinCode.filters = arrayOf(DecimalInputFilter(), InputFilter.LengthFilter(4))
        (binding as FormInputBinding2).editTextPinCode.addTextChangedListener(PinTextWatcher(binding as FormInputBinding2, this))
    }

    companion object { const val initialValue = 0 }
    override val layoutId: Int = R.layout.dialog_verify_transaction_pin
    /**
     * Created lazily by viewModels() and scoped to this fragment. getViewModel hands it to the
     * base class.
     */
    internal val viewModel: VelroRoViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel
}
