/*
 * Holds the home screen's state and calls the backend to register, update and unregister the
 * device's notification token, sign out, load the wallet user and log eKYC and face results. Each
 * call is sent as a Volley request on one queue shared by all instances. Filter flags, dates, tab,
 * OTP timer and notice state are plain fields and LiveData that screens read and write, many
 * through alias properties that delegate to the same backing fields. updateDeviceToken and
 * unregisterDevice need deviceToken; when it is blank they ask Firebase for a token and return
 * without sending anything. Results and errors go to listener classes that receive this view
 * model.
 */
package com.prirezo.app.ui.activity.home

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import android.app.Application as App
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley

import app.home.BaseHomeDataViewModel
import app.sdk.facade.PrireZoSdk as AirlineSdk

import com.prirezo.app.api.respository.HomeRepository
import com.prirezo.app.model.bottom_sheet.NoticeDataX
import com.prirezo.app.model.wallet.CalendarItem
import com.prirezo.app.model.wallet.GarveTixItem

import com.google.firebase.messaging.FirebaseMessaging
import com.useinsider.insider.Insider

import config.ApiConfig

import app.util4.AppUtil
import app.util4.toCalendarItem

import app.callbacks.BearerPostRequest
import app.callbacks.FcmTokenCompleteListener
import app.callbacks.HomeCallbackDispatcher
import app.callbacks.runHomeCountDown
import app.callbacks.JsonPostRequest
import app.callbacks.MessageFormatter
import app.callbacks.ResultCallbacks
import app.home.MessageCenterCallback
import app.callbacks.RetryFcmTokenListener
import app.callbacks.RetryLoadListener
import app.callbacks.ViewModelResponseHandler

import local.LocalDataApi
import com.google.gson.reflect.TypeToken

import app.auth.AuthNavigationTarget
import app.auth.MainTab
import app.auth.SessionPreferences

import ka.UserDataSource
import app.util.SingleEvent
import timber.log.Timber

import java.nio.charset.Charset
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

class HomeActivityViewModel(
    application: Application,
    repository: HomeRepository, dataApiLocal: LocalDataApi,
    prireZoSdk: AirlineSdk,
    preference: SessionPreferences,
    authRepository: UserDataSource
) : BaseHomeDataViewModel(
    application,
    repository, dataApiLocal,
    prireZoSdk,
    preference, authRepository, false
) {
    var isFaceDone: Boolean = false

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0

        /**
         * Created on first use by requestQueue and kept in the companion object, so every instance
         * of this view model shares one queue.
         */
        private var sharedQueue: RequestQueue? = null
    }

    /**
     * Locks on the companion object so two threads cannot each create a queue, and builds the
     * queue from the application context.
     */
    private fun requestQueue(): RequestQueue = synchronized(HomeActivityViewModel) {
        sharedQueue ?: Volley.newRequestQueue(getApplication<App>()).also { sharedQueue = it }
    }

    var garveTixItem: GarveTixItem? = null
    var currentUserType: AuthNavigationTarget? = null
    var isEkycRequired: Boolean = false
    var isFaceRequired: Boolean = false
    var isEkycDone: Boolean = false
    var isWalletLoaded: Boolean = false
    var isNoticeLoaded: Boolean = false
    var isRefreshing: Boolean = false
    var retryCount2 = 0
    var isOtpSent: Boolean = false

    var cashInFilter: Boolean = false
    var receiveFilter: Boolean = false
    var fundFilter: Boolean = false
    var cashOutFilter: Boolean = false

    var successFilter: Boolean = false
    var failFilter: Boolean = false
    var pendingFilter: Boolean = false

    // The names under which the wallet's history filter reads (TransactionHistoryFilterFragment)
    // and writes (FilterApplyListener) the filter above: deposit, receive, transfer, withdraw;
    // success, fail, pending; the chosen dates.
    var allSelected by ::cashInFilter
    var incomeSelected by ::receiveFilter
    var expenseSelected by ::fundFilter
    var pendingSelected by ::cashOutFilter
    var successSelected by ::successFilter
    var failedSelected by ::failFilter
    var todaySelected by ::pendingFilter
    var filterAllSelected by ::cashInFilter
    var filterIncomeSelected by ::receiveFilter
    var filterExpenseSelected by ::fundFilter
    var filterPendingSelected by ::cashOutFilter
    var filterSuccessSelected by ::successFilter
    var filterFailedSelected by ::failFilter
    var filterTodaySelected by ::pendingFilter
    /**
     * filterStartItem and filterEndItem read and write startDate and endDate directly, so a date
     * picked through the filter changes the range used everywhere else.
     */
    var filterStartItem by ::startDate
    var filterEndItem by ::endDate
    /**
     * Read-only and computed on each access, so it always returns the current endDate rather than
     * a copy taken earlier.
     */
    val changeDateResult get() = endDate
    var walletItem by ::garveTixItem
    /** Set when the wallet link flow starts from the wallet notice screen. */
    var linkWalletPending: Boolean = false
    /** The linked-card list: reload it on next showing, its card count, the card whose linking is in progress. */
    var isNeedRefresh: Boolean = false
    var cardCount = 0
    var resourceNumberProcessing: String = ""
    /**
     * Short names for the comma-joined filter strings built by the two methods below.
     */
    fun type() = getTransactionTypeFilter()
    fun status() = getTransactionStatusFilter()

    /**
     * Starts at None and is set from getUserType() in init; loginChanged maps it to whether a user
     * type is present.
     */
    val userTypeState = MutableLiveData(AuthNavigationTarget.None)
    val currentTab = MutableLiveData(MainTab.Home)

    val loadingState = MutableLiveData(false)
    val isHomeVisible = MutableLiveData(true)

    var pendingTransactionId: String = ""
    /**
     * notices exposes this same object, so a value set through either name reaches the same
     * observers.
     */
    private val noticesResult = MutableLiveData<SingleEvent<Unit>>()
    var deviceToken: String = ""
    var pendingDeviceToken: String = ""
    val notices: MutableLiveData<SingleEvent<Unit>> = noticesResult
    val selectedFilter = MutableLiveData<Any?>()

    var firstName: String = ""
    var lastName: String = ""
    var idNumber: String = ""
    var passportNumber: String = ""
    var phoneNumber: String = ""
    val otpCountdown = MutableLiveData<Int>()
    var startDate: CalendarItem? = null
    var endDate: CalendarItem? = null
    val selectedIndex = MutableLiveData<Int>()
    var searchText: String = ""
    private val walletState = MutableLiveData<Any?>()
    val selectedStatusIndex = MutableLiveData<Int>()
    val selectedTypeIndex = MutableLiveData<Int>()

    /**
     * Sets the starting state: the user type, an OTP countdown of 0 (startOtpCountdown reads it
     * with !!), a date range covering the last 30 days up to now, and -1 in the three index
     * LiveData.
     */
    init {
        userTypeState.value = getUserType()
        otpCountdown.value = 0
        MutableLiveData<Any?>(null)
        val start = Calendar.getInstance()
        val toTime = Calendar.getInstance().time
        start.time = toTime
        // Calendar.add carries across month and year boundaries, so the range is 30 days long
        // however early in the month the screen opens.
        start.add(Calendar.DAY_OF_MONTH, -30)
        startDate = toCalendarItem(start.time)
        endDate = toCalendarItem(toTime)
        selectedIndex.value = -1

        selectedStatusIndex.value = -1
        selectedTypeIndex.value = -1
    }

    /**
     * Asks Insider for message-center data from the last 14 days up to now, handing the result to
     * a MessageCenterCallback that holds this view model.
     */
    fun loadMessageCenter() {
        val start = Calendar.getInstance().apply {
            time = Date()
            add(Calendar.DAY_OF_MONTH, -14)
        }
        val startLong = start.time
        val end = Calendar.getInstance().time
        // The cached notices are cleared before the session check, so when the session is not
        // valid the list is left empty and no request is made.
        dataApiLocal.notices.clear()
        if (preference.isSessionValid()) {
            Insider.Instance.getMessageCenterData(
                1000,
                startLong,
                end,
                MessageCenterCallback(this)
            )
        }
    }

    /**
     * Joins the chosen status flags in the fixed order SUCCESS, FAIL, PENDING and drops the
     * trailing comma. With success and pending set the result is "SUCCESS,PENDING"; with none set
     * it is an empty string.
     */
    fun getTransactionStatusFilter(): String {
        var statuses = ""
        if (successFilter) statuses += "SUCCESS,"
        if (failFilter) statuses += "FAIL,"
        if (pendingFilter) statuses += "PENDING,"
        if (statuses.isNotEmpty()) statuses = statuses.substring(0, statuses.length - 1)
        return statuses
    }

    /**
     * Same pattern for types, always in the order CASHIN, CASHOUT, FUND, RECEIVE. With only
     * cashOutFilter and receiveFilter set the result is "CASHOUT,RECEIVE".
     */
    fun getTransactionTypeFilter(): String {
        var types = ""
        if (cashInFilter) types += "CASHIN,"
        if (cashOutFilter) types += "CASHOUT,"
        if (fundFilter) types += "FUND,"
        if (receiveFilter) types += "RECEIVE,"
        if (types.isNotEmpty()) types = types.substring(0, types.length - 1)
        return types
    }


    /**
     * Sends deviceToken, with device and user details, as a PATCH to the token-update endpoint.
     * Without a token it only calls fetchFcmToken with isUpdate true and returns. Network errors
     * go to RetryLoadListener with the current count. An exception while building the request
     * makes this method call itself again directly.
     */
    fun updateDeviceToken(
        forceUserType: String? = null, count: Int = 0, isSkipGetFCMToken: Boolean = false
    ) {
        if (deviceToken.isBlank()) {
            fetchFcmToken(null, true)
            return
        }

        var url = ApiConfig.baseUrl + "notify-service/api/v1/device/update/token"
        url = AppUtil.buildUrl(url, preference)

        try {
            val queue = requestQueue()
            val params = JSONObject()
            val userType = getUserType()

            // The user type sent is forceUserType when it is given and not blank. Otherwise it is
            // "BBC" for BBC users, or the type stored in the session for everyone else.
            val actualUserTypeValue = if (userType == AuthNavigationTarget.BBC) {
                "BBC"
            } else {
                preference.getSessionData().userType
            }

            val resolvedUserType: String = if (forceUserType.isNullOrBlank()) {
                actualUserTypeValue
            } else {
                forceUserType
            }

            // BBC users are identified by the PNR from the SDK and Enterprise or Individual users
            // by the session user id. With isSkipGetFCMToken set, or for any other type, the id is
            // empty.
            val resolvedUserId = when {
                isSkipGetFCMToken -> ""
                userType == AuthNavigationTarget.BBC -> prireZoSdk.getPnrNumberOrEmpty()
                userType == AuthNavigationTarget.Enterprise || userType == AuthNavigationTarget.Individual -> {
                    preference.getSessionData().userId
                }

                else -> ""
            }

            params.put("appCodeVersion", "508")
            params.put("appVersion", "5.0.8")
            params.put("deviceId", prireZoSdk.getSessionId())
            params.put("deviceLang", preference.getLanguage())
            params.put("osName", "android")
            params.put("token", deviceToken)
            params.put("userId", resolvedUserId)
            params.put("userType", resolvedUserType)

            // ViewModelResponseHandler gets 0 here, while unregisterDevice and fetchWalletUser
            // pass 1.
            queue.add(
                UpdateTokenRequest(
                    url = url,
                    body = params.toString(),
                    listener = ViewModelResponseHandler(this, 0),
                    errorListener = RetryLoadListener(this, count, forceUserType)

                )
            )
        } catch (e: Exception) {
            // A first call (count 0) that throws tries again with count 1, 2 and then 3. The call
            // with count 3 does not retry, so there are at most four attempts.
            if (count < 3) {
                updateDeviceToken(forceUserType, count + 1)
            }
        }
    }

    /**
     * StringRequest sends no JSON body of its own, so the body and content type are overridden to
     * send the prepared JSON string.
     */
    private class UpdateTokenRequest(
        url: String, private val body: String, listener: ViewModelResponseHandler,
        errorListener: RetryLoadListener
    ) :
        // 7 = PATCH
        StringRequest(7, url, listener, errorListener) {

        /**
         * Encodes with the platform default charset.
         */
        override fun getBody(): ByteArray = body.toByteArray(Charset.defaultCharset())

        override fun getBodyContentType(): String = "application/json"
    }

    /**
     * Sends an eKYC result as up to two logs. With a non-blank access token it sends
     * {ekycResponse, status} with a Bearer header to the wallet log endpoint. In every case it
     * sends {content: data} through LogInfoRequest, with no token. Exceptions from queueing are
     * swallowed, but JSONObject.put can still throw the declared JSONException.
     */
    @Throws(JSONException::class)
    fun logEkycResponse(
        data: String,
        code: Boolean
    ) {

        val url =
            ApiConfig.baseUrl + "wallet-service/api/v1/wallet/log/info"

        val token = preference.getSessionData().accessToken

        fun sendLog(
            token: String
        ) {
            val body = JSONObject()
            body.put(
                "ekycResponse",
                data
            )
            body.put(
                "status",
                if (code) "Success" else "Fail"
            )
            try {
                val queue = requestQueue()

                queue.add(
                    BearerPostRequest(
                        url = url,
                        body = body.toString(),
                        token = token, listener = Response.Listener<String> { Timber.d(it) },
                        errorListener = MessageFormatter()
                    )
                )
            } catch (e: Exception) {
            }

        }

        if (!token.isBlank()) sendLog(
            token,
        )
        val body = JSONObject()
        body.put("content", data)
        try {
            val queue = requestQueue()

            queue.add(
                LogInfoRequest(
                    body = body.toString(),

                    listener = Response.Listener<String> { Timber.d(it) },
                    errorListener = MessageFormatter()

                )
            )
        } catch (e: Exception) {
        }
    }


    /**
     * Posts to the logs path under the app.api.baseUrl system property, or to a fixed fallback URL
     * when that property is unset.
     */
    private class LogInfoRequest(
        private val body: String?,
        listener: Response.Listener<String>,
        errorListener: Response.ErrorListener
    ) : StringRequest(
        // 1 = POST
        1,
        System.getProperty("app.api.baseUrl")?.let { it + "api/v1/logs" } ?: "https://203.0.113.10:8100/api/v1/logs", listener, errorListener
    ) {
        // A null body falls back to StringRequest's default body.
        override fun getBody(): ByteArray = body?.toByteArray(Charset.defaultCharset()) ?: super.getBody()
    }

    /**
     * Works like the token branch of logEkycResponse, but sends to the face log endpoint through
     * FaceLogRequest. With a blank token nothing is sent, and there is no tokenless second log.
     */
    @Throws(JSONException::class)
    fun logFaceResponse(
        ekycData: String,
        code: Boolean
    ) {

        val url =
            ApiConfig.baseUrl + "wallet-service/api/v1/wallet/log/face"

        val token = preference.getSessionData().accessToken

        fun sendLog(
            token: String
        ) {
            val body = JSONObject()
            body.put(
                "ekycResponse",
                ekycData
            )
            body.put(
                "status",
                if (code) "Success" else "Fail"
            )
            try {
                val queue = requestQueue()


                queue.add(
                    FaceLogRequest(
                        url = url,
                        body = body.toString(),
                        token = token,
                        listener = Response.Listener<String> { Timber.d(it) },
                        errorListener = MessageFormatter()
                    )
                )
            } catch (e: Exception) {
            }

        }
        if (token.isBlank()) return
        else sendLog(
            token,

            )


    }

    /**
     * First sends the device token again under the forced user type "VANG-LAI". Then it clears the
     * user preferences and posts the sign-out with the access token read before the clearing. When
     * that token is blank it returns before clearing, so the preferences stay as they were.
     */
    fun logout() {
        updateDeviceToken(forceUserType = "VANG-LAI")
        var url =
            ApiConfig.baseUrl + "user-service/api/v1/user/sign-out"
        url = AppUtil.buildUrl(url, preference)

        val token = preference.getAccessToken()
        if (token.isBlank()) return
        AppUtil.clearUserPrefs(preference)
        try {
            val queue = requestQueue()
            queue.add(
                SignOutRequest(
                    url = url,
                    token = token,
                    listener = Response.Listener<String> { Timber.d(it) },
                    errorListener = ResultCallbacks(this)
                )
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Sends a POST with no body. The header map holds only the Bearer header, and only when the
     * token is non-empty.
     */
    private class SignOutRequest(
        url: String,
        private val token: String,
        listener: Response.Listener<String>,
        errorListener: ResultCallbacks
    ) : StringRequest(1, url, listener, errorListener) {
        override fun getHeaders(): Map<String, String> {
            val headers = HashMap<String, String>()

            // The Authorization header is only sent when a token is present
            if (token.isNotEmpty()) {
                headers["Authorization"] = "Bearer $token"
            }

            return headers
        }
    }


    /**
     * Unlike SignOutRequest, it always adds the Authorization header; logFaceResponse builds it
     * only when the token is not blank.
     */
    private class FaceLogRequest(
        url: String,
        private val body: String?,
        private val token: String,
        listener: Response.Listener<String>,
        errorListener: Response.ErrorListener
    ) : StringRequest(
        1,
        url, listener, errorListener
    ) {
        override fun getBody(): ByteArray = body?.toByteArray(Charset.defaultCharset()) ?: super.getBody()
        override fun getHeaders(): Map<String, String> {
            val headers = HashMap<String, String>()

            headers["Authorization"] = "Bearer $token"

            return headers
        }
    }

    /**
     * Registers the fcmToken passed in, not deviceToken, as a POST. The user id is empty and the
     * user-type rule is the same as in updateDeviceToken. Failed requests go to
     * RetryFcmTokenListener with the count and token. An exception while building the request
     * retries directly while count is below 3.
     */
    fun registerDevice(
        count: Int = 0, fcmToken: String, forceUserType: String? = null
    ) {
        var url = ApiConfig.baseUrl + "notify-service/api/v1/device/register"
        url = AppUtil.buildUrl(url, preference)

        try {
            val queue = requestQueue()
            val params = JSONObject()

            val userTypeValue = getUserType()
            val actualUserTypeValue =
                if (userTypeValue == AuthNavigationTarget.BBC) "BBC"
                else preference.getSessionData().userType
            val resolvedUserType =
                if (forceUserType.isNullOrBlank()) actualUserTypeValue else forceUserType

            params.put("appCodeVersion", "508")
            params.put("appVersion", "5.0.8")
            params.put("deviceId", prireZoSdk.getSessionId())
            params.put("deviceLang", preference.getLanguage())
            params.put("osName", "android")
            params.put("token", fcmToken)
            params.put("userId", "")
            params.put("userType", resolvedUserType)

            val request = JsonPostRequest(
                url = url,
                body = params.toString(),
                listener = Response.Listener<String> { result ->
                    // Any 2xx or 3xx code marks the device as registered for notifications.
                    val statusCode = runCatching { JSONObject(result).get("code").toString().toInt() }.getOrDefault(0)
                    // The response's "code" field is parsed as an integer, and a missing or
                    // unparsable field gives 0. So "200" or "302" sets the flag, while "404" or
                    // "abc" leaves it unset.
                    if (statusCode in 200..399) preference.putBoolean(23, true)
                },
                errorListener = RetryFcmTokenListener(
                    this, count, fcmToken, forceUserType
                )
            )
            queue.add(request)
        } catch (e: Exception) {
            if (count < 3) {
                registerDevice(count + 1, fcmToken, forceUserType)
            }
        }
    }

    /**
     * Asks Firebase for the current token asynchronously and returns at once.
     * FcmTokenCompleteListener receives this view model, isUpdate and forceUserType;
     * updateDeviceToken passes true and unregisterDevice passes false.
     */
    fun fetchFcmToken(
        forceUserType: String?,
        isUpdate: Boolean
    ) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            FcmTokenCompleteListener(
                this, isUpdate,
                forceUserType))
    }

    /**
     * Resets the countdown to 120 seconds. It launches runHomeCountDown in viewModelScope only
     * when the previous value was 0 or less. A resend during a running countdown therefore
     * restarts the number without starting a second coroutine.
     */
    fun startOtpCountdown() {

        val wasZero = otpCountdown.value!! <= 0
        otpCountdown.value = 120

        if (wasZero) {
            viewModelScope.launch {
                runHomeCountDown(this@HomeActivityViewModel)
            }
        }
    }

    /** The home content depends on the user type, so a new type loads it again. */
    fun updateClassType() {
        loadHomeData()
    }

    /**
     * Ignores a tab that is already current. setValue delivers synchronously, so active observers
     * see loadingState go true and then false within this one call. isHomeVisible is true only for
     * the Home tab.
     */
    fun setCurrentTab(tab: MainTab) {
        if (tab == currentTab.value) return

        loadingState.value = true
        currentTab.value = tab

        val shouldShowHome = tab == MainTab.Home
        isHomeVisible.value = shouldShowHome

        loadingState.value = false
    }

    /**
     * True only for Enterprise or Individual users whose stored wallet has a non-empty id and the
     * status "ACTIVE". BBC and all other types always give false.
     */
    fun hasActiveAccount(): Boolean {
        return (getUserType() == AuthNavigationTarget.Enterprise ||
                getUserType() == AuthNavigationTarget.Individual) && preference.getWallet().walletId.isNotEmpty() && (preference.getWallet().status == "ACTIVE")
    }

    /**
     * Sends a DELETE with the token in a JSON body. Without a token it fetches one with isUpdate
     * false and returns. Errors go only to MessageFormatter, with no retry.
     */
    fun unregisterDevice() {

        if (deviceToken.isBlank()) {
            fetchFcmToken(null, false)
            return
        }
        var url =
            ApiConfig.baseUrl + "notify-service/api/v1/device/unregister"
        url = AppUtil.buildUrl(url, preference)

        try {
            val queue = requestQueue()
            val params = JSONObject()
            params.put("token", deviceToken)
            queue.add(
                UnregisterDeviceRequest(
                    url, params.toString(),
                    ViewModelResponseHandler(this, 1),
                    MessageFormatter()
                ))

        } catch (e: Exception) {

        }


    }

    /**
     * Overrides the body and content type in the same way as UpdateTokenRequest, so the DELETE
     * carries the token as JSON.
     */
    private class UnregisterDeviceRequest(
        url: String,
        private val body: String,
        listener: ViewModelResponseHandler,
        errorListener: Response.ErrorListener
    ) : StringRequest(
        // 3 = DELETE
        3,
        url, listener,
        errorListener
    ) {

        override fun getBody(): ByteArray = body.toByteArray(Charset.defaultCharset())

        override fun getBodyContentType(): String = "application/json"
    }


    /**
     * Subclassing TypeToken keeps the full List<NoticeDataX> type at runtime, so Gson can parse a
     * generic list.
     */
    private class NoticeListType : TypeToken<List<NoticeDataX>>()

    /**
     * Loads the wallet user with a GET and the session's Bearer token, returning without a request
     * when the token is blank. Success goes to ViewModelResponseHandler with 1, and errors go to
     * HomeCallbackDispatcher.
     */
    fun fetchWalletUser() {
        var url =
            ApiConfig.baseUrl + "wallet-service/api/v1/wallet/user"
        url = AppUtil.buildUrl(url, preference)

        val token = preference.getSessionData().accessToken
        if (token.isBlank()) return
        try {
            val queue = requestQueue()
            queue.add(
                WalletUserRequest(
                    url = url, str = token,
                    listener = ViewModelResponseHandler(this, 1),
                    errorListener = HomeCallbackDispatcher(this)

                )
            )
        } catch (e: Exception) {

        }
    }

    /**
     * str carries the access token that fetchWalletUser passes in, and it is sent only as the
     * Bearer header.
     */
    private class WalletUserRequest(
        url: String, private val str: String,
        listener: ViewModelResponseHandler,
        errorListener: HomeCallbackDispatcher?
    ) : StringRequest(
        // 0 = GET
        0, url, listener, errorListener) {
        override fun getHeaders(): Map<String, String> {
            val headers = HashMap<String, String>()
            headers["Authorization"] = "Bearer $str"
            return headers
        }
    }


    // Names the pages of the home pager read.
    fun isLoggedIn(): Boolean = hasActiveAccount()

    /**
     * The same LiveData as selectedStatusIndex under another name, so writes to the index reach
     * its observers.
     */
    val selectedFlightGroups: LiveData<Int> get() = selectedStatusIndex

    /**
     * The same LiveData as selectedTypeIndex, exposed read-only.
     */
    val filterCountLive: LiveData<Int> get() = selectedTypeIndex

    fun updateWalletBalance() = fetchWalletUser()

    /** An action id of the main graph; HomeActivity navigates to it once. */
    val walletNavigation = MutableLiveData<SingleEvent<Int>>()

    /**
     * Wraps the id in a new SingleEvent on each call. setValue must run on the main thread.
     */
    fun navigate(actionId: Int) {
        walletNavigation.value = SingleEvent(actionId)
    }

    fun pendingTarget(): AuthNavigationTarget = getUserType()

    fun openAfterLogin(forceUserType: String?, isUpdate: Boolean) = fetchFcmToken(forceUserType, isUpdate)

    val mainTab: MutableLiveData<MainTab> get() = currentTab

    val isHomeBarVisibleLive: MutableLiveData<Boolean> get() = isHomeVisible

    /**
     * True whenever userTypeState holds anything but None. Like any mapped LiveData, it updates
     * only while it has an active observer.
     */
    val loginChanged: LiveData<Boolean> = userTypeState.map { it != AuthNavigationTarget.None }

    /** Set to make HomeFragment load the home data again. */
    val refreshHome = MutableLiveData<Boolean>()

    var isFirstLoad = false

    var shouldReload = false

    fun currentMode(): AuthNavigationTarget = getUserType()
    fun accountType() = getUserType()

    fun selectTab(tab: MainTab) = setCurrentTab(tab)

    // Names the OTP screen reads.
    var keyboardHandled: Boolean
        get() = isOtpSent
        set(value) { isOtpSent = value }

    /**
     * isResendRequested, keyboardHandled and pendingRequestId have no state of their own. They
     * read and write isNoticeLoaded, isOtpSent and pendingTransactionId, so setting one changes
     * the other.
     */
    var isResendRequested: Boolean
        get() = isNoticeLoaded
        set(value) { isNoticeLoaded = value }

    var pendingRequestId: String
        get() = pendingTransactionId
        set(value) { pendingTransactionId = value }

    /**
     * The same LiveData as otpCountdown, so the OTP screen sees the values written by
     * startOtpCountdown and the countdown coroutine.
     */
    val timerSeconds: MutableLiveData<Int> get() = otpCountdown

    var pendingPhone: String
        get() = phoneNumber
        set(value) { phoneNumber = value }
}
