package app.checkin.passenger

import app.binding.adapter.KeyLabel
import app.databinding2.FormFieldsBinding2

class DocumentNumberBinder(private val binding: FormFieldsBinding2): (KeyLabel) -> Unit {

    override fun invoke(it: KeyLabel) {
        // The chosen entry's label is shown, not its key.
        binding.thirdInput.setText(it.label)
    }
}
