/*
 * Shows region choices for the selected country. For "VNM" the list is built from provinces cached
 * in the session state. Any other code is fetched asynchronously through getProvince.
 */
package app.myprofile.personalinfo

import android.view.View
import androidx.lifecycle.viewModelScope
import app.binding.adapter.KeyLabel
import com.prirezo.sdk.ui.myprofile.personalinfo.PersonalInfoFragment
import kotlinx.coroutines.launch

/**
 * View click handler that fetches/shows regions/provinces.
 */
internal class LoadRegionsAction(
    private val fragment: PersonalInfoFragment
) : (View) -> Unit {

    override fun invoke(it: View) {
        val countryCode = fragment.viewModel.selectedCountry.key
        if (countryCode == "VNM") {
            val options = fragment.sharedViewModel.sessionState.provinces?.map {
                // Each province name serves as both key and label, and a null name becomes an
                // empty string.
                KeyLabel(it.name ?: "", it.name ?: "")
            } ?: emptyList()
            PersonalInfoFragment.showStatePicker(fragment, options)
        } else {
            val model = fragment.viewModel
            // Nothing is shown here; getProvince publishes its result for observers.
            model.viewModelScope.launch {
                model.getProvince(countryCode = countryCode)
            }
        }
    }
}
