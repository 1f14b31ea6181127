package app.register.step2

import app.country.picker.CountryPickerFragment
import app.databinding2.FormBinding2
import app.functional.OneArgFunction
import com.prirezo.app.R
import com.prirezo.sdk.ui.auth.registerbbc.step2.RegisterStep2Fragment
import com.useinsider.insider.d_2

class PhoneCodeClickListener(private val binding : FormBinding2,private val fragment: RegisterStep2Fragment) : OneArgFunction {

    override fun invoke(p1: Any?): Any? {
        val title = fragment.getString(R.string.pick_phone_code)
        // The picker receives the phone code currently shown in the field.
        val text = binding.noteInput.text.toString()
        val countries = d_2.s(fragment.sharedViewModel.commonData?.countryBbc)
        // The chosen code comes back through PhoneCodeUpdater.
        val change = PhoneCodeUpdater(binding,fragment)
        // Shown on the parent fragment manager and tagged with the picker's class name.
        CountryPickerFragment(title, text, countries, change).show(
            fragment.parentFragmentManager,
            CountryPickerFragment::class.java.name
        )
        return Unit
    }
}
