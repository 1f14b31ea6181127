/*
 * Holds the state of the airport picker. Grouped airports and recent-search suggestions are
 * published as LiveData, each with an alias naming the same object. A plain list copy of the
 * groups, an optional array of airport codes and one shared text buffer sit beside them. The
 * constructor keeps the use case, the mappers, the dispatcher and the preference stores as public
 * properties for callers.
 */
package com.prirezo.sdk.ui.booking.search.airport

import androidx.lifecycle.MutableLiveData
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.model.booking.booking.GroupAirportItem
import com.prirezo.sdk.model.booking.booking.GroupAirportItemMapper
import com.prirezo.sdk.model.recentsearch.RecentSearchItemMapper
import kotlinx.coroutines.CoroutineDispatcher
import app.pref.AirportPref
import app.pref.AirportRetroPref
import app.pref.BookingPrefs
import app.ui.state.RecentSearch
import app.usecase4.GetAirportUseCase

class AirportViewModel(
    val airportRepository: GetAirportUseCase,
    val groupAirportMapper: GroupAirportItemMapper,
    val defaultDispatcher: CoroutineDispatcher,
    val airportHistoryStore: AirportPref,
    val airportDataSource: AirportRetroPref,
    val recentSearchMapper: RecentSearchItemMapper,
    val airportSearchFilter: BookingPrefs
) : BaseViewModel() {

    val groupAirportsState = MutableLiveData<List<GroupAirportItem>>()

    /**
     * Same object as groupAirportsState, so a value set under either name reaches observers of
     * both.
     */
    val groupAirportsLiveData: MutableLiveData<List<GroupAirportItem>> = groupAirportsState

    /**
     * This is a plain field, separate from groupAirportsState; assigning one does not update the
     * other.
     */
    var groupAirports: List<GroupAirportItem> = emptyList()
    val suggestions = MutableLiveData<List<RecentSearch>>()
    val suggestionsLiveData: MutableLiveData<List<RecentSearch>> = suggestions
    var airportCodes: Array<String>? = null
    /**
     * A single mutable buffer that lives as long as the view model; allowCharacterSet returns this
     * same instance, so appends made under either name show in both.
     */
    val queryBuilder = StringBuilder()

    /** The characters the Vietnamese airport search accepts, collected in queryBuilder. */
    val allowCharacterSet: StringBuilder get() = queryBuilder
}
