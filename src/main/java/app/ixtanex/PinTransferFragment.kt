/*
 * Hosts the PIN confirmation dialog for a point transfer, taking the transfer parameters and
 * optional success and error callbacks from the caller. Once the view exists, it routes the view
 * model's PIN result and retry-code events to PinStateObserver and PinErrorObserver. It also sets
 * up the PIN field and submit button. The binding must be a FormInputBinding2, or the cast throws.
 */
package app.ixtanex

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding2.FormInputBinding2
import app.ui.base4.BaseViewModel
import app.util.DecimalInputFilter
import app.util.EventObserver
import com.prirezo.app.R
import com.prirezo.sdk.ui.evmeren.pin.PinTransferViewModel
import app.fenvorix.di.SwitchClickListener
import transfer3.TransferPointDetail
import transfer3.TransferPointParam

class PinTransferFragment(
    val transferPointParam: TransferPointParam,val onSuccess: ((TransferPointDetail) -> Unit)?,
    val onError: ((code: String, message: String) -> Unit)?
) : BaseBindingFragment() {

    override val layoutId: Int = R.layout.dialog_verify_transaction_pin

    private val viewModel: PinTransferViewModel by viewModels()

    /**
     * Wraps the view model as an already-initialized Lazy, so reading it forces the viewModels
     * delegate.
     */
    val viewModelLazy: Lazy<PinTransferViewModel> get() = lazyOf(viewModel)

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are bound to the view lifecycle, so they detach when the dialog view is
        // destroyed.
        viewModel.pinResult.observe(viewLifecycleOwner, EventObserver(PinStateObserver(this)))
        viewModel.retryCount.observe(viewLifecycleOwner, EventObserver(PinErrorObserver(this)))
        (binding!! as FormInputBinding2).apply {
            this.submitButton.setOnClickListener(SwitchClickListener(11, this@PinTransferFragment, this))
            // Accepts only decimal input and caps the PIN at four characters, the length
            // PinTextWatcher needs to enable submit.
            this.editTextPinCode.filters = arrayOf(
                DecimalInputFilter(),
                InputFilter.LengthFilter(4)
            )
            this.editTextPinCode.addTextChangedListener(PinTextWatcher(this, this@PinTransferFragment))
        }
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

}
