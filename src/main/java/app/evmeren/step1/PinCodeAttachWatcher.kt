/*
 * Keeps one PinCodeWatcher registered on the pin code field, and registers it again after each
 * change to whatever text this watcher is attached to.
 */
package app.evmeren.step1

import android.text.Editable
import android.text.TextWatcher
import app.databinding2.FormInputBinding2

/** Attaches a [PinCodeWatcher] to the pin code field whenever the watched text changes. */
class PinCodeAttachWatcher(private val binding: FormInputBinding2) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    private val pinCodeWatcher by lazy { PinCodeWatcher(binding) }

    override fun afterTextChanged(s: Editable?) {
        // Removing first keeps a single registration however many times this runs.
        binding.editTextPinCode.removeTextChangedListener(pinCodeWatcher)
        binding.editTextPinCode.addTextChangedListener(pinCodeWatcher)
    }
}
