/*
 * Opens a picker of the districts that belong to the province shown in the province field. The
 * province is found by name among the session's cached provinces, and the chosen district's label
 * is written to the district field.
 */
package app.myprofile.personalinfo

import android.view.View
import app.binding.adapter.KeyLabel
import app.country.picker.CountryPickerFragment
import app.databinding2.PersonalInfoBinding
import com.prirezo.app.R
import com.prirezo.sdk.ui.myprofile.personalinfo.PersonalInfoFragment

/**
 * View click handler that shows the province/town picker dialog.
 */
internal class ProvincePickerClick(
    private val binding: PersonalInfoBinding,
    private val fragment: PersonalInfoFragment
) : (View) -> Unit {

    override fun invoke(it: View) {
        // With no province entered there is nothing to look up, so the click does nothing.
        if (binding.expiryYearEdit.text.isNullOrBlank()) {
            return
        }
        val title = fragment.getString(R.string.pick_town)
        val selected = binding.birthDateEdit.text.toString()
        val town = binding.expiryYearEdit.text.toString()
        // The name match is exact and case-sensitive. An unmatched name, a null province list or
        // null districts gives an empty picker.
        val options = fragment.sharedViewModel.sessionState.provinces?.find { it.name.equals(town) }?.districts?.map {
            KeyLabel(it.code ?: "", it.name ?: "")
        } ?: emptyList()

        val pickerFragment = CountryPickerFragment(
            title,
            selected,
            options,
            object : (KeyLabel) -> Unit {
                override fun invoke(keyLabel: KeyLabel) {
                    // Only the label is kept; the district code used as the key is dropped.
                    binding.birthDateEdit.setText(keyLabel.label)
                }
            }
        )
        pickerFragment.show(fragment.parentFragmentManager, CountryPickerFragment::class.java.name)
    }
}
