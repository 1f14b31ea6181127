/*
 * Sets the view model's filter to the code of the city at the selected position. A city with a
 * null code leaves the filter as it was.
 */
package app.hilt.fragment

import android.view.View
import android.widget.AdapterView
import com.prirezo.app.model.home.HomeTellaLorCityDataX

class CityItemSelectedListener(val f: HomeFragment, val name: List<HomeTellaLorCityDataX>) : (AdapterView<*>?, View?, Int, Long) -> Unit {
    override fun invoke(p1: AdapterView<*>?, p2: View?, p3: Int, p4: Long) {
        val name = name.get(p3).cityCode
        if (name != null) {
            f.homeViewModel.filterEnabled.value = name
        }
    }
}
