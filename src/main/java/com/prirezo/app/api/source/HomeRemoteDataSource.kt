/*
 * Wraps the home and popup Retrofit services so home-screen callers get content without handling
 * language, request bodies or account identity. Most methods forward straight to HomeService, and
 * the localized ones add the session language. The point-of-sale lookups build a small JSON body
 * instead of passing parameters. The popup pair getPelsaTia and updatePelsaTiaRead choose a user
 * or device key from the SDK's login state on each call, so that state must agree between fetch
 * and mark. Results come back as raw Retrofit responses, and callers check the status and body.
 */
package com.prirezo.app.api.source

import app.auth.SessionPreferences
import app.sdk.facade.PrireZoSdk
import com.prirezo.app.api.service.HomeService
import com.prirezo.app.api.service.PopupService
import com.prirezo.app.model.banner.BannerItem
import com.prirezo.app.model.banner.PopUpMes
import com.prirezo.app.model.bottom_sheet.ContactItem
import com.prirezo.app.model.bottom_sheet.FaqDetailItem
import com.prirezo.app.model.bottom_sheet.FaqListItem
import com.prirezo.app.model.bottom_sheet.LuggageItem
import com.prirezo.app.model.bottom_sheet.NewThumb
import com.prirezo.app.model.bottom_sheet.NewsItem
import com.prirezo.app.model.bottom_sheet.PolicyItem
import com.prirezo.app.model.bottom_sheet.PromotionItem
import com.prirezo.app.model.config.HomeConfigItem
import com.prirezo.app.model.home.HomeAncillaryHighLightItem
import com.prirezo.app.model.home.HomeBannerItem
import com.prirezo.app.model.home.HomeBannerResource
import com.prirezo.app.model.home.HomeCityItem
import com.prirezo.app.model.home.HomeCityToCityItem
import com.prirezo.app.model.home.HomeTellaLorCityItem
import com.prirezo.app.model.home.HomeTellaLorItem
import com.prirezo.app.model.home.HomeGiftItem
import com.prirezo.app.model.home.HomeGiftResource
import com.prirezo.app.model.home.HomeHolidayResource
import com.prirezo.app.model.home.HomeWeatherItem
import com.prirezo.app.model.more.HomeMoreItem
import com.prirezo.app.model.pointofsale.PointOfSaleItem
import retrofit2.Response as ApiResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * Holds no state of its own: language comes from SessionPreferences and login identity from the
 * SDK on every call, so a change of language or login affects the next request without rebuilding
 * this object.
 */
class HomeRemoteDataSource(
    private val homeService: HomeService,
    private val popupService: PopupService,
    private val preference: SessionPreferences,
    private val prireZoSdk: PrireZoSdk
) {
    /**
     * Returns the stored language unchanged; getGift and the JSON bodies lowercase it themselves,
     * while the other localized endpoints receive it as stored.
     */
    private fun getKeyLang() = preference.getLanguage()
    /**
     * Always yields "BBC"; it is used only as the user type in the logged-in popup query.
     */
    private fun getUserType() = "BBC".uppercase()
    suspend fun getBannerProfile(id: String) = homeService.getBannerProfile(id)
    suspend fun getCityByCountry() = homeService.getCityByCountry()
    suspend fun getCityToCity(pos: String) = homeService.getCityToCity(pos)
    suspend fun getContact() = homeService.getContact(getKeyLang())
    suspend fun getFaqDetail() = homeService.getFaqDetail(getKeyLang())
    suspend fun getFaqList() = homeService.getFaqList(getKeyLang())

    /**
     * Sends its arguments as a JSON body rather than as separate parameters; with pointOfSale "X"
     * and stored language "EN" the body is {"point_of_sale":"X","language":"en"}.
     */
    suspend fun getTellaLorByPos(pointOfSale: String): ApiResponse<HomeTellaLorItem> {
        val jObjectBody = JSONObject()
        jObjectBody.put("point_of_sale", pointOfSale)
        jObjectBody.put("language", preference.getLanguage().lowercase())

        // The serialized JSON is labelled as UTF-8 JSON; getHighLightAncillaryByPos and
        // updatePelsaTiaRead build their bodies the same way.
        val requestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaType(),
            jObjectBody.toString()
        )

        return homeService.getTellaLorByPOS(requestBody)
    }

    suspend fun getTellaLorCity(pointOfSale: String) = homeService.getTellaLorCity(pointOfSale)
    /**
     * Lowercases the language for this endpoint, unlike the other localized calls that pass the
     * session language straight through.
     */
    suspend fun getGift(id: String) = homeService.getGift(getKeyLang().lowercase(), id)
    suspend fun getGiftProfile(id: String) = homeService.getGiftProfile(id)

    /**
     * Builds the same two-field body as getTellaLorByPos, so both lookups send the point of sale
     * and the lowercase language in identical form.
     */
    suspend fun getHighLightAncillaryByPos(pointOfSale: String): ApiResponse<HomeAncillaryHighLightItem> {
        val jObjectBody = JSONObject()
        jObjectBody.put("point_of_sale", pointOfSale)
        jObjectBody.put("language", preference.getLanguage().lowercase())

        val requestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaType(),
            jObjectBody.toString()
        )

        return homeService.getHighlightAncillaryByPos(requestBody)
    }

    suspend fun getHolidayProfile(id: String) = homeService.getHolidayProfile(id)
    suspend fun getHomeConfig() = homeService.getHomeConfig()
    suspend fun getHomeMore() = homeService.getHomeMore()
    /**
     * Coordinates are passed through unchanged, with no range check at this level.
     */
    suspend fun getLocationWeather(latitude: Double, longitude: Double) = homeService.getLocationWeather(latitude, longitude)
    suspend fun getLuggage() = homeService.getLuggage(getKeyLang())
    suspend fun getNews() = homeService.getNews(getKeyLang())
    suspend fun getNewsBlog() = homeService.getNewsBlog()
    suspend fun getNewsNews() = homeService.getNewsNews()
    suspend fun getPointOfSale() = homeService.getPointOfSale()
    suspend fun getPolicy() = homeService.getPolicy(getKeyLang())

    /**
     * Keyed by PNR only when logged in with a non-empty PNR; otherwise keyed by the SDK session
     * id. updatePelsaTiaRead uses the same test, so a read mark lands on the same key the popup
     * was fetched with.
     */
    suspend fun getPelsaTia() =
        if (prireZoSdk.isLoggedIn() && prireZoSdk.getPnrNumberOrEmpty().isNotEmpty())
            /**
             * The user branch also sends the fixed user type; the device branch omits it and names
             * its language argument explicitly.
             */
            homeService.getPelsaTiaUser(
                prireZoSdk.getPnrNumberOrEmpty(),
                getUserType(),
                getKeyLang()
            )
        else
            homeService.getPelsaTiaDevice(
                prireZoSdk.getSessionId(),
                language_code = getKeyLang()
            )

    suspend fun getPromotion() = homeService.getPromotion(getKeyLang())
    suspend fun getSlider() = homeService.getSlider(getKeyLang())

    /**
     * Marks one popup as read by sending {"isRead":true}; popupId should come from the getPelsaTia
     * result fetched under the same login state.
     */
    suspend fun updatePelsaTiaRead(popupId: String): ApiResponse<PopUpMes> {
        val jObjectBody = JSONObject()
        jObjectBody.put("isRead", true)

        val requestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaType(),
            jObjectBody.toString()
        )

        // Must match the condition in getPelsaTia, or the read flag goes to the user record
        // while the popup came from the device record, or the reverse.
        return if (prireZoSdk.isLoggedIn() && prireZoSdk.getPnrNumberOrEmpty().isNotEmpty())
            // Both branches send the same body and popupId; only the owner key and the service
            // method differ.
            popupService.updatePopupUser(
                prireZoSdk.getPnrNumberOrEmpty(),
                popupId,
                requestBody
            )
        else
            popupService.updatePopupDevice(
                prireZoSdk.getSessionId(),
                popupId,
                requestBody
            )
    }
}
