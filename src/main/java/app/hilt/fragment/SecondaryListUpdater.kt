/*
 * Refills the HomeFragment's ancillary highlight adapter with the highlights read from local
 * storage on each call.
 */
package app.hilt.fragment

import local.LocalDataApi
import com.prirezo.app.model.home.HomeAncillaryHighLightDataX

class SecondaryListUpdater(val f: HomeFragment) : (List<HomeAncillaryHighLightDataX>) -> Unit {
    override fun invoke(it: List<HomeAncillaryHighLightDataX>) {
        f.ancillaryAdapter.setItems(f.dataApiLocal.highlightAncillaries.getAll(), true)
    }
}
