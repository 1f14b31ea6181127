/*
 * Fills the TellaLor city spinner from the locally stored city list. The spinner is enabled only
 * when there is more than one city. It preselects the city whose code matches the view model's
 * sort mode and then installs a listener for later picks.
 */
package app.hilt.fragment

import app.wallet.registerconfirm.StringArrayAdapter
import com.prirezo.app.R
import local.LocalDataApi
import app.support.AppUtils
import app.ui.setOnItemSelected

internal class TellaLorCitySpinnerBinder : (Boolean?) -> Unit {

    constructor(fragment: HomeFragment) {
        this.fragment = fragment
    }

    override operator fun invoke(param1: Boolean?) {
        val sortCityData = fragment.dataApiLocal.tellaLorCityStore.getAll()
        // Null city names become empty strings, so the spinner positions stay aligned with
        // sortCityData.
        val spinnerArray = sortCityData.map { it.cityName ?: "" }

        val adapter = StringArrayAdapter(
            fragment.requireContext(),
            R.layout.item_spinner_city_dropdown,
            ArrayList(spinnerArray)
        )
        fragment.binding.tellaLorLayout.citySpinner.apply {
            setPadding(0, 0, AppUtils.dpToPx(context, 16), 0)
            if (spinnerArray.size > 1) {
                isEnabled = true
                setBackgroundResource(R.drawable.bg_spinner_city_default)
            } else {
                setBackgroundResource(R.drawable.bg_spinner_city_only)
                isEnabled = false
            }
            this.adapter = adapter
            val arrListAlt = sortCityData.map { it.cityCode }

            // indexOf returns -1 when the sort mode matches no city code.
            setSelection(arrListAlt.indexOf(fragment.homeViewModel.sortMode.value), false)
            setOnItemSelected(CityItemSelectedListener(fragment, sortCityData))
        }
    }

    private val fragment: HomeFragment
}
