package app.hilt.fragment

import app.ui.base2.AdapterListener
import com.prirezo.app.model.home.HomeAncillaryHighLightDataX
import com.prirezo.app.model.home.HomeBannerDataX
import com.prirezo.app.model.home.HomeTellaLorDataX
import com.prirezo.app.model.home.HomeGiftDataX

/**
 * Screen contract for the home page. The show methods take the item of the row that was tapped.
 */
interface HomeView : AdapterListener {
    fun showProgress()
    fun hideProgress()

    fun clearFareDeals()
    fun onRegisterClick()

    fun reloadAllSections()
    fun refreshContent()
    fun showAncillaryHighlight(data: HomeAncillaryHighLightDataX)

    fun showTellaLor(data: HomeTellaLorDataX)
    fun showGift(data: HomeGiftDataX)
    fun showBanner(data: HomeBannerDataX)
    fun showError()
    fun onBookFlightClick()
    fun showEmptyState()
    fun dismissDialogs()
    fun onCloseTravelAlert()
    fun resetToolbarIcon()
}
