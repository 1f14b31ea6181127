/*
 * Casts obj to match the id given at construction, so a wrong pairing fails with
 * ClassCastException. When the account field loses focus, text shorter than six characters shows
 * an error and puts focus back on the field. Longer text, together with the selected bank's binId,
 * requests the destination wallet. When the account field gains focus, a missing bank is flagged
 * on amountLayout. For the debouncer, the new focus state is forwarded, and it is hidden when
 * focus is lost.
 */
package app.transfer

import android.view.View
import app.databinding.TransferWalletBinding
import app.tasks.SdkHelpers
import app.textinput.TapDebouncer
import com.prirezo.app.R
import com.prirezo.app.ui.wallet.transfer.TransferWalletActivityViewModel
import com.prirezo.app.ui.wallet.transfer.acc_number.TransferAccNumberFragment

// Shared focus listener: id 0 handles the account number field, any other id a TapDebouncer.
class TransferFocusListener(private val id: Int, private val obj: Any) : View.OnFocusChangeListener {
  override fun onFocusChange(v: View?, hasFocus: Boolean) {
    when (id) {
      0 -> {
        val fragment = obj as TransferAccNumberFragment
        if (!hasFocus) {
          val numString =
            (fragment.mBinding as TransferWalletBinding).txtContactNumber.text?.toString()
          // Null or empty text does nothing, so leaving the field blank never shows an error.
          if (numString != null && !numString.isNullOrEmpty() && numString.isNotEmpty()) {
            // Six is the same threshold at which AccNumberTextWatcher clears this error.
            if (numString.length < 6) {
              (fragment.mBinding as TransferWalletBinding).noteLayout.error =
                fragment.getString(R.string.wallet_error_acc_number_incorrect)
              (fragment.mBinding as TransferWalletBinding).noteLayout.isErrorEnabled = true
              SdkHelpers.focusAndShowKeyboard((fragment.mBinding as TransferWalletBinding).txtContactNumber)
            } else {
              val model = fragment.acViewModel as TransferWalletActivityViewModel
              // The lookup runs only when a bank is selected and its binId is not empty. For
              // example, text "12345678" with binId "970" calls getDesWalletTransfer("12345678",
              // "970").
              model.selectedBank.value?.let { item ->
                item.binId?.let { binId ->
                  if (!binId.isNullOrEmpty() && binId.isNotEmpty()) {
                    fragment.viewModel.getDesWalletTransfer(numString, binId)
                  }
                }

              }
            }
          }
        } else {
          val model = fragment.acViewModel as TransferWalletActivityViewModel
          // Only the absence of a bank is handled here; when a bank exists, this listener does not
          // clear an existing amountLayout error.
          model.selectedBank.value ?: run {
            (fragment.mBinding as TransferWalletBinding).amountLayout.setError(
              fragment.getString(R.string.wallet_error_missing_bank_selected)
            )
            (fragment.mBinding as TransferWalletBinding).amountLayout.setErrorEnabled(true)
          }
        }
      }
      else -> {
        val debouncer = obj as TapDebouncer
        // hasFocus is set before updateState so that the state is computed from the new focus.
        debouncer.hasFocus = hasFocus
        debouncer.updateState()
        if (!hasFocus) {
          // Gaining focus leaves these flags to updateState; only losing focus resets them.
          debouncer.setShownStyled(false)
          debouncer.showDebouncer = false
        }
      }
    }
  }


}
