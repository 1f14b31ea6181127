/*
 * Reacts to each state of the PIN transfer request on the fragment. Loading toggles the spinner.
 * Success passes the transfer detail to the success callback and closes the dialog. An error stops
 * loading and is then either shown inline or handed on.
 */
package app.ixtanex

import app.base.ProfileResult
import app.error3.AppException
import app.databinding2.FormInputBinding2
import transfer3.TransferPointDetail

class PinStateObserver(private val f: PinTransferFragment) : (ProfileResult<*>) -> Unit {

    override fun invoke(result: ProfileResult<*>) {
        when (result) {
            is ProfileResult.Loading -> {
                f.showLoading(true)
            }
            is ProfileResult.Success -> {
                f.showLoading(false)
                f.onSuccess?.invoke(result.data as TransferPointDetail)
                f.closeDialog(removeFromTrace = false, animation = false)
            }
            is ProfileResult.Error -> {
                f.showLoading(false)
                val exception = result.error as? AppException
                val code = exception?.debugInfo ?: ""
                val msg = exception?.message ?: ""
                // ERR4030 keeps the dialog open, shows the message in the title and marks the PIN
                // field selected; every other error, including one that is not an AppException,
                // goes to onError.
                if(code == "ERR4030"){
                    (f.binding!! as FormInputBinding2).apply {
                        this.titleText.text = msg
                        this.editTextPinCode.isSelected = true
                    }
                }else{
                    f.onError?.invoke(code, msg)
                }
            }
        }

    }
}
