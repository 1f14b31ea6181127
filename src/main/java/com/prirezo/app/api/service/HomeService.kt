/*
 * Declares Retrofit suspend calls that fetch content for the home screen: banners, luggage and
 * policy notices, news, promotions, gifts, FAQs, contacts, popups, fare deals, cities, points of
 * sale and weather. Every path is relative, so it resolves against the base URL of whichever
 * Retrofit instance creates this interface. Each call returns a Response wrapper. An HTTP error
 * status comes back as a non-successful Response with an error body rather than as an exception,
 * while network failures still throw. Each news-service list call takes a language code. The
 * profile and static calls, and every cms-amadeus or weather call, take none.
 */
package com.prirezo.app.api.service

import com.prirezo.app.model.banner.BannerItem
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
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HomeService {

    /**
     * The fixed query string stays in place and language_code is appended after it, for example
     * ...&unexpired=true&language_code=en. Only this list sends limit=10; the
     * other list calls send no limit.
     */
    @GET("news-service/api/v1/banner/list?limit=10&status=ACTIVE&unexpired=true")
    suspend fun getSlider(@Query("language_code") languageCode: String): Response<HomeBannerItem>

    /**
     * getLuggage, getPolicy, getNews and getPromotion share one pattern: a fixed
     * status=ACTIVE&unexpired=true filter with language_code appended, each parsed into its own
     * model. Unlike getSlider, they request no page size.
     */
    @GET("news-service/api/v1/luggage/list?status=ACTIVE&unexpired=true")
    suspend fun getLuggage(@Query("language_code") languageCode: String): Response<LuggageItem>

    @GET("news-service/api/v1/policy/list?status=ACTIVE&unexpired=true")
    suspend fun getPolicy(@Query("language_code") languageCode: String): Response<PolicyItem>

    @GET("news-service/api/v1/news/list?status=ACTIVE&unexpired=true")
    suspend fun getNews(@Query("language_code") languageCode: String): Response<NewsItem>

    @GET("news-service/api/v1/promotion/list?status=ACTIVE&unexpired=true")
    suspend fun getPromotion(@Query("language_code") languageCode: String): Response<PromotionItem>

    /**
     * point_of_sale is a second required query, so the gift list depends on both language and
     * point of sale. This path carries no ACTIVE or unexpired filter.
     */
    @GET("news-service/api/v1/gift/list-mobile")
    suspend fun getGift(
        @Query("language_code") languageCode: String,
        @Query("point_of_sale") pointOfSale: String
    ): Response<HomeGiftItem>

    /**
     * idGift goes into the path segment with Retrofit's default encoding, so a slash inside the id
     * is sent as %2F rather than starting a new segment. No language_code is sent, unlike getGift.
     */
    @GET("news-service/api/v1/gift/profile/{idGift}")
    suspend fun getGiftProfile(@Path("idGift") idGift: String): Response<HomeGiftResource>

    /**
     * Sends status=ACTIVE but, unlike the luggage, policy, news and promotion lists, no unexpired
     * filter.
     */
    @GET("news-service/api/v1/faq-category/list?status=ACTIVE")
    suspend fun getFaqList(@Query("language_code") languageCode: String): Response<FaqListItem>

    /**
     * getNewsNews and getNewsBlog take no arguments and both parse into NewThumb, so one model
     * serves both static pages.
     */
    @GET("news-service/api/v1/static/news")
    suspend fun getNewsNews(): Response<NewThumb>

    @GET("news-service/api/v1/static/blog")
    suspend fun getNewsBlog(): Response<NewThumb>

    /**
     * When the caller leaves limit out, limit=-1 is sent, giving for example
     * ...status=ACTIVE&language_code=en&limit=-1. Passing any other Int replaces it.
     */
    @GET("news-service/api/v1/faq/list?status=ACTIVE")
    suspend fun getFaqDetail(@Query("language_code") languageCode: String,@Query("limit") limit: Int = -1): Response<FaqDetailItem>

    @GET("news-service/api/v1/contact/list?status=ACTIVE")
    suspend fun getContact(@Query("language_code") languageCode: String): Response<ContactItem>

    /**
     * getHolidayProfile and getBannerProfile each fetch one record by id through a path segment
     * and, like getGiftProfile, send no language code.
     */
    @GET("news-service/api/v1/holiday/profile/{idHoliday}")
    suspend fun getHolidayProfile(@Path("idHoliday") idHoliday: String): Response<HomeHolidayResource>

    @GET("news-service/api/v1/banner/profile/{idBanner}")
    suspend fun getBannerProfile(@Path("idBanner") idBanner: String): Response<HomeBannerResource>

    /**
     * If the caller omits device_id, customer_type_code or status, fixed defaults are sent.
     * language_code has no default and must be given. This is the same endpoint as
     * getPelsaTiaUser; the device form sends device_id instead of user_id.
     */
    @GET("news-service/api/v1/popup/history/list")
    suspend fun getPelsaTiaDevice(
        @Query("device_id") device_id: String = "fb5090a393480537",
        @Query("customer_type_code") customer_type_code: String = "VANG-LAI",
        @Query("language_code") language_code: String,
        @Query("status") status: String = "ACTIVE"
    ): Response<BannerItem>

    /**
     * Counterpart of getPelsaTiaDevice keyed by user_id. Here user_id and customer_type_code have
     * no defaults and must be passed, and only status falls back to ACTIVE.
     */
    @GET("news-service/api/v1/popup/history/list")
    suspend fun getPelsaTiaUser(
        @Query("user_id") user_id: String,
        @Query("customer_type_code") customer_type_code: String,
        @Query("language_code") language_code: String,
        @Query("status") status: String = "ACTIVE"
    ): Response<BannerItem>

    /**
     * Fetches all home configuration in a single request that takes no arguments.
     */
    @GET("api/v1/cms-amadeus/config/all")
    suspend fun getHomeConfig(): Response<HomeConfigItem>

    /**
     * The RequestBody is sent unchanged without a converter, so the caller must build the body and
     * set its media type. getHighlightAncillaryByPos follows the same pattern.
     */
    @POST("api/v1/cms-amadeus/fare-deal-mb")
    suspend fun getTellaLorByPOS(@Body body: RequestBody): Response<HomeTellaLorItem>

    @GET("api/v1/cms-amadeus/city/all-fare-deal")
    suspend fun getCityByCountry(): Response<HomeCityItem>

    /**
     * country_code narrows the fare-deal cities to one country, whereas getCityByCountry above
     * sends no country at all.
     */
    @GET("api/v1/cms-amadeus/city-by-country-code-language-fare-deal-on")
    suspend fun getTellaLorCity(@Query("country_code") countryCode: String): Response<HomeTellaLorCityItem>

    @GET("api/v1/cms-amadeus/more/all-mobile")
    suspend fun getHomeMore(): Response<HomeMoreItem>

    @GET("api/v1/cms-amadeus/point-of-sale/all-for-mobile")
    suspend fun getPointOfSale(): Response<PointOfSaleItem>

    /**
     * city_code is required and selects the single city whose data comes back.
     */
    @GET("api/v1/cms-amadeus/city-by-city-code")
    suspend fun getCityToCity(@Query("city_code") cityCode: String): Response<HomeCityToCityItem>

    @POST("api/v1/cms-amadeus/highlight-mb")
    suspend fun getHighlightAncillaryByPos(@Body body: RequestBody): Response<HomeAncillaryHighLightItem>

    /**
     * Both coordinates go out as their Double string form, so lat=10.5 and long=20.25 become
     * ...?lat=10.5&long=20.25. This call sits under api/v1/amadeus rather than cms-amadeus.
     */
    @GET("api/v1/amadeus/weather/get-by-geoposition")
    suspend fun getLocationWeather(
        @Query("lat") lat: Double,
        @Query("long") long: Double,
    ): Response<HomeWeatherItem>
}
