package com.prirezo.app.api.respository

import com.prirezo.app.api.source.HomeRemoteDataSource
import com.prirezo.app.model.bottom_sheet.LuggageItem
import com.prirezo.app.model.bottom_sheet.NewThumb
import com.prirezo.app.model.bottom_sheet.NewsItem
import com.prirezo.app.model.bottom_sheet.PolicyItem
import com.prirezo.app.model.bottom_sheet.PromotionItem
import com.prirezo.app.model.banner.BannerItem
import com.prirezo.app.model.banner.PopUpMes
import com.prirezo.app.model.home.HomeBannerItem
import com.prirezo.app.model.home.HomeWeatherItem
import com.prirezo.app.model.pointofsale.PointOfSaleItem
import nu.b0_2

/**
 * Every call here forwards straight to remoteDataSource, adding no caching, retries or mapping, so
 * any such behaviour must live in the data source or the caller.
 */
class HomeRepository (val remoteDataSource: HomeRemoteDataSource) {

    /**
     * Latitude goes first and longitude second, passed through unchanged; swapping them would
     * still compile because both are Double.
     */
    suspend fun getLocationWeather(lat: Double, long: Double): b0_2<HomeWeatherItem> = remoteDataSource.getLocationWeather(lat, long)

    suspend fun getLuggage(): b0_2<LuggageItem> = remoteDataSource.getLuggage()

    suspend fun getNews(): b0_2<NewsItem> = remoteDataSource.getNews()

    suspend fun getNewsBlog(): b0_2<NewThumb> = remoteDataSource.getNewsBlog()

    suspend fun getNewsNews(): b0_2<NewThumb> = remoteDataSource.getNewsNews()

    suspend fun getPointOfSale(): b0_2<PointOfSaleItem> = remoteDataSource.getPointOfSale()

    suspend fun getPolicy(): b0_2<PolicyItem> = remoteDataSource.getPolicy()

    suspend fun getPelsaTia(): b0_2<BannerItem> = remoteDataSource.getPelsaTia()

    suspend fun getPromotion(): b0_2<PromotionItem> = remoteDataSource.getPromotion()

    suspend fun getSlider(): b0_2<HomeBannerItem> = remoteDataSource.getSlider()

    /**
     * The notifyId string is forwarded unchanged and not checked for blank input.
     */
    suspend fun updatePelsaTiaRead(notifyId: String): b0_2<PopUpMes> = remoteDataSource.updatePelsaTiaRead(notifyId)

}
