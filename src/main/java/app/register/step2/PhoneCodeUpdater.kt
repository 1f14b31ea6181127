/*
 * Applies a picked phone code by showing its label in the field and storing the whole key and
 * label pair as the view model's form state, where validation later reads the key.
 */
package app.register.step2

import app.binding.adapter.KeyLabel
import app.databinding2.FormBinding2
import app.functional.OneArgFunction
import com.prirezo.sdk.ui.auth.registerbbc.step2.RegisterStep2Fragment

class PhoneCodeUpdater(private val binding : FormBinding2,private val fragment: RegisterStep2Fragment) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val key = p1 as KeyLabel
        binding.noteInput.setText(key.label)
        fragment.viewModel.formState = key
        return Unit
    }
}
