/*
 * A PIN entry dialog for a point exchange. Its VelroRoOcbViewModel comes from its own store,
 * resolved through the same provider chain as the terms sheet. After the view is created, it
 * observes two single-event streams. pinResult goes to ExchangeStateObserver and integerResult
 * goes to IxtaNexCodeErrorHandler. The submit button is routed through ClickRouter. The PIN field
 * is filtered to four characters and watched by PinTextWatcher.
 */
package app.exchangepoint2

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.fragment.app.createViewModelLazy
import app.model3.ClickRouter
import app.util.DecimalInputFilter
import app.util.EventObserver
import com.prirezo.app.R
import com.prirezo.sdk.ui.exchangepoint.ocb.VelroRoOcbViewModel
import app.databinding2.FormInputBinding2

class VelroRoOcbDialogFragment(
    val packagePoint: String,
    val pointValue: Int,
    val onDismiss: () -> Unit,
    val onPinEntered: (exchangePoint: String, pin: String) -> Unit
) : BasePinDialogFragment() {

    /**
     * NONE mode does no locking, so the view model is resolved on one thread.
     */
    private val viewModelLazy: Lazy<VelroRoOcbViewModel> =
        lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerProvider(FragmentProvider2(this))).let { ownerLazy ->
            createViewModelLazy(
                VelroRoOcbViewModel::class,
                ViewModelStoreProvider2(ownerLazy),
                DefaultCreationExtras(ownerLazy),
                ViewModelFactoryProvider(this, ownerLazy)
            )
        }
    override val layoutId = R.layout.dialog_verify_transaction_pin

    override fun getViewModel(): VelroRoOcbViewModel = viewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModelLazy.value) {
            // Observing with viewLifecycleOwner removes both observers when the dialog's view is
            // destroyed.
            pinResult.observe(viewLifecycleOwner, EventObserver { ExchangeStateObserver(this@VelroRoOcbDialogFragment)(it) })
            integerResult.observe(viewLifecycleOwner, EventObserver { IxtaNexCodeErrorHandler(this@VelroRoOcbDialogFragment)(it) })
        }
        // This assumes the base class has set the binding as a FormInputBinding2; a null binding
        // or any other type throws.
        with(binding!! as FormInputBinding2) {
                submitButton.setOnClickListener(ClickRouter(12, this@VelroRoOcbDialogFragment, this))
                editTextPinCode.also {
                    // Filters apply in array order to each edit, and LengthFilter(4) caps the PIN
                    // at four characters.
                    it.filters = arrayOf<InputFilter>(DecimalInputFilter(), InputFilter.LengthFilter(4))
                }.addTextChangedListener(PinTextWatcher(this, this@VelroRoOcbDialogFragment))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
