/*
 * Shows a four-digit PIN dialog backed by a PinViewModel. Once the view exists, it sends confirm
 * and cancel clicks to routing listeners and limits the text field to digits, at most four of
 * them. A PinCodeTextWatcher keeps confirm disabled until exactly four characters are present.
 */
package app.pin.ui

import android.os.Bundle
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding2.DialogActionBinding
import app.model3.ClickRouter
import app.ui.base4.BaseViewModel
import app.ui.listeners.ViewClickListener
import app.util.DecimalInputFilter
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.flightinformation.pin.PinViewModel

class PinInputFragment(
    val onPinSubmitted: ((String) -> Unit)? = null,
) : CallbackViewModelBaseFragment<DialogActionBinding, PinViewModel>() {
    private val _layoutId = R.layout.dialog_pin_input
    /**
     * The viewModels delegate scopes the PinViewModel to this fragment and creates it on first
     * access.
     */
    private val _viewModel by viewModels<PinViewModel>()

    override val layoutId: Int get() = _layoutId

    override val viewModel: PinViewModel get() = _viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val formInputBinding = binding as DialogActionBinding

        // the first argument selects which click action each listener runs
        formInputBinding.buttonConfirm.setOnClickListener(ClickRouter(8, this, formInputBinding))
        formInputBinding.buttonCancel.setOnClickListener(ViewClickListener(14, this))

        formInputBinding.textInput.filters = arrayOf(DecimalInputFilter(), InputFilter.LengthFilter(4))
        formInputBinding.textInput.let { view ->
            view.keyListener = DigitsKeyListener.getInstance("0123456789")
            view.filters = arrayOf(DecimalInputFilter(), InputFilter.LengthFilter(4))
            // The length filter caps input at four, so confirm turns on only at that cap.
            view.addTextChangedListener(PinCodeTextWatcher(formInputBinding))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
