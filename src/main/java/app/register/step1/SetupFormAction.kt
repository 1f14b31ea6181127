/*
 * Fills step one of the registration form from the loaded common data. It builds the appellation,
 * gender and language spinners and then restores any personal info already saved in the shared
 * form. The appellation and gender lists are built in the order GenderSpinnerListener's position
 * mapping expects. The Vietnam-specific layout is applied first from the saved nationality code,
 * then again after the restore.
 */
package app.register.step1

import android.widget.ArrayAdapter
import app.bbc.model.CommonDataBbc
import app.binding.adapter.KeyLabel
import app.databinding2.FormFieldsBinding
import app.ui.SpinnerUtils
import com.prirezo.app.R
import com.prirezo.sdk.ui.auth.registerbbc.step1.RegisterStep1Fragment

class SetupFormAction(
    private val fragment: RegisterStep1Fragment
) : (CommonDataBbc) -> Unit {

    override fun invoke(commonData: CommonDataBbc) {
        // The received common data is stored as uiEvents. The language list below, however, is
        // read from sharedViewModel.commonData, not from this parameter.
        fragment.sharedViewModel.uiEvents = commonData

        val binding = fragment.binding as FormFieldsBinding
        // The order MR, MRS, MS, NS gives positions 0 to 3, which GenderSpinnerListener maps onto
        // the gender list.
        fragment.spinnerOptions = mapOf(
            "MR" to fragment.getString(R.string.register_bbc_mr),
            "MRS" to fragment.getString(R.string.register_bbc_mrs),
            "MS" to fragment.getString(R.string.register_bbc_ms),
            "NS" to fragment.getString(R.string.register_bbc_gender_not_specified),
        ).map { KeyLabel(key = it.key, label = it.value) }

        // Positions 0, 1 and 2 here are M, F and U, the targets of that mapping.
        fragment.selectedOptions = mapOf(
            "M" to fragment.getString(R.string.register_bbc_gender_male),
            "F" to fragment.getString(R.string.register_bbc_gender_female),
            "U" to fragment.getString(R.string.register_bbc_gender_not_specified),
        ).map { KeyLabel(key = it.key, label = it.value) }

        binding.secondSpinner.apply {
            this.adapter = ArrayAdapter(
                fragment.requireContext(),
                R.layout.item_spinner_not_arrow,
                fragment.selectedOptions.toTypedArray()
            )

            // Turning the spinner off leaves the appellation spinner's listener as the only thing
            // that changes the gender.
            isEnabled = false
        }

        binding.firstSpinner.apply {
            this.adapter = ArrayAdapter(
                fragment.requireContext(),
                R.layout.item_spinner,
                fragment.spinnerOptions.toTypedArray()
            ).also {
                it.setDropDownViewResource(R.layout.item_spinner_dropdown)
            }
        }

        binding.thirdSpinner.apply {
            // A language missing its code or name becomes an empty string, and missing language
            // data leaves the spinner empty.
            adapter = ArrayAdapter(
                fragment.requireContext(),
                R.layout.item_spinner,
                (fragment.sharedViewModel.commonData?.languageBbc?.map { lang ->
                    KeyLabel(key = lang.language ?: "", label = lang.name ?: "")
                } ?: emptyList()).toTypedArray()
            ).also {
                it.setDropDownViewResource(R.layout.item_spinner_dropdown)
            }

            SpinnerUtils.selectItemByText(this, fragment.sharedViewModel.commonData?.preferredLanguageDefault?.name)
        }

        // When no personal info is saved yet, this is false and the non-Vietnam layout applies.
        fragment.bindPersonalInfo(
            fragment.sharedViewModel.registerForm.personalInfo?.nationalCode == "VNM"
        )

        // Saved personal info exists after step one has completed once, so the spinners and
        // nationality field are refilled from it.
        fragment.sharedViewModel.registerForm.personalInfo?.let { personalInfo ->
            SpinnerUtils.selectItemByText(binding.firstSpinner, personalInfo.appellation)
            SpinnerUtils.selectItemByText(binding.thirdSpinner, personalInfo.languageFavorite)
            binding.sixthField.setText(personalInfo.national)
            // This flag is set on the saved personal info object itself.
            personalInfo.isBlockSpinnerSelected = true

            fragment.bindPersonalInfo(fragment.sharedViewModel.registerForm.personalInfo?.nationalCode == "VNM")
        }
    }
}
