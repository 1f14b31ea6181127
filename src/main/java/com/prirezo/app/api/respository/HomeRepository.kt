/*
 * Exposes remote calls as cold flows. Each method builds a flow that, when collected, calls the
 * matching remoteDataSource function through safeApiCall, emits the one NetworkResult that comes
 * back, and then completes. Because of flowOn, the request runs on Dispatchers.IO while the
 * collector keeps its own context. No state is held apart from the injected data source, so the
 * methods can be called in any order, and each collection makes a fresh request.
 */
package com.prirezo.app.api.respository

import com.prirezo.app.api.BaseApiResponse
import com.prirezo.app.api.NetworkResult
import com.prirezo.app.api.source.HomeRemoteDataSource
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
import com.prirezo.app.model.home.HomeCityItem
import com.prirezo.app.model.home.HomeCityToCityItem
import com.prirezo.app.model.home.HomeTellaLorCityItem
import com.prirezo.app.model.home.HomeTellaLorItem
import com.prirezo.app.model.home.HomeGiftItem
import com.prirezo.app.model.home.HomeWeatherItem
import com.prirezo.app.model.more.HomeMoreItem
import com.prirezo.app.model.pointofsale.PointOfSaleItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * safeApiCall is inherited from BaseApiResponse. remoteDataSource is a public val, so callers can
 * also reach the data source directly and get results without the NetworkResult wrapping.
 */
class HomeRepository(val remoteDataSource: HomeRemoteDataSource) : BaseApiResponse() {
    /**
     * Calling this only builds the flow; no request is sent until it is collected. Collecting the
     * same returned flow twice sends two requests, because nothing is cached here.
     */
    suspend fun getSlider(): Flow<NetworkResult<HomeBannerItem, Any>> = flow {
        // Whatever safeApiCall returns for this block is emitted as the single value. A collector
        // should therefore expect exactly one emission per collection, whether the call succeeds
        // or fails.
        emit(safeApiCall {
            remoteDataSource.getSlider()
        })
    }.flowOn(Dispatchers.IO)
    suspend fun getCityByCountry(): Flow<NetworkResult<HomeCityItem, Any>> = flow {
        emit(safeApiCall {
            remoteDataSource.getCityByCountry()
        })
    }.flowOn(Dispatchers.IO)
    /**
     * pos is passed to the data source unchanged; this repository does no checking or trimming of
     * it.
     */
    suspend fun getTellaLorCity(pos:String): Flow<NetworkResult<HomeTellaLorCityItem, Any>> = flow {
        emit(safeApiCall {
            remoteDataSource.getTellaLorCity(pos)
        })
    }.flowOn(Dispatchers.IO)
    suspend fun getTellaLorByPos(pos:String): Flow<NetworkResult<HomeTellaLorItem, Any>> = flow {
        emit(safeApiCall {
            remoteDataSource.getTellaLorByPos(pos)
        })
    }.flowOn(Dispatchers.IO)
    suspend fun getFaqDetail(): Flow<NetworkResult<FaqDetailItem, Any>> = flow {
        emit(safeApiCall {
            remoteDataSource.getFaqDetail()
        })
    }.flowOn(Dispatchers.IO)
    suspend fun getPromotion(): Flow<NetworkResult<PromotionItem, Any>> = flow {
        emit(safeApiCall {
            remoteDataSource.getPromotion()
        })
    }.flowOn(Dispatchers.IO)
    /**
     * This shares its result type NewThumb with getNewsNews, and only the data source call
     * differs. A collector that merges both flows cannot tell their results apart by type.
     */
    suspend fun getNewsBlog(): Flow<NetworkResult<NewThumb, Any>> = flow {
        emit(safeApiCall {
            remoteDataSource.getNewsBlog()
        })
    }.flowOn(Dispatchers.IO)
    suspend fun getNewsNews(): Flow<NetworkResult<NewThumb, Any>> = flow {
        emit(safeApiCall {
            remoteDataSource.getNewsNews()
        })
    }.flowOn(Dispatchers.IO)

    suspend fun getLuggage(): Flow<NetworkResult<LuggageItem, Any>> = flow {
        emit(safeApiCall {
            remoteDataSource.getLuggage()
        })
    }.flowOn(Dispatchers.IO)
    suspend fun getNews(): Flow<NetworkResult<NewsItem, Any>> = flow {
        emit(safeApiCall {
            remoteDataSource.getNews()
        })
    }.flowOn(Dispatchers.IO)
    suspend fun getPolicy(): Flow<NetworkResult<PolicyItem, Any>> = flow {
        emit(safeApiCall {
            remoteDataSource.getPolicy()
        })
    }.flowOn(Dispatchers.IO)
    suspend fun getFaqList(): Flow<NetworkResult<FaqListItem, Any>> = flow {
        emit(safeApiCall {
            remoteDataSource.getFaqList()
        })
    }.flowOn(Dispatchers.IO)
    suspend fun getContact(): Flow<NetworkResult<ContactItem, Any>> = flow {
        emit(safeApiCall {
            remoteDataSource.getContact()
        })
    }.flowOn(Dispatchers.IO)
    /**
     * lat and long are forwarded in this order. Swapping the arguments at a call site would still
     * compile, because both are Double, but would query a different point.
     */
    suspend fun getLocationWeather(lat:Double,long:Double): Flow<NetworkResult<HomeWeatherItem, Any>> = flow {
        emit(safeApiCall {
            remoteDataSource.getLocationWeather(lat, long)
        })
    }.flowOn(Dispatchers.IO)
    /**
     * The method name spells HighlightAncillary, while the data source call it makes is named
     * getHighLightAncillaryByPos.
     */
    suspend fun getHighlightAncillaryByPos(pos:String): Flow<NetworkResult<HomeAncillaryHighLightItem, Any>> = flow {
        emit(safeApiCall {
            remoteDataSource.getHighLightAncillaryByPos(pos)
        })
    }.flowOn(Dispatchers.IO)

    suspend fun getHomeConfig(): Flow<NetworkResult<HomeConfigItem, Any>> = flow {
        emit(safeApiCall {
            remoteDataSource.getHomeConfig()
        })
    }.flowOn(Dispatchers.IO)

    suspend fun getHomeMore(): Flow<NetworkResult<HomeMoreItem, Any>> = flow {
        emit(safeApiCall {
            remoteDataSource.getHomeMore()
        })
    }.flowOn(Dispatchers.IO)

    /**
     * pos is forwarded unchanged, just as in getTellaLorCity and getTellaLorByPos.
     */
    suspend fun getGift(pos:String): Flow<NetworkResult<HomeGiftItem, Any>> = flow {
        emit(safeApiCall {
            remoteDataSource.getGift(pos)
        })
    }.flowOn(Dispatchers.IO)

    suspend fun getPointOfSale(): Flow<NetworkResult<PointOfSaleItem, Any>> = flow {
        emit(safeApiCall {
            remoteDataSource.getPointOfSale()
        })
    }.flowOn(Dispatchers.IO)

    suspend fun getPelsaTia(): Flow<NetworkResult<BannerItem, Any>> = flow {
        emit(safeApiCall {
            remoteDataSource.getPelsaTia()
        })
    }.flowOn(Dispatchers.IO)
    /**
     * Each collection calls updatePelsaTiaRead again with the same notifyId. Collecting this flow
     * more than once, for example after a configuration change, repeats the request.
     */
    suspend fun updatePelsaTiaRead(notifyId:String): Flow<NetworkResult<PopUpMes, Any>> = flow {
        emit(safeApiCall {
            remoteDataSource.updatePelsaTiaRead(notifyId)
        })
    }.flowOn(Dispatchers.IO)

    /**
     * cityCode is forwarded as given; its format is whatever the data source expects.
     */
    suspend fun getCityToCity(cityCode:String): Flow<NetworkResult<HomeCityToCityItem, Any>> = flow {
        emit(safeApiCall {
            remoteDataSource.getCityToCity(cityCode)
        })
    }.flowOn(Dispatchers.IO)



}
