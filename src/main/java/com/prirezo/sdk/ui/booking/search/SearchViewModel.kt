/*
 * Holds the state of a flight search form and publishes it through LiveData: trip type, passenger
 * counts, the list of legs (BookLogicItem), the travel date and the airport choices. The init
 * block seeds a two-leg form dated today. It then loads a default location on ioDispatcher and
 * feeds it to addRecentAirport. Every change to the legs goes through updateBookLogicItems, which
 * clears dates that fall before the previous leg's date before publishing. The launcher methods
 * start coroutines in viewModelScope that hand this instance to the callback classes. The
 * companion helpers classify region pairs and keep the recent-search list in BookingPrefs.
 */
package com.prirezo.sdk.ui.booking.search

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.airport.AirportRoot
import app.ui.base4.BaseViewModel
import usecase.captcha.GetCaptchaConfigUseCase
import usecase.captcha.GetCaptchaUseCase
import com.prirezo.sdk.model.booking.BookLogicItem
import com.prirezo.sdk.model.booking.CaptchaItem
import com.prirezo.sdk.model.booking.CaptchaItemMapper
import com.prirezo.sdk.model.booking.DateLogicItem
import com.prirezo.sdk.model.booking.OriginsDestinationsItemMapper
import com.prirezo.sdk.model.booking.SearchItem
import com.prirezo.sdk.model.booking.SearchItemMapper
import com.prirezo.sdk.model.booking.booking.AirportItem
import com.prirezo.sdk.model.booking.location.LocationDefaultItem
import com.prirezo.sdk.model.booking.location.LocationDefaultItemMapper
import com.prirezo.sdk.model.booking.searchflight.SearchFlightRootItem
import com.prirezo.sdk.model.booking.searchflight.SearchFlightRootItemMapper
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.model.profile.ProfileItemMapper
import com.prirezo.sdk.model.profile.hasDob
import com.prirezo.sdk.model.profile.hasEmail
import com.prirezo.sdk.model.profile.hasPhoneAndCode
import com.prirezo.sdk.model.recentsearch.RecentSearchItem
import app.ui.common.getAppLocale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.pref.AirportPref
import app.pref.AppPref
import app.pref.BookingPrefs
import app.pref.BookingSessionPrefs
import app.pref.CaptchaPrefs
import app.pref.CurrencyPref
import app.pref.DateLogicPref
import app.pref.ProfilePref
import app.pref.SessionPref
import app.ui.state.RecentSearch
import app.domain.redemption.RedemptionUseCase
import model.reward.MinRewardPoint
import app.topup.VerifyMemberInfoUseCase
import app.usecase4.GetAirportUseCase
import app.usecase4.GetFareRuleUseCase
import app.usecase4.GetLocationDefaultUseCase
import app.usecase4.GetMinRewardPointUseCase
import app.usecase4.SearchForMobileUseCase
import app.usecase4.SearchMc3UseCase
import app.usecase4.SearchUseCase
import app.util.DateUtils
import app.util.SingleEvent
import app.validation.GetCommonDataBbcUseCase
import app.validation.RequestValidator
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import ui.lifecycle.update
import booking.search.callbacks.*

@SuppressLint("StaticFieldLeak")
class SearchViewModel(
    val ioDispatcher: CoroutineDispatcher,
    val context: Context,
    val searchRepository: GetAirportUseCase,
    val bookingRepository: SearchUseCase,
    val flightRepository: SearchMc3UseCase,
    val requestValidator: RequestValidator,
    val captchaRepository: GetLocationDefaultUseCase,
    val memberRepository: VerifyMemberInfoUseCase,
    commonDataBbcUseCase: GetCommonDataBbcUseCase,
    val recentSearchRepository: RedemptionUseCase,
    val pnrRepository: SearchForMobileUseCase,
    val originsRepository: GetMinRewardPointUseCase,
    val preferencesStore: GetFareRuleUseCase,
    val cacheStore: GetCaptchaUseCase,
    val dataStore: GetCaptchaConfigUseCase,
    val searchFlightRootItemMapper: SearchFlightRootItemMapper,
    val originsDestinationsItemMapper: OriginsDestinationsItemMapper,
    val searchItemMapper: SearchItemMapper,
    val locationDefaultMapper: LocationDefaultItemMapper,
    val profileItemMapper: ProfileItemMapper,
    val captchaMapper: CaptchaItemMapper,
    private val appPreferences: AppPref,
    val searchPreferences: BookingPrefs,
    private val airportPreferences: AirportPref,
    val captchaPreferences: SessionPref,
    val flightPreferences: BookingSessionPrefs,
    val profilePreferences: DateLogicPref,
    val authPreferences: ProfilePref,
    val userPreferences: CurrencyPref,
    val configPreferences: CaptchaPrefs
) : BaseViewModel() {

    // airportsLiveData and airportsState are the same object, so a value posted under one name
    // reaches observers of the other.
    val airportsLiveData = MutableLiveData<SingleEvent<Int>>()
    val airportsState: MutableLiveData<SingleEvent<Int>> = airportsLiveData

    val captchaLiveData = MutableLiveData<SingleEvent<String>>()
    val captchaState: MutableLiveData<SingleEvent<String>> = captchaLiveData

    // Holds the AirportRoot that getAirportName and getRegionName search; until it has a value,
    // both return an empty string for an empty cityName.
    val groupsLiveData = MutableLiveData<SingleEvent<AirportRoot>>()
    val groupsState: MutableLiveData<SingleEvent<AirportRoot>> = groupsLiveData

    var recentSearch: RecentSearchItem? = null
    var currentSearch: SearchItem? = null
    var flightRootResult = SearchFlightRootItem()

    // Written only by updateBookLogicItems, so observers always receive the legs after the date
    // check.
    private val bookLogicLiveData = MutableLiveData<List<BookLogicItem>>()
    val bookLogicState: MutableLiveData<List<BookLogicItem>> = bookLogicLiveData
    val pnrItem = PnrItem()

    private val airportListLiveData = MutableLiveData<List<AirportItem>>()
    val airportListState: MutableLiveData<List<AirportItem>> = airportListLiveData

    private val passengerCountsLiveData = MutableLiveData<Map<String, Int>>()
    val passengerCounts: MutableLiveData<Map<String, Int>> = passengerCountsLiveData

    // tripType, tripTypeState and tripTypeLiveData are three names for one LiveData; the init
    // block starts it at "RT".
    val tripType = MutableLiveData<String>()
    val tripTypeState: MutableLiveData<String> = tripType
    val tripTypeLiveData: MutableLiveData<String> = tripType

    val mutableTravelDateItem = MutableLiveData<DateLogicItem>()
    val travelDateItem: MutableLiveData<DateLogicItem> = mutableTravelDateItem

    private val currencyLiveData = MutableLiveData<String>()
    val currencyState: MutableLiveData<String> = currencyLiveData

    val moneyLiveData = MutableLiveData<String>()
    val moneyState: MutableLiveData<String> = moneyLiveData

    // Filled with one item by addRecentAirport only while it is empty, then passed to
    // setAirportList.
    val dataAirportItem: ArrayList<AirportItem> = ArrayList()
    // The getter is renamed to bookLogicItemList because the default JVM getter name would clash
    // with the explicit getBookLogicItems() function below.
    @get:JvmName("bookLogicItemList")
    var bookLogicItems: ArrayList<BookLogicItem> = ArrayList()

    fun getBookLogicItems(): ArrayList<BookLogicItem> = bookLogicItems
    var lastTravelDateLogicItem = DateLogicItem()

    private val errorLiveData = MutableLiveData<Any?>()
    val mutableCurrentAppFeature = MutableLiveData<Int>()
    val currentAppFeature: MutableLiveData<Int> = mutableCurrentAppFeature
    val promoLiveData = MutableLiveData<SingleEvent<String?>>()
    val promoState: MutableLiveData<SingleEvent<String?>> = promoLiveData

    // The same LiveData is exposed as verifyMemberState.
    val loadingLiveData = MutableLiveData<SingleEvent<Boolean>>()
    val verifyMemberState: MutableLiveData<SingleEvent<Boolean>> = loadingLiveData

    val captchaResultLiveData = MutableLiveData<SingleEvent<MinRewardPoint>>()
    val captchaResultState: MutableLiveData<SingleEvent<MinRewardPoint>> = captchaResultLiveData

    val captchaPairLiveData = MutableLiveData<SingleEvent<Pair<CaptchaItem, String>>>()
    val captchaPairState: MutableLiveData<SingleEvent<Pair<CaptchaItem, String>>> = captchaPairLiveData

    private val flagLiveData = MutableLiveData<Boolean>()
    val flagState: MutableLiveData<Boolean> = flagLiveData

    init {
        tripType.value = "RT"
        passengerCountsLiveData.value = HashMap()
        moneyLiveData.value = "MONEY"
        mutableCurrentAppFeature.value = 1
        // This assignment replaces the one above, so the form starts with one adult, no children
        // and no infants.
        passengerCountsLiveData.value = mapOf("ADT" to 1, "CHD" to 0, "INF" to 0)
        // Start of the current day
        val calendar = Calendar.getInstance(Locale.getDefault()).apply {
            set(Calendar.MILLISECOND, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.HOUR_OF_DAY, 0)
        }
        // The first leg's date is midnight today in the default locale, and the second argument is
        // left null.
        lastTravelDateLogicItem = DateLogicItem(calendar.time, null)
        mutableTravelDateItem.value = lastTravelDateLogicItem
        // Builds the minimum two legs, and only the first gets today's date. The list is stored in
        // bookLogicItems before the date is set, and because it is the same object,
        // updatePassengerCount later mutates this same list.
        val testBook = ArrayList<BookLogicItem>()
        testBook.add(BookLogicItem())
        testBook.add(BookLogicItem())
        bookLogicItems = testBook
        testBook[0].date = lastTravelDateLogicItem
        updateBookLogicItems(testBook)
        // The default location is fetched on ioDispatcher and mapped back in viewModelScope.
        // addRecentAirport only fills slots that are still empty, so a user's earlier choice is
        // kept.
        viewModelScope.launch {
            val locationDefault = withContext(ioDispatcher) { captchaRepository.execute(null) }
            addRecentAirport(this@SearchViewModel, locationDefaultMapper.mapToPresentation(locationDefault))
        }
    }

    // Each of these three checks reads the stored profile and maps it again, so it reflects the
    // latest saved profile.
    fun hasDob(): Boolean {
        val profile = authPreferences.profile
        return profileItemMapper.mapToPresentation(profile).hasDob()
    }

    fun hasEmail(): Boolean {
        val profile = authPreferences.profile
        return profileItemMapper.mapToPresentation(profile).hasEmail()
    }

    fun hasPhoneAndCode(): Boolean {
        val profile = authPreferences.profile
        return profileItemMapper.mapToPresentation(profile).hasPhoneAndCode()
    }

    // A null list is ignored. Otherwise the list is set and then passed to update with a lambda
    // that copies it through toMutableList.
    fun setAirportList(list: ArrayList<AirportItem>?) {
        list?.let {
            airportListLiveData.value = it
            airportListLiveData.update { airports: List<AirportItem> -> airports.toMutableList() }
        }
    }

    // Walks the legs in order, changing the items in place. After the first leg, a date earlier
    // than the previous leg's date is cleared, and once one date is cleared every later leg's date
    // is cleared too. For example, dates 10, 8 and 12 become 10, null, null. Dates 5, 5 and 7 stay
    // as they are, because equal dates pass. If the previous date is null and nothing has been
    // cleared yet, the current date is kept.
    fun updateBookLogicItems(lstBookSearch: List<BookLogicItem>) {
        var skipControl = false

        var index = 0
        lstBookSearch.forEach { item: BookLogicItem ->
            val realIndex = index++

            if (realIndex > 0) {
                if (skipControl) {
                    item.date.departureDate = null
                } else {
                    val prevItemDepartureDate = lstBookSearch[realIndex - 1].date.departureDate
                    prevItemDepartureDate?.let {
                        val currentItemDepartureDate = item.date.departureDate
                        if (currentItemDepartureDate != null && prevItemDepartureDate > currentItemDepartureDate) {
                            // If the previous item's departure date is more than the current one, remove it
                            item.date.departureDate = null
                            skipControl = true
                        }
                    }
                }
            }
        }
        bookLogicLiveData.value = lstBookSearch
    }

    // Keeps the LiveData and the stored toggleBBC preference in step.
    fun setBbcSelected(flag: Boolean) {
        flagLiveData.value = flag
        searchPreferences.toggleBBC = flag
    }

    fun setFlagPreference(flag: Boolean) = setBbcSelected(flag)

    /** updatePassengerCount as ClickDispatcher case 17 calls it. */
    fun setFlag(isAdd: Boolean, index: Int?) = updatePassengerCount(isAdd, index)

    // Despite its name, this adds or removes legs rather than passengers. A leg is added only
    // while there are fewer than 6. A leg is removed only when more than 2 remain and index is
    // non-null, and index must be a valid position for removeAt. Both paths republish through
    // updateBookLogicItems.
    fun updatePassengerCount(isAdd: Boolean, index: Int?) {
        val test: ArrayList<BookLogicItem> = bookLogicItems
        if (isAdd) {
            if (test.size < 6) {
                test.add(BookLogicItem())
                updateBookLogicItems(test)
            }
        } else {
            if (test.size > 2) {
                index?.let {
                    test.removeAt(it)
                    updateBookLogicItems(test)
                }
            }
        }
    }

    // A non-empty cityName is returned as given. Otherwise the local variable shadows the
    // parameter and the code searches the loaded airport details. The return inside the inline
    // forEach leaves the whole function with the first match's city name.
    fun getAirportName(cityName: String, airportCode: String?): String {
        if (cityName.length > 0) {
            return cityName
        }

        var cityName = ""
        airportCode?.let {
            groupsLiveData.value?.content?.lstAirportDetails?.forEach {
                if (it.code == airportCode) {
                    cityName = "${it.cityName}"
                    return cityName
                }
            }
        }
        return cityName
    }

    // With isSearchFlight true, this matches the code case-sensitively against the stored airport
    // details and takes the city name. With false or null, it takes the name of the first group
    // whose routes contain the code. A matching group with an empty name does not stop the loop,
    // so a later matching group can still supply the name. An unknown or null code yields "".
    fun getAirportValue(isSearchFlight: Boolean?, code: String?): String {
        var airportName = ""
        code?.let {
            if (isSearchFlight == true) {
                val lstAirportItems = airportPreferences.airport.lstAirportDetails
                val airportItem = lstAirportItems?.firstOrNull { item ->
                    item.code.equals(code, false)
                }
                airportItem?.let {
                    airportName = "${airportItem.cityName}"
                }
            } else {
                airportPreferences.airport.lstGroups?.forEach type@{ type ->
                    type.lstAirportRoutes?.firstOrNull { airportRoute ->
                        airportRoute.code.equals(code, false)
                    } ?: return@type

                    airportName = "${type.groupName}"
                    if (airportName.isNotEmpty()) {
                        return@let
                    }
                }
            }
        }
        return airportName
    }

    // Formats and reparses with "yyyy/MM/dd" in the app locale, which drops the time of day from
    // the date.
    fun toDateOnly(date: Date?): Date? {
        val strDate = DateUtils.formatDate(context.getAppLocale(), date, "yyyy/MM/dd")
        return DateUtils.parseDate(context.getAppLocale(), strDate.toString(), "yyyy/MM/dd", false)
    }

    // Works like getAirportName but searches the loaded groups' routes and returns the first
    // non-empty group name.
    fun getRegionName(cityName: String, airportCode: String?): String {
        if (cityName.length > 0) {
            return cityName
        }

        var cityName = ""
        airportCode?.let {
            groupsLiveData.value?.content?.lstGroups?.forEach type@{ type ->
                type.lstAirportRoutes?.firstOrNull { code ->
                    code.code == airportCode
                } ?: return@type

                cityName = "${type.groupName}"
                if (cityName.isNotEmpty()) {
                    return@let
                }
            }
        }
        return cityName
    }

    val searchResultLiveData = MutableLiveData<SingleEvent<String>>()
    val promotionCodeState = MutableLiveData<String>()

    // Names that the search bindings read; the header binding reads the first three as fields.
    @JvmField val passengers: MutableLiveData<Map<String, Int>> = passengerCountsLiveData
    @JvmField val promoCode: MutableLiveData<String> = promotionCodeState
    // promotionType aliases moneyLiveData, so it starts as "MONEY".
    @JvmField val promotionType: MutableLiveData<String> = moneyLiveData
    // adultCountState aliases mutableCurrentAppFeature, which the init block sets to 1.
    val adultCountState: MutableLiveData<Int> = mutableCurrentAppFeature
    val appContext: Context get() = context

    // The launcher methods below run their work in viewModelScope, so it is cancelled when the
    // ViewModel is cleared.
    fun loadPromotions(type: String) {
        viewModelScope.launch { airportSearch(this@SearchViewModel, type) }
    }

    fun loadAirports() {
        viewModelScope.launch { CaptchaConfigLoader(this@SearchViewModel).load() }
    }

    // These three suspend functions run in the caller's coroutine instead of launching their own.
    suspend fun getLocationDefault() = LocationDefaultLoader(this).load()

    suspend fun loadCaptcha(cacheKey: String) = fetchCaptcha(this, cacheKey)

    suspend fun validDataSearch(item: SearchItem?) = ValidDataSearchCoroutine(item, this).run()

    fun verifyRedemptionMemberCoroutine() {
        viewModelScope.launch { VerifyRedemptionMemberCoroutine(this@SearchViewModel).run() }
    }

    fun search(item: SearchItem) {
        // SearchFlightCoroutine is passed directly as the coroutine block.
        viewModelScope.launch(block = SearchFlightCoroutine(item, this))
    }

    fun searchMultiCity(item: SearchItem) {
        viewModelScope.launch { SearchFlightCoroutine2(item, this@SearchViewModel)() }
    }

    fun bookingDemo() {
        viewModelScope.launch(block = MinRewardPointCoroutine(this))
    }

    fun searchRedemption(item: SearchItem) {
        // The language code is read once, when the search starts.
        viewModelScope.launch(block = RedemptionCoroutine(this, item, context, appPreferences.getLanguageCode2()))
    }

    fun loadFlightInfo(originCode: String?, destinationCode: String?, flightCode: String) {
        // A null origin or destination is sent as an empty string.
        viewModelScope.launch { FareRuleCoroutine(this@SearchViewModel, originCode.orEmpty(), destinationCode.orEmpty(), flightCode).fetch() }
    }

    fun addAmendBooking(item: SearchItem, context: Context) {
        viewModelScope.launch { SearchForMobileCoroutine(this@SearchViewModel, item, context)() }
    }

    fun updatePreviewData(message: String) {
        // This uses setValue, so it must be called on the main thread.
        captchaLiveData.value = SingleEvent(message)
    }

    companion object {
        @JvmStatic
        fun addRecentAirport(model: SearchViewModel, airport: LocationDefaultItem) {
            val lstAirportItems = model.airportPreferences.airport.lstAirportDetails
            val airportItem = lstAirportItems?.firstOrNull { item ->
                item.code == airport.airportCode
            }

            val item = AirportItem(
                airportName = airportItem?.airportName ?: airport.airportName,
                cityName = airportItem?.cityName ?: airport.cityName,
                code = airport.airportCode,
                groupCode = airport.region
            )

            val test: ArrayList<BookLogicItem> = model.bookLogicItems

            // The first leg gets the airport only if its list exists and is empty. There is no
            // change when there are no legs or the list is null.
            if (test.firstOrNull()?.lstAirports?.size == 0) {
                test.firstOrNull()?.lstAirports?.add(item)
                model.updateBookLogicItems(test)
            }

            // Guarded by the size check, so repeated calls never add a second default airport.
            if (model.dataAirportItem.size == 0) {
                model.dataAirportItem.add(item)
                model.setAirportList(model.dataAirportItem)
            }
        }

        @JvmStatic
        fun combineGroupCodes(departureRegion: String?, arrivalRegion: String?): String {
            return if (departureRegion != null && arrivalRegion != null &&
                (!departureRegion.equals("vn", true) || !arrivalRegion.equals("vn", true))
            ) {
                if (departureRegion.equals("vn", true) || arrivalRegion.equals("vn", true)) {
                    if (departureRegion == arrivalRegion) {
                        "DOMESTIC_AND_DOMESTIC"
                    } else {
                        "DOMESTIC_AND_INTERNATIONAL"
                    }
                } else {
                    "INTERNATIONAL_AND_INTERNATIONAL"
                }
            } else {
                "DOMESTIC_AND_DOMESTIC"
            }
        }

        @JvmStatic
        fun saveRecentSearch(model: SearchViewModel, item: SearchItem) {
            // Retrieve existing data from SharedPreferences
            val recentSearchRoot = model.searchPreferences.recentSearch

            // Add new search to the list
            val lstRecentSearch = recentSearchRoot.recentSearchList?.toMutableList() ?: arrayListOf()

            // The labelled run lets return@loop end the whole iteration after the first leg, not
            // just skip one leg.
            run loop@{
                // Each leg's traveldate is parsed with the "yyyy-MM-dd'Z'" pattern, and a null
                // date is parsed as an empty string.
                item.originsDestinations?.forEachIndexed { index, originDestination ->
                    val bookingDate = DateUtils.parseDate(
                        model.context.getAppLocale(),
                        originDestination.traveldate ?: "",
                        "yyyy-MM-dd'Z'",
                        false
                    )
                    val arrivalCode = originDestination.arrivalLocationCode

                    // A leg counts as a duplicate when the departure code, arrival code and parsed
                    // date all match an entry already in the list.
                    val isSaved = lstRecentSearch.any {
                        it.departureAirportCode == originDestination.departureLocationCode && it.arrivalAirportCode == arrivalCode && it.bookingDate == bookingDate
                    }
                    //Prevent repetitive saving
                    if (!isSaved) {
                        // createdTime adds the leg index to the current time, so legs saved in one
                        // call get distinct, increasing times. The trip type comes from
                        // currentSearch, not from item.
                        lstRecentSearch.add(
                            RecentSearch(
                                departureAirportCode = originDestination.departureLocationCode,
                                departureCityName = originDestination.departureCityName,
                                regionDeparture = originDestination.groupCodeDeparture,
                                arrivalAirportCode = arrivalCode,
                                arrivalCityName = originDestination.arrivalCityName,
                                regionArrival = originDestination.groupCodeArrival,
                                tripType = model.currentSearch?.tripType,
                                bookingDate = bookingDate,
                                createdTime = System.currentTimeMillis() + index,
                                languageCode = model.appPreferences.getLanguageCode2()
                            )
                        )
                    }
                    // Only multi-city searches keep every leg
                    if (!item.tripType.equals("MC", false)) {
                        // The comparison is case-sensitive, so only exactly "MC" keeps every leg.
                        return@loop
                    }
                }
            }

            // Drops only the oldest entry, at index 0, once per call. For example, 3 stored
            // entries plus 2 new legs leave 4.
            if (lstRecentSearch.size > 3 && lstRecentSearch.isNotEmpty()) {
                lstRecentSearch.removeAt(0)
            }
            // The root is read again from preferences, given the new list and written back.
            val updatedRoot = model.searchPreferences.recentSearch
            updatedRoot.recentSearchList = lstRecentSearch
            // Store the updated data back to SharedPreferences
            model.searchPreferences.recentSearch = updatedRoot
        }
    }
}
