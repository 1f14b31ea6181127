/*
 * Opens a country picker for choosing a phone code, with its title taken from resources and its
 * search seeded with the phone-code field's current text. The choices come from the shared view
 * model's common data. The picker hands the chosen entry to PhoneCodeUpdater.
 */
package app.register.step2

import app.country.picker.CountryPickerFragment
import app.databinding2.FormBinding2
import app.functional.OneArgFunction
import com.prirezo.app.R
import com.prirezo.sdk.ui.auth.registerbbc.step2.RegisterStep2Fragment
import app.bbc.model.CountryBbc
import app.binding.adapter.KeyLabel

class PhoneCodeClickListener(private val binding : FormBinding2,private val fragment: RegisterStep2Fragment) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val title = fragment.getString(R.string.pick_phone_code)
        val text = binding.noteInput.text.toString()
        // A null country list gives an empty picker, and a missing code or name becomes an empty
        // string.
        val countries = phoneCodes(fragment.sharedViewModel.commonData?.countryBbc)
        val change = PhoneCodeUpdater(binding,fragment)
        CountryPickerFragment(title, text, countries, change).show(
            fragment.parentFragmentManager,
            CountryPickerFragment::class.java.name
        )
        return Unit
    }
}

/** The countries as phone-code choices: key = the dialling code, label = the country's name. */
private fun phoneCodes(countries: List<CountryBbc>?): List<KeyLabel> =
    countries.orEmpty().map { KeyLabel(it.countryCode.orEmpty(), it.name.orEmpty()) }
