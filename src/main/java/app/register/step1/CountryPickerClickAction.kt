/*
 * Opens the country picker dialog when the nationality field is clicked. The picker is preselected
 * with the field's current text and lists countries from the shared view model's common data. The
 * user's choice is passed to NationalitySelectedAction.
 */
package app.register.step1

import android.view.View
import app.databinding2.FormFieldsBinding
import com.prirezo.app.R
import com.prirezo.sdk.ui.auth.registerbbc.step1.RegisterStep1Fragment
import app.country.picker.CountryPickerFragment
import app.country.countryKeyLabels

class CountryPickerClickAction(
    private val binding: FormFieldsBinding,
    private val fragment: RegisterStep1Fragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Showing through childFragmentManager keeps the picker tied to this fragment, and the
        // class name serves as the tag.
        CountryPickerFragment(
            title = fragment.getString(R.string.pick_country),
            selectedCountry = binding.sixthField.text.toString(),
            countries = countryKeyLabels(fragment.sharedViewModel.commonData?.countryBbc, false),
            onCountrySelected = NationalitySelectedAction(binding, fragment)
        ).show(fragment.childFragmentManager, CountryPickerFragment::class.java.name)
    }
}
