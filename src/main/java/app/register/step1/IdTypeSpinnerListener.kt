/*
 * Switches the ID field's label and hint between national ID and passport wording whenever the ID
 * type spinner changes.
 */
package app.register.step1

import android.view.View
import android.widget.AdapterView
import app.databinding2.FormFieldsBinding
import com.prirezo.app.R
import com.prirezo.sdk.ui.auth.registerbbc.step1.RegisterStep1Fragment

class IdTypeSpinnerListener(
    private val binding: FormFieldsBinding,
    private val fragment: RegisterStep1Fragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The check compares the displayed text, not the position. The spinner item must therefore
        // read exactly like the passport string resource, or the ID wording is always used.
        val spinnerValue = binding.fourthSpinner.selectedItem.toString()

        val isPassport = (spinnerValue == fragment.getString(R.string.register_bbc_passport_spinner))
        val labelText = fragment.getString(if (!isPassport) {
            R.string.register_bbc_id_label
        } else {
            R.string.register_bbc_passport_label
        })

        val hintText = fragment.getString(if (!isPassport) {
            R.string.register_bbc_id_hint
        } else {
            R.string.register_bbc_passport_hint
        })

        // The label and hint resources are resolved separately but use the same flag, so they
        // always switch together.
        binding.firstLabel.setText(labelText)
        binding.secondField.setHint(hintText)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
