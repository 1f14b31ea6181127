/*
 * A dialog that collects a PIN of up to four characters. Its view model is created lazily with the
 * fragment itself as the store owner, with extras and factory from FragmentOwnerCreationExtras and
 * FragmentOwnerViewModelFactory. Pressing confirm passes the entered text to pinChangeListener, if
 * one is set, and then dismisses the dialog.
 */
package app.evmeren.step1

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import app.ui.base4.BaseViewModel
import com.prirezo.app.R
import app.databinding2.FormInputBinding2
import app.util.DecimalInputFilter

class VerifyTransactionPinFragment : BaseDialogFragment<FormInputBinding2, BaseViewModel>() {

    companion object {
    }

    var pinChangeListener: ((String) -> Unit)? = null

    private val viewModelLazy: Lazy<BaseViewModel>

    init {
        // LazyThreadSafetyMode.NONE skips locking. The lambda returns this, so the fragment is its
        // own owner, resolved only when the view model is first needed.
        val ownerLazy: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { this }
        viewModelLazy = createViewModelLazy(
            BaseViewModel::class,
            { ownerLazy.value.viewModelStore },
            FragmentOwnerCreationExtras(ownerLazy),
            FragmentOwnerViewModelFactory(this, ownerLazy)
        )
    }

    override val layoutId: Int = R.layout.dialog_verify_transaction_pin

    override val viewModel: BaseViewModel
        get() = viewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonConfirm.setOnClickListener {
            pinChangeListener?.invoke(binding.editTextPinCode.text.toString())
            dismiss()
        }
        binding.editTextPinCode.filters =
            arrayOf(DecimalInputFilter(), InputFilter.LengthFilter(4))
        binding.editTextPinCode.addTextChangedListener(PinCodeAttachWatcher(binding))
    }
}
