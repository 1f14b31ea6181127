/*
 * Opens a country picker for the passenger's nationality, seeded with the current text of
 * binding.passwordInput and the adapter's nationalities list. The chosen entry goes to a
 * NationalityResultHandler, which writes it back into that same field.
 */
package app.checkin.passenger

import android.content.Context
import android.view.View
import app.country.picker.CountryPickerFragment
import app.databinding2.SearchFormBinding2
import com.prirezo.app.R

class NationalityPickClick(
    private val context: Context,
    private val binding: SearchFormBinding2,
    private val holder: PassengerAdapter.PassengerViewHolder,
    private val viewModelHolder: PassengerAdapter,
    private val paxSelection: CheckInPassengerInfo
) : (View) -> Unit {

    override fun invoke(view: View) {
        val title = context.getString(R.string.pick_nationality)
        val currentValue = binding.passwordInput.text.toString()
        val items = viewModelHolder.nationalities
        val onItemSelected = NationalityResultHandler(binding, holder, paxSelection)

        // Create and show dialogue
        val dialogue = CountryPickerFragment(title, currentValue, items, onItemSelected)
        val clazz = CountryPickerFragment::class.java
        // Shown on the adapter's fragment manager, tagged with the picker's class name.
        dialogue.show(viewModelHolder.fragmentManager, clazz.name)
    }
}
