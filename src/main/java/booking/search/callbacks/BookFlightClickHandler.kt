/*
 * Handles the book-flight tap. When the adult count is 2 and the profile lacks a phone, email or
 * date of birth, it shows a dialog that leads to the profile screen and stops there. Otherwise it
 * builds a SearchItem from the view model's trip type, airports, dates, passenger counts and
 * promotion code. It then adds currency, session token and user type, saves the item as the
 * current search, starts validation in the view model's coroutine scope and logs an analytics
 * event.
 */
package booking.search.callbacks

import android.view.View
import androidx.lifecycle.viewModelScope
import app.base.ProfileErrorState
import app.databinding2.SearchFragmentBinding
import app.dialogs.ErrorDialogs
import app.tasks.SdkHelpers
import app.ui.FragmentAnalytics
import app.ui.common.ContextUtils
import app.util.DateUtils
import com.prirezo.app.R
import com.prirezo.sdk.model.analytics.AnalyticsEvent
import com.prirezo.sdk.model.booking.BookLogicItem
import com.prirezo.sdk.model.booking.DateLogicItem
import com.prirezo.sdk.model.booking.OriginsDestinationsItem
import com.prirezo.sdk.model.booking.SearchItem
import com.prirezo.sdk.model.booking.booking.AirportItem
import com.prirezo.sdk.ui.booking.search.SearchFragment
import com.prirezo.sdk.ui.booking.search.SearchViewModel
import app.ui.hideKeyboard
import kotlinx.coroutines.launch

class BookFlightClickHandler(
        val binding: SearchFragmentBinding,
        val fragment: SearchFragment) : (View) -> Unit {

  override fun invoke(view: View) {
    fragment.hideKeyboard()
    val adultCount = fragment.viewModel.adultCountState.value
    // The profile check runs only when the adult count is exactly 2. A null or any other count
    // goes straight to building the request.
    if (adultCount != null && adultCount == 2) {
      binding.viewModel?.let {
        // The profile has to be complete (phone, email, date of birth) before booking
        if (!it.hasPhoneAndCode() || !it.hasEmail() || !it.hasDob()) {
          fragment.viewModel.apply {
            val hasPhoneNumber = hasPhoneAndCode()
            val hasEmail = hasEmail()
            val hasDob = hasDob()
            // The message depends on the payment tab: "POINT" uses the booking_required_* strings
            // and any other value uses booking_by_cash_required_*. Six branches name the missing
            // fields. The else branch covers the one remaining combination, where phone and email
            // are present and only the date of birth is missing.
            val message =
                if (moneyState.value == "POINT") {
                  when {
                    !hasPhoneNumber && !hasEmail && !hasDob -> {
                      fragment.getString(R.string.booking_required_profile)
                    }
                    !hasPhoneNumber && !hasEmail && hasDob -> {
                      fragment.getString(R.string.booking_required_email_phone)
                    }
                    !hasPhoneNumber && hasEmail && !hasDob -> {
                      fragment.getString(R.string.booking_required_dob_phone)
                    }
                    hasPhoneNumber && !hasEmail && !hasDob -> {
                      fragment.getString(R.string.booking_required_dob_email)
                    }
                    !hasPhoneNumber && hasEmail && hasDob -> {
                      fragment.getString(R.string.booking_required_phone)
                    }
                    hasPhoneNumber && !hasEmail && hasDob -> {
                      fragment.getString(R.string.booking_required_email)
                    }
                    else -> {
                      fragment.getString(R.string.booking_required_dob)
                    }
                  }
                } else {
                  when {
                    !hasPhoneNumber && !hasEmail && !hasDob -> {
                      fragment.getString(R.string.booking_by_cash_required_profile)
                    }
                    !hasPhoneNumber && !hasEmail && hasDob -> {
                      fragment.getString(R.string.booking_by_cash_required_email_phone)
                    }
                    !hasPhoneNumber && hasEmail && !hasDob -> {
                      fragment.getString(R.string.booking_by_cash_required_dob_phone)
                    }
                    hasPhoneNumber && !hasEmail && !hasDob -> {
                      fragment.getString(R.string.booking_by_cash_required_dob_email)
                    }
                    !hasPhoneNumber && hasEmail && hasDob -> {
                      fragment.getString(R.string.booking_by_cash_required_phone)
                    }
                    hasPhoneNumber && !hasEmail && hasDob -> {
                      fragment.getString(R.string.booking_by_cash_required_email)
                    }
                    else -> {
                      fragment.getString(R.string.booking_by_cash_required_dob)
                    }
                  }
                }
            ErrorDialogs.showBbcErrorDialog(
                fragment.requireActivity(),
                ProfileErrorState(
                    message = message,
                    title = fragment.getString(R.string.notice),
                    actionLabel = fragment.getString(R.string.confirm_2)
                ),
                OpenMyProfileAction(fragment)
            )
            // This return leaves invoke, so no request is built, no search is started and no
            // analytics event is logged until the profile is fixed.
            return
          }
        }
      }
    }
    // Only the trip types "OW", "RT" and "MC" produce a filled request. Any other value, including
    // null, yields a default SearchItem that still receives the fields set below.
    val bookingRequest = when(fragment.viewModel.tripTypeState.value) {
      "OW", "RT" -> {
        val model = fragment.viewModel
        // The promotion code is the passenger section's text field, uppercased. For example,
        // "summer10" becomes "SUMMER10".
        val promotionCode = (fragment.binding as SearchFragmentBinding).passengerSection.iconImage.text.toString().uppercase()
        val airports: List<AirportItem>? = model.airportListState.value
        val request = if (airports != null) {
          val originsDestinations = ArrayList<OriginsDestinationsItem>()
          val tripType = model.tripTypeState.value
          if (tripType == "OW" || tripType == "RT") {
            val origin = airports.firstOrNull()
            // With a single airport there is no destination, so the outbound leg has only an
            // origin.
            val destination = if (airports.size > 1) airports.lastOrNull() else null
            val locale = ContextUtils.getLocale(model.context)
            val dates: DateLogicItem? = model.travelDateItem.value
            // One route group is computed from the outbound origin and destination and reused for
            // the return leg.
            val routeGroup = SearchViewModel.combineGroupCodes(origin?.groupCode, destination?.groupCode)
            // The outbound leg has index 0. Its departure date is formatted as year-month-day
            // followed by a literal Z.
            originsDestinations.add(OriginsDestinationsItem(0, origin?.code, origin?.cityName, origin?.groupCode,
                destination?.code, destination?.cityName, airports.lastOrNull()?.groupCode,
                DateUtils.formatDate(locale, dates?.departureDate, "yyyy-MM-dd'Z'"), routeGroup))
            // Only "RT" adds a second leg, with index 1 and the return date instead of the
            // departure date.
            if (tripType == "RT") {
              // Return leg swaps origin and destination of the outbound leg
              originsDestinations.add(OriginsDestinationsItem(1, destination?.code, destination?.cityName,
                  airports.lastOrNull()?.groupCode, origin?.code, origin?.cityName, origin?.groupCode,
                  DateUtils.formatDate(locale, model.travelDateItem.value?.returnDate, "yyyy-MM-dd'Z'"), routeGroup))
            }
          }
          // Counts are read from the passenger map under "ADT", "CHD" and "INF". A missing map or
          // key leaves that count null.
          SearchItem(
              tripType = model.tripTypeState.value,
              adultCount = model.passengerCounts.value?.get("ADT"),
              childCount = model.passengerCounts.value?.get("CHD"),
              infantCount = model.passengerCounts.value?.get("INF"),
              segmentIndex = 0,
              promotionCode = promotionCode,
              originsDestinations = originsDestinations
          )
        } else {
          // Without an airport list the request falls back to a default SearchItem, but the
          // promotion code below is still saved.
          SearchItem()
        }
        // Only the OW/RT branch stores the promotion code on the view model and the pnrItem. The
        // MC branch puts it into the request only.
        model.promotionCodeState.value = promotionCode
        model.pnrItem.promotionCode = promotionCode
        request
      }
      "MC" -> {
        val model = fragment.viewModel
        val promotionCode = (fragment.binding as SearchFragmentBinding).passengerSection.iconImage.text.toString().uppercase()
        val bookLogicItems: List<BookLogicItem>? = model.bookLogicState.value
        if (bookLogicItems != null) {
          val originsDestinations = ArrayList<OriginsDestinationsItem>()
          // Each multi-city leg takes its index from its position in bookLogicItems, so the legs
          // stay in the order the user entered them.
          bookLogicItems.forEachIndexed { index, bookLogic ->
            val airports = bookLogic.lstAirports
            var originCode = ""
            var originCity = ""
            var originGroup = ""
            var destinationCode = ""
            var destinationCity = ""
            var destinationGroup = ""
            // One airport fills only the origin code and city, leaving the origin group empty. Two
            // airports fill all six fields. Any other size leaves every field as an empty string.
            when (airports.size) {
              1 -> {
                originCode = airports.firstOrNull()?.code.toString()
                originCity = airports.firstOrNull()?.cityName.toString()
              }
              2 -> {
                originCode = airports.firstOrNull()?.code.toString()
                originCity = airports.firstOrNull()?.cityName.toString()
                destinationCode = airports.lastOrNull()?.code.toString()
                destinationCity = airports.lastOrNull()?.cityName.toString()
                originGroup = airports.firstOrNull()?.groupCode.toString()
                destinationGroup = airports.lastOrNull()?.groupCode.toString()
              }
            }
            val departureDate = DateUtils.formatDate(ContextUtils.getLocale(model.context),
                bookLogic.date.departureDate, "yyyy-MM-dd'Z'")
            // The destination group only counts toward the route group when the leg has more than
            // one airport.
            val routeGroup = SearchViewModel.combineGroupCodes(airports.firstOrNull()?.groupCode,
                if (airports.size > 1) airports.lastOrNull()?.groupCode else null)
            originsDestinations.add(OriginsDestinationsItem(index, originCode, originCity, originGroup,
                destinationCode, destinationCity, destinationGroup, departureDate, routeGroup))
          }
          SearchItem(
              tripType = model.tripTypeState.value,
              adultCount = model.passengerCounts.value?.get("ADT"),
              childCount = model.passengerCounts.value?.get("CHD"),
              infantCount = model.passengerCounts.value?.get("INF"),
              segmentIndex = 0,
              promotionCode = promotionCode,
              originsDestinations = originsDestinations
          )
        } else {
          SearchItem()
        }
      }
      else -> SearchItem()
    }
    // The currency code and the fields below are set for every trip type, including the default
    // request.
    bookingRequest.currencyCode = fragment.countryAndLanguagePref.currencyCode
    if (SdkHelpers.isActiveSession(fragment.sessionPref)) {
      // The token is the type and access token joined by one space, for example "Bearer abc". It
      // is set only while the session is active.
      bookingRequest.bbcToken = fragment.sessionPref.session.tokenType + " " + fragment.sessionPref.session.accessToken
    }
    bookingRequest.tabType = fragment.viewModel.moneyState.value
    // The user type is 2 when the captcha session holds a non-empty access token, otherwise 1.
    bookingRequest.userType = if (!fragment.viewModel.captchaPreferences.session.accessToken.isNullOrEmpty()) 2 else 1
    // The request is saved as the current search before validation starts.
    fragment.viewModel.currentSearch = bookingRequest
    val model = fragment.viewModel
    // Validation runs asynchronously in the view model's scope and is cancelled if the view model
    // is cleared. invoke returns, and the analytics event is logged, without waiting for it.
    model.viewModelScope.launch {
      model.validDataSearch(bookingRequest)
    }
    FragmentAnalytics.logInsiderEvent(fragment, AnalyticsEvent("book_flight_button"))
  }
}
