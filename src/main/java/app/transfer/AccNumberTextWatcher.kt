/*
 * Watches the account number field. When its text differs from lastAccNumber, it resets the view
 * model and clears bankInput. Once the text has six or more characters, it switches off the
 * noteLayout error.
 */
package app.transfer

import android.text.Editable
import android.text.TextWatcher
import com.prirezo.app.ui.wallet.transfer.acc_number.TransferAccNumberFragment

class AccNumberTextWatcher(private val fragment: TransferAccNumberFragment) : TextWatcher {
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

  }

  override fun afterTextChanged(s: Editable?) {
    val st = s?.toString()
    // A null Editable is compared as null, so it still resets unless lastAccNumber is null too.
    if(st!=fragment.viewModel.lastAccNumber){
      fragment.viewModel.reset()
      fragment.mBinding.bankInput.setText("")
    }
    if (s != null && s.length >= 6) {
      fragment.mBinding.noteLayout.isErrorEnabled = false
    }
  }
}
