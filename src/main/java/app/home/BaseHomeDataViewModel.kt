/*
 * Loads and holds the data of a home screen. loadHomeData stamps the refresh time, resets the
 * status counters and starts each section's fetch in its own coroutine. serverStatus, retryCount
 * and lastRefreshTime are shared by loadHomeData, countFailure and canRefresh, which together
 * decide between the normal, no-network and repeated-failure states. Any repository flow passed
 * through checkServerMaintenance can switch the model into maintenance mode and cancel its
 * coroutine scope. When constructed with needLoadData, it stores a default point of sale from the
 * device language if none is saved, then starts loading at once.
 */
package app.home

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.cancel
import ka.UserDataSource
import app.auth.AuthNavigationTarget
import app.auth.SessionPreferences
import local.LocalDataApi
import app.error3.AppException
import logging.Logger
import app.sdk.facade.PrireZoSdk as AirlineSdk
import app.support.AppUtils
import app.ui.common.ContextUtils
import app.util.SingleEvent
import app.util4.AppUtil
import com.prirezo.app.api.NetworkResult
import com.prirezo.app.api.respository.HomeRepository
import com.prirezo.app.model.home.BaseHomeItem
import com.prirezo.app.model.home.HomeAncillaryHighLightDataX
import com.prirezo.app.model.home.HomeBannerDataX
import com.prirezo.app.model.home.HomeGiftDataX
import com.prirezo.app.model.home.HomeTellaLorCityDataX
import com.prirezo.app.model.home.HomeTellaLorDataX
import com.prirezo.app.model.home.HomeWeatherItemX
import com.prirezo.app.model.pointofsale.PointOfSaleData
import com.useinsider.insider.Insider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

open class BaseHomeDataViewModel(
    application: Application,
    val homeRepository: HomeRepository,
    val dataApiLocal: LocalDataApi,
    val prireZoSdk: AirlineSdk,
    val preference: SessionPreferences,
    val authRepository: UserDataSource,
    needLoadData: Boolean
) : AndroidViewModel(application) {
    /**
     * Built from the runtime class name, so a subclass logs under its own name rather than
     * BaseHomeDataViewModel's.
     */
    private val TAG = AppUtil.formatLogTag(javaClass.simpleName)

    /**
     * Stamped by loadHomeData, and canRefresh measures its 500 ms and 10 s windows from it. While
     * it is 0 the elapsed time is the whole epoch time, so canRefresh returns false.
     */
    var lastRefreshTime = 0L
    // 0: bình thường, -1: không có mạng, 1: thất bại nhiều lần
    val serverStatus = MutableLiveData(0)
    /**
     * Counts calls to countFailure since the last loadHomeData, which resets it to 0.
     */
    var retryCount = 0

    val maintenanceMode = MutableLiveData<Boolean>()
    val loadingCityData = MutableLiveData<Boolean>()

    val loadingHomeData = MutableLiveData<Boolean>()
    // Data
    val bannersLiveData = MutableLiveData<List<HomeBannerDataX>>()
    val tellaLorCitiesLiveData = MutableLiveData<List<HomeTellaLorCityDataX>>()
    val fareDealsLiveData = MutableLiveData<List<HomeTellaLorDataX>>()
    val weatherLiveData = MutableLiveData<HomeWeatherItemX>()
    val ancillaryHighlightsLiveData = MutableLiveData<List<HomeAncillaryHighLightDataX>>()
    /** The gift vouchers of giftStore, starting with what the store already holds. */
    val giftsLiveData = MutableLiveData<List<HomeGiftDataX>>(dataApiLocal.giftStore.getAll())

    val serverResultLiveData = MutableLiveData<SingleEvent<AppException?>>()


    val loadingFlag = MutableLiveData(false)

    val generalDataFlag = MutableStateFlow(false)


    // TellaLor
    val tellaLorFlagA = MutableStateFlow(false)
    val tellaLorFlagB = MutableStateFlow(false)
    /**
     * Emits true only while both flags are true. It is a cold combined flow, so each collector
     * gets its own combination, and the first value is false because both StateFlows start at
     * false.
     */
    val tellaLorStatus = combine(tellaLorFlagA, tellaLorFlagB) { a, b -> a && b }


    // Gift Voucher
    val giftVoucherFlagA = MutableStateFlow(false)
    val giftVoucherFlagB = MutableStateFlow(false)
    /**
     * Same rule as tellaLorStatus, applied to the two gift voucher flags.
     */
    val giftVoucherStatus = combine(giftVoucherFlagA, giftVoucherFlagB) { a, b -> a && b }

    /**
     * Runs after every property above has been initialized, so loadHomeData can use the LiveData
     * and flows it touches; a property declared below this block would still be null here.
     */
    init {
        if (needLoadData) {
            // An empty value under key 29 means no point of sale is saved yet, so one is picked
            // from the device language.
            val pointOfSaleCode = preference.getString(29, "")
            if (pointOfSaleCode.isEmpty()) {
                val lang = java.util.Locale.getDefault().language
                // Only Vietnamese matches. A locale language of vi gives language vi and point of
                // sale VN, while en, fr or any other gives language en and point of sale EN; both
                // keep currency VND and country VN.
                if (lang.uppercase() == "VI") {
                    preference.savePointOfSale(
                        PointOfSaleData(
                            language = "vi", currencyCode = "VND", pointOfSaleCode = "VN", countryCode = "VN"
                        )
                    )
                    // The strings stored under keys 17 and 16 are written in the chosen language.
                    preference.putString(17, "Tiếng Việt")
                    preference.putString(16, "Việt Nam")
                } else {
                    preference.savePointOfSale(
                        PointOfSaleData(
                            language = "en" , currencyCode = "VND", pointOfSaleCode = "EN", countryCode = "VN"
                        )
                    )
                    preference.putString(17, "English")
                    preference.putString(16, "Vietnam")
                }
            }
            // Loading starts inside the constructor, so the view model must be created on the main
            // thread, since loadHomeData sets LiveData values directly.
            loadHomeData()
        }

        // Logged whether or not loading was requested.
        Logger.instance.log(TAG, "deviceID = ${prireZoSdk.getSessionId()}")
        Logger.instance.log(TAG, "userId = ${prireZoSdk.getPnrNumberOrEmpty()} | type = BBC")
    }


    /**
     * Returns true only when the last loadHomeData was at most 10 s ago and either at most 500 ms
     * ago or a network is up; every other case flags serverStatus as -1 and returns false.
     * Example: a load 3 s ago on Wi-Fi gives true, while a load 12 s ago gives false even with a
     * network.
     */
    fun canRefresh(): Boolean {
        // True only for an active network that reports a cellular, Wi-Fi or Ethernet transport; no
        // active network, no capabilities or any other transport gives false.
        fun isNetworkAvailable(): Boolean {
            val cm = getApplication<Application>()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = cm.activeNetwork ?: return false
            val capabilities = cm.getNetworkCapabilities(network) ?: return false
            return when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        }

        // chỉ làm mới trong vòng 10 giây kể từ lần làm mới cuối
        if (System.currentTimeMillis() - lastRefreshTime <= 10000L) {
            // debounce 500ms
            if (System.currentTimeMillis() - lastRefreshTime <= 500L) {
                // Within 500 ms the network is not checked at all.
                return true
            }
            if (isNetworkAvailable()) {
                return true
            }
        }
        // Written only on change, because setting value notifies observers even when it is equal;
        // this must run on the main thread.
        if (serverStatus.value != -1) {
            serverStatus.value = -1
        }
        return false
    }

    /**
     * Returns the cityName of the last successful result, or an empty string when the flow yields
     * no success, throws, or carries a null payload or name.
     */
    suspend fun getCityByCity(code: String): String {
        Logger.instance.log("GetData CityByCity: start")
        var tmp = ""

        runCatching {
            homeRepository.getCityToCity(code)
                .checkServerMaintenance()
                .collect {
                    when (it) {
                        is NetworkResult.Success -> {
                            tmp = it.data?.payload?.cityName.orEmpty()
                        }

                        else -> {}

                    }
                }
        }
        return tmp
    }

    /**
     * Keeps items whose language equals getSessionToken() ignoring case and whose status is 1. It
     * sorts them by displayOrder ascending with a null order last, e.g. orders 2, null, 1 become
     * 1, 2, null. Ties go newest updatedAt first, parsed with the app locale, and a missing or
     * unparseable date sorts after a dated item.
     */
    fun filterAndSort(list: List<BaseHomeItem>): List<BaseHomeItem> {
        val fm = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", ContextUtils.getAppLocale(getApplication()))
        val filtered = list.filter {
            val langOk = it.language?.lowercase() ==
                    prireZoSdk.getSessionToken().lowercase() // ngôn ngữ hiện tại
            val statusOk = it.status == 1
            langOk && statusOk
        }
        val sorted = filtered.sortedWith(DateTieBreakComparator(DisplayOrderComparator(), this, fm))
        Logger.instance.log("GetData sorted: ${list.size}")

        return sorted
    }

    /**
     * The fourth call since the last loadHomeData moves serverStatus to 1, and later calls keep it
     * there; for example, retryCount going from 3 to 4 triggers it.
     */
    fun countFailure() {
        retryCount++
        if (retryCount >= 4) {
            if (serverStatus.value != 1) {
                serverStatus.value = 1
            }
        }
    }

    /**
     * A plain-parameter entry point for the extension below. The distinct JVM name is needed
     * because the extension compiles with its receiver as the first parameter and would otherwise
     * have the same JVM signature.
     */
    @JvmName("checkServerMaintenanceOf")
    fun <T : Any, E : Any> checkServerMaintenance(flow: Flow<NetworkResult<T, E>>): Flow<NetworkResult<T, E>> =
        flow.checkServerMaintenance()

    /**
     * Passes each result through unchanged. A result whose code is ERR_BAV_SYSTEM_MAINTENANCE
     * posts maintenance mode, resets serverStatus to 0 and cancels the AppUtils view model scope,
     * ending the coroutines launched in it. Because serverStatus is set through value, the flow
     * must be collected on the main thread.
     */
    fun <T : Any, E : Any> Flow<NetworkResult<T, E>>.checkServerMaintenance(
    ): Flow<NetworkResult<T, E>> {
        return this.onEach { result ->
            when {

                result.code == "ERR_BAV_SYSTEM_MAINTENANCE" -> {
                    maintenanceMode.postValue(true)     // ✅ đảm bảo UI cập nhật
                    serverStatus.value = 0
                    // hủy hết coroutine
                    AppUtils.getViewModelScope(this@BaseHomeDataViewModel).cancel()
                }

            }
        }
    }

    /**
     * Must run on the main thread, as it sets LiveData values directly. It restarts the window
     * that canRefresh measures, clears the status and failure count, then launches each section
     * load separately, so they finish in no fixed order.
     */
    fun loadHomeData(){
        loadingCityData.value = false
        loadingHomeData.value = false
        lastRefreshTime = System.currentTimeMillis()
        serverStatus.value = 0
        maintenanceMode.value = false

        retryCount = 0
        AppUtils.getViewModelScope(this).launch {
            GetHomeMetaDataContinuation(this@BaseHomeDataViewModel)
        }
        AppUtils.getViewModelScope(this).launch {
            GetHomeConfigContinuation(this@BaseHomeDataViewModel)
        }
        AppUtils.getViewModelScope(this).launch {
            FetchSlider(this@BaseHomeDataViewModel)()
        }
        AppUtils.getViewModelScope(this).launch {
            FetchPelsaTia(this@BaseHomeDataViewModel)()
        }
        // Reads the same key 29 that init checks; with nothing stored, the country load receives
        // an empty string.
        val selectedCountry = preference.getString(29, "")
        AppUtils.getViewModelScope(this).launch {
            fetchCityByCountry(this@BaseHomeDataViewModel, selectedCountry)
        }
        val code = preference.getPointOfSale().pointOfSaleCode
        // The point-of-sale loads start only when a code is stored; with a null code all three are
        // skipped.
        code?.let {
            AppUtils.getViewModelScope(this).launch {
                fetchTellaLorCity(it)
            }
            AppUtils.getViewModelScope(this).launch {
                GetHighLightAncillaryByPosContinuation(this@BaseHomeDataViewModel, it)
            }
            AppUtils.getViewModelScope(this).launch {
                fetchGift(this@BaseHomeDataViewModel, it)
            }

        }

        val calendar = Calendar.getInstance()

        // Ngày kết thúc: bây giờ
        val endDate = calendar.time // Now

        // Notices are cleared on every reload, even when the session is invalid and no
        // message-center query follows.
        dataApiLocal.notices.clear()
        val session = preference
        if (session.isSessionValid()) {
                // Ngày bắt đầu: 14 ngày trước
                val startDate = Calendar.getInstance().apply {
                    time = Date()
                    add(Calendar.DAY_OF_MONTH, -14)
                }.time
                // Asks Insider for message-center data between 14 days ago and now, with the
                // results handed to MessageCenterCallback.
                Insider.Instance.getMessageCenterData(
                    1000,
                    startDate,
                    endDate,
                    MessageCenterCallback(this)
                )
        }
        // Launched last, after the notices were cleared above.
        AppUtils.getViewModelScope(this).launch {
            GetHomeMoreContinuation(this@BaseHomeDataViewModel)
        }

    }

    /**
     * Launches fetchTellaLorByPos without waiting, so this returns before the load finishes.
     */
    fun setPointOfSale(pos: String, startingPos: String) {
        AppUtils.getViewModelScope(this).launch {
            fetchTellaLorByPos(pos, startingPos)
        }


    }

    /**
     * With a non-empty session token, the type comes from userType: exactly CA-NHAN gives
     * Individual, and any other value gives Enterprise. Without a token, an SDK login with a
     * non-empty PNR gives BBC, otherwise None.
     */
    fun getUserType(): AuthNavigationTarget {
        return if (!(preference.getSessionData().token as String?).isNullOrEmpty()) {
            if (preference.getSessionData().userType == "CA-NHAN")
                AuthNavigationTarget.Individual // "Cá nhân"
            else
                AuthNavigationTarget.Enterprise // "Doanh nghiệp"
        } else {
            if(prireZoSdk.isLoggedIn() && !prireZoSdk.getPnrNumberOrEmpty().isNullOrEmpty() && "BBC" == "BBC")
                AuthNavigationTarget.BBC
            else AuthNavigationTarget.None
        }
    }
}
