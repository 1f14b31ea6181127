/*
 * Handles a country picked in the picker by updating the nationality field, the step's view model
 * and the Vietnam-specific form layout.
 */
package app.register.step1

import app.binding.adapter.KeyLabel
import app.databinding2.FormFieldsBinding
import com.prirezo.sdk.ui.auth.registerbbc.step1.RegisterStep1Fragment

class NationalitySelectedAction(
    private val binding: FormFieldsBinding,
    private val fragment: RegisterStep1Fragment
) : (KeyLabel) -> Unit {

    override fun invoke(item: KeyLabel) {
        // This is the same "VNM" check SetupFormAction applies to the saved nationalCode.
        val isVietnam = item.key == "VNM"
        fragment.bindPersonalInfo(isVietnam)
        binding.sixthField.setText(item.label)
        fragment.viewModel.selectedNationality = item
    }
}
