/*
 * Drives the PIN dialog from a ProfileResult. Loading shows the loading indicator. Success hides
 * it, runs the optional onDismiss callback and closes the dialog. Error either shows the message
 * inline or passes the code and message to onPinEntered. Any other result type does nothing.
 */
package app.exchangepoint2

import app.base.ProfileResult
import app.databinding2.FormInputBinding2
import app.error3.AppException

class ExchangeStateObserver(
    val fragment: VelroRoOcbDialogFragment,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        val result = value as ProfileResult<*>
        if (result is ProfileResult.Loading) {
            fragment.showLoading(true)
        } else {
            if (result is ProfileResult.Success<*>) {
                fragment.showLoading(false)
                val callback = fragment.onDismiss
                if (callback != null) {
                    // The callback runs before dismiss is called.
                    callback.invoke()
                }
                fragment.dismiss()
            } else {
                if (result is ProfileResult.Error) {
                    fragment.showLoading(false)
                    val exception = result.error as? AppException
                    // An error that is not an AppException gives an empty code and message, so it
                    // reaches onPinEntered as two empty strings.
                    val code = exception?.debugInfo.orEmpty()
                    val message = exception?.message.orEmpty()

                    // ERR4030 stays inside the dialog: the title shows the message and emailInput
                    // is marked selected until PinTextWatcher resets both on the next edit.
                    if (code == "ERR4030") {
                        val binding = fragment.binding as FormInputBinding2
                        binding.titleText.setText(message)

                        val binding1 = fragment.binding as FormInputBinding2
                        binding1.emailInput.setSelected(true)
                    } else {
                        fragment.onPinEntered?.invoke(code, message)
                    }
                }
            }
        }
        return Unit
    }
}
