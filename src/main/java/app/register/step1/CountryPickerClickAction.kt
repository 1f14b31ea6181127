package app.register.step1

import android.view.View
import app.databinding2.FormFieldsBinding
import com.prirezo.app.R
import com.prirezo.sdk.ui.auth.registerbbc.step1.RegisterStep1Fragment
import app.country.picker.CountryPickerFragment

class CountryPickerClickAction(
    private val binding: FormFieldsBinding,
    private val fragment: RegisterStep1Fragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        CountryPickerFragment(
            title = fragment.getString(R.string.pick_country),
            selectedCountryCode = binding.sixthField.text.toString(),
            dataList = com.useinsider.insider.d.r(fragment.sharedViewModel.commonData?.countryBbc, false),
            onItemSelected = NationalitySelectedAction(binding, fragment)
        ).show(fragment.childFragmentManager, CountryPickerFragment::class.java.name)
    }
}
