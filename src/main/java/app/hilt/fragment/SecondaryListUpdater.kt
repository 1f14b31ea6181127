package app.hilt.fragment

import app.data.LocalDataApi
import com.prirezo.app.model.home.HomeAncillaryHighLightDataX

/**
 * Refills ancillaryAdapter from dataApi.ancillaryHighlights each time the observed list emits.
 */
class SecondaryListUpdater(val f: HomeFragment) : (List<HomeAncillaryHighLightDataX>) -> Unit {
    override fun invoke(it: List<HomeAncillaryHighLightDataX>) {
        f.ancillaryAdapter.setItems(LocalDataApi.getList(f.dataApi.ancillaryHighlights), true)
    }
}
