/*
 * When no sort mode is set, sets the filter to the first stored city's code, or to null if no city
 * is stored.
 */
package app.hilt.fragment

import local.LocalDataApi
import com.prirezo.app.model.home.HomeTellaLorCityDataX

class CityCodeUpdater(val f: HomeFragment) : (List<HomeTellaLorCityDataX>) -> Unit {
    override fun invoke(it: List<HomeTellaLorCityDataX>) {
        if (f.homeViewModel.sortMode.value.isNullOrEmpty()) {
            f.homeViewModel.filterEnabled.value = f.dataApiLocal.tellaLorCityStore.getAll().firstOrNull()?.cityCode
        }
    }
}
