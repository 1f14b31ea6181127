/*
 * Shows a transaction PIN dialog backed by a PinViewModel. Once the view is created, it sends
 * submit clicks to a TopUpClickListener and caps PIN input at four characters. It can also show a
 * caller-supplied message as the title and mark the PIN field selected. A VerifyPinTextWatcher
 * undoes that title and selection on the next edit.
 */
package app.pin.ui

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding2.FormInputBinding2
import app.model3.TopUpClickListener
import app.ui.base4.BaseViewModel
import app.util.DecimalInputFilter
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.flightinformation.pin.PinViewModel

class VerifyTransactionPinFragment(
    val onPinSubmitted: ((String) -> Unit)? = null,
) : ViewModelBaseFragment<FormInputBinding2, PinViewModel>() {
    private val _layoutId = R.layout.dialog_verify_transaction_pin
    private val _viewModel by viewModels<PinViewModel>()

    override val layoutId: Int get() = _layoutId

    override val viewModel: PinViewModel get() = _viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val formInputBinding = binding as FormInputBinding2

        // the first argument selects which click action the listener runs
        formInputBinding.submitButton.setOnClickListener(TopUpClickListener(3, this, formInputBinding))

        // The let block runs even when arguments or the key are missing; the null-or-empty check
        // then leaves the title and selection untouched.
        arguments?.getString("ARGS_MESSAGE").let { title ->
            if (!title.isNullOrEmpty()) {
                formInputBinding.titleText.text = title
                formInputBinding.editTextPinCode.isSelected = true
            }
        }

        // No digit-only key listener is set here, unlike PinInputFragment, so only these filters
        // restrict input.
        formInputBinding.editTextPinCode.filters = arrayOf(DecimalInputFilter(), InputFilter.LengthFilter(4))
        formInputBinding.editTextPinCode.addTextChangedListener(VerifyPinTextWatcher(formInputBinding, this))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
