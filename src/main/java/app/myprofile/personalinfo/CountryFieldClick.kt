/*
 * Opens a country picker built from the session's country list and preselected with the current
 * field text. Choosing a country writes its label into the field and stores it on the view model.
 * It then clears the two dependent region fields and reconfigures the state field.
 */
package app.myprofile.personalinfo

import android.view.View
import app.binding.adapter.KeyLabel
import app.databinding2.PersonalInfoBinding
import app.country.picker.CountryPickerFragment
import com.prirezo.app.R
import com.prirezo.sdk.ui.myprofile.personalinfo.PersonalInfoFragment

/**
 * View click handler that shows the country picker dialog.
 */
internal class CountryFieldClick(
    private val binding: PersonalInfoBinding,
    private val fragment: PersonalInfoFragment
) : (View) -> Unit {

    override fun invoke(it: View) {
        val title = fragment.getString(R.string.pick_country)
        val selected = binding.zipEdit.text.toString()
        val keyLabels = fragment.sharedViewModel.sessionState.countryBbc.toKeyLabels()

        val pickerFragment = CountryPickerFragment(
            title,
            selected,
            keyLabels,
            object : (KeyLabel) -> Unit {
                override fun invoke(selectedCountry: KeyLabel) {
                    binding.zipEdit.setText(selectedCountry.label)
                    fragment.viewModel.selectedCountry = selectedCountry
                    // The region and district values belonged to the previous country, so both are
                    // cleared before the state field is configured again.
                    binding.expiryYearEdit.setText("")
                    binding.birthDateEdit.setText("")
                    PersonalInfoFragment.configureStateField(fragment)
                }
            }
        )
        pickerFragment.show(fragment.parentFragmentManager, CountryPickerFragment::class.java.name)
    }
}
