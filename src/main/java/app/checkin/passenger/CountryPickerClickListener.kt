/*
 * Opens a country picker dialog on click, preselecting the text of the form's third input and
 * offering the adapter's issuing countries. The picked country is handed to a DocumentNumberBinder
 * built on the same form.
 */
package app.checkin.passenger

import android.content.Context
import android.view.View
import app.country.picker.CountryPickerFragment
import app.databinding2.FormFieldsBinding2
import com.prirezo.app.R

class CountryPickerClickListener(
    private val context: Context,
    private val form: FormFieldsBinding2,
    private val adapter: PassengerAdapter
) : (View) -> Unit {

    override fun invoke(it: View) {
        CountryPickerFragment(
            title = context.getString(R.string.pick_country),
            selectedCountry = form.thirdInput.text.toString(),
            countries = adapter.issuingCountries,
            onCountrySelected = DocumentNumberBinder(form)
        ).show(
            adapter.fragmentManager,
            CountryPickerFragment::class.java.name
        )
    }
}
