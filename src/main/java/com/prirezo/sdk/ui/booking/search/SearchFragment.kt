/*
 * Drives the flight-search form. It binds the SearchViewModel, which is shared through the parent
 * fragment, into the layout. It wires each click, text and radio event to a callback object that
 * holds this fragment, and opens bottom sheets for passengers, dates and airports. Each onResume
 * reconciles state: it posts the app feature from the session, applies dates left in the profile
 * preferences to the travel date and the per-leg list, clears those preferences, moves past dates
 * to today and sets the BBC flag. Picker results go into the per-leg book-logic list and, for leg
 * 0, also into the mirrored travel date and dataAirportItem, then get republished through
 * updateBookLogicItems.
 */
package com.prirezo.sdk.ui.booking.search

import airport.search.AirportSearchFragment as AirportPickerBottomSheet
import app.click.ClickDispatcher
import app.error3.AppException
import app.base.AncillaryBindingComponent
import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.View
import android.view.animation.LinearInterpolator
import search.*
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.BookLogicItem
import com.prirezo.sdk.model.booking.DateLogicItem
import com.prirezo.sdk.model.booking.booking.AirportItem
import com.prirezo.sdk.model.recentsearch.RecentSearchItem
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.balloon
import app.util.NumberInputFilter as CodeInputFilter
import app.util.EventObserver
import app.sdk.facade.PrireZoSdk
import app.databinding2.SearchFragmentBinding as FragmentBookingSearchBinding
import app.booking.date.DateSelectionSheet as DatePickerBottomSheet
import app.logout.LogoutSheet
import app.booking.pref.DateLogic
import app.pref.AppPref
import app.pref.BookingPrefs as BookingPref
import app.pref.CurrencyPref
import app.pref.CaptchaPrefs
import app.pref.SessionPref
import app.pref.ProfilePref
import app.search.model.SearchForMobile
import search.setBottomNavigationVisible
import booking.search.callbacks.NoOpAction
import search.BaseBindingFragment
import booking.search.callbacks.SearchListUpdater
import booking.search.callbacks.PaymentTypeListener
import booking.search.callbacks.ShowCaptchaDialog
import booking.search.callbacks.NoOpCallback
import search.ErrorEventObserver
import search.FromAirportClickAction
import booking.search.callbacks.DefaultPanelClick
import booking.search.callbacks.BookItemSelectedHandler
import booking.search.callbacks.SearchFragmentIntConsumer
import booking.search.callbacks.SearchFragmentIntListener
import booking.search.callbacks.SearchFragmentViewHandler
import booking.search.callbacks.AirportSelectionHandler
import search.LoadingEventObserver
import booking.search.callbacks.RefreshSearchOnClick
import booking.search.callbacks.RecentSearchClickAction
import booking.search.callbacks.TripTypeRadioUpdater
import booking.search.callbacks.ClearFocusOnClick
import booking.search.callbacks.OneWayTabClickHandler
import search.PassengerClickAction
import booking.search.callbacks.SearchButtonAction
import search.PromotionCodeWatcher
import booking.search.callbacks.RoundTripTabClickHandler
import booking.search.callbacks.AirportItemBinder
import booking.search.callbacks.BookFlightClickHandler as SearchClickAction
import booking.search.callbacks.TopSpacingDecoration
import booking.search.callbacks.SearchResultLauncher
import booking.search.callbacks.SearchCaptchaHandler
import booking.search.callbacks.OpenBbcRedemptionWeb
import booking.search.callbacks.RefreshSearchData
import booking.search.callbacks.SearchDialogAction
import booking.search.callbacks.FirstAirportSelector
import booking.search.callbacks.ShowDefaultTooltipClick
import booking.search.callbacks.SearchCheckboxClick as ToggleBbcClickAction
import search.ToggleClickableSpan
import booking.search.callbacks.ShowSearchTooltip
import model.session.Session
import app.booking.util.ToggleTooltipFactory as BbcToggleBalloonFactory
import search.buildAdapterBinding
import app.ui.setDebouncedClickListener as clickWithDebounce
import app.ui.setDebouncedClickListener as clickWithThrottle
import app.tasks.removeEndIconMinSize
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * The callback objects receive this fragment and call back into its public members. The getters
 * near the end expose the injected stores under the names those callbacks use.
 */
class SearchFragment : BaseBindingFragment<FragmentBookingSearchBinding, SearchViewModel>() {

    /**
     * Supplies the loginResult and memberProfile streams observed in onViewCreated, and receives
     * the refresh event sent by refreshSearch.
     */
    @Inject
    lateinit var sdk: PrireZoSdk

    /**
     * Exposed to the callbacks as profilePref.
     */
    @Inject
    lateinit var tripPref: ProfilePref

    @Inject
    lateinit var sessionPref: SessionPref

    @Inject
    lateinit var appPref: AppPref

    /**
     * Its SharedPreferences hold the "Language" key that onResume upper-cases into appPref.
     */
    @Inject
    lateinit var countryAndLanguagePref: CurrencyPref

    /**
     * Holds errorCode, isBbcSelected and promotionSelection. onResume reads errorCode and then
     * resets it to an empty string, so an UNAUTHORIZED mark is acted on only once.
     */
    @Inject
    lateinit var bookingPref: BookingPref

    /**
     * Exposed to the callbacks as captchaConfigPref.
     */
    @Inject
    lateinit var fareRulesPref: CaptchaPrefs

    /**
     * Assigned in onViewCreated. Reading it before then throws, as with any unset lateinit.
     */
    lateinit var searchAdapter: AirportItemBinder
    /**
     * Set to true just before the date sheet is shown, and set back to false by the sheet's first
     * callback.
     */
    var isBottomSheetShowing = false

    /**
     * Built lazily from the factory on first access. It is shown under the info button and exposed
     * as tooltipView.
     */
    val balloon: Balloon by balloon<BbcToggleBalloonFactory>()

    /**
     * Scoped to the parent fragment, so this screen shares one SearchViewModel with the parent,
     * and its state outlives this fragment's view. requireParentFragment throws if this fragment
     * is not hosted as a child.
     */
    override val viewModel: SearchViewModel by viewModels({ requireParentFragment() })

    override val layoutId: Int = R.layout.fragment_booking_search

    /**
     * Registered when the fragment is constructed, as the Activity Result API requires before the
     * fragment starts. Its result callback does nothing.
     */
    val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    override fun hasToolbar(): Boolean = true

    override fun showConfirmDialog() {
        // The sheet is shown as a child of this fragment. Its callback turns BBC selection off.
        val fragment = LogoutSheet {
            viewModel.setBbcSelected(false)
        }
        fragment.show(childFragmentManager, LogoutSheet::class.java.name)
    }

    override fun createAdapterBinding(clickListener: AppException): AncillaryBindingComponent {
        // The flag is true only when the current app feature is 2. onResume posts 2 when an access
        // token exists and the last error code was not UNAUTHORIZED.
        return buildAdapterBinding(clickListener, requireContext(), viewModel.currentAppFeature.value == 2)
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume: the host's bottom navigation stays hidden while this screen is
        // resumed and comes back whenever it pauses.
        setBottomNavigationVisible(requireActivity(), true)
    }

    override fun onResume() {
        super.onResume()
        setBottomNavigationVisible(requireActivity(), false)
        viewModel.loadAirports()

        // Falls back to "vi" when the key is missing. The elvis on the next line also covers a
        // stored null, and a stored "en" becomes "EN".
        val language = countryAndLanguagePref.sharedPreferences.getString("Language", "vi")
        appPref.setLanguageCode((language ?: "vi").uppercase(Locale.ROOT))

        // postValue delivers later on the main thread, so currentAppFeature.value read during this
        // same pass still holds the previous value.
        if (!sessionPref.session.accessToken.isNullOrEmpty() && bookingPref.errorCode != "UNAUTHORIZED") {
            viewModel.mutableCurrentAppFeature.postValue(2)
        } else {
            viewModel.mutableCurrentAppFeature.postValue(1)
        }

        //region update travel_date
        val datePref = viewModel.profilePreferences
        // The travel date item is edited in place. It is posted again only if it still has a
        // departure date after the checks below.
        val dateLogicItem = viewModel.travelDateItem.value

        if (dateLogicItem != null) {
            // A departure date stored in the profile preferences replaces the current one.
            datePref.departureDateLogic.firstDate?.let { dateLogicItem.departureDate = it }

            // A stored return date is kept only when the departure day is strictly before it,
            // comparing date-only values. For example, departure day 10 with a stored return on
            // day 10 is not before, so the return is cleared; a return on day 12 is kept.
            val userSelectedReturnDate = datePref.returnDateLogic.firstDate
            if (userSelectedReturnDate != null) {
                val departureDate = dateLogicItem.departureDate
                val isBefore = departureDate != null &&
                    viewModel.toDateOnly(departureDate)?.before(viewModel.toDateOnly(userSelectedReturnDate)) == true
                if (isBefore) dateLogicItem.returnDate =
                    userSelectedReturnDate else dateLogicItem.returnDate = null
            } else if (dateLogicItem.returnDate != null) {
                // With no stored return date, an existing return date is dropped only when the
                // departure day is after it. In this check the return date is compared without
                // being truncated to date-only.
                val departureDate = dateLogicItem.departureDate
                val isAfter = departureDate != null &&
                    viewModel.toDateOnly(departureDate)?.after(dateLogicItem.returnDate) == true
                if (isAfter) dateLogicItem.returnDate = null
            }
            if (dateLogicItem.departureDate != null) {
                // The copy keeps lastTravelDateLogicItem a separate object from the item posted on
                // the next line.
                viewModel.lastTravelDateLogicItem = dateLogicItem.copy()
                viewModel.mutableTravelDateItem.postValue(dateLogicItem)
            }
        }

        // The per-leg list is also edited in place: the stored first date goes to leg 0 and the
        // stored second date goes to leg 1.
        val bookLogicItems = viewModel.bookLogicState.value
        datePref.departureDateLogic.firstDate?.let {
            if (bookLogicItems != null) {
                bookLogicItems.firstOrNull()?.date?.departureDate = it
            }
        }
        val secondDate = datePref.departureDateLogic.secondDate
        if (secondDate != null) {
            if (bookLogicItems != null) {
                bookLogicItems[1].date.departureDate = secondDate
            }
        } else if (bookLogicItems != null && bookLogicItems.size > 1) {
            // With no stored second date, leg 1 loses its date when it falls on a day before leg
            // 0's. For example, leg 0 on day 12 and leg 1 on day 10 clears leg 1.
            val firstDepartureDate = bookLogicItems[0].date.departureDate
            val secondDepartureDate = bookLogicItems[1].date.departureDate
            if (firstDepartureDate != null && secondDepartureDate != null &&
                viewModel.toDateOnly(firstDepartureDate)?.after(viewModel.toDateOnly(secondDepartureDate)) == true
            ) {
                bookLogicItems[1].date.departureDate = null
            }
        }

        if (bookLogicItems != null) {
            viewModel.updateBookLogicItems(bookLogicItems)
        }
        // The stored date logic is reset once it has been applied, so the next resume does not
        // apply it again over dates the user has since changed here.
        datePref.departureDateLogic = DateLogic()
        datePref.returnDateLogic = DateLogic()
        //endregion

        // Move dates that already lie in the past to today
        val today = Calendar.getInstance(Locale.getDefault())
        // Truncating to midnight means only dates on an earlier day compare as past. A time
        // earlier today stays as it is.
        today.set(Calendar.MILLISECOND, 0)
        today.set(Calendar.SECOND, 0)
        today.set(Calendar.MINUTE, 0)
        today.set(Calendar.HOUR_OF_DAY, 0)
        val travelDateItem = viewModel.travelDateItem.value
        if (travelDateItem != null) {
            val departureDate = travelDateItem.departureDate
            if (departureDate != null && departureDate < today.time) {
                viewModel.travelDateItem.value?.departureDate = today.time
            }
        }
        // The loop moves every past-dated leg to today and publishes the list.
        for (item in viewModel.getBookLogicItems()) {
            val departureDate = item.date.departureDate
            if (departureDate != null && departureDate < today.time) {
                item.date.departureDate = today.time
                viewModel.updateBookLogicItems(viewModel.getBookLogicItems())
            }
        }

        if (bookingPref.errorCode == "UNAUTHORIZED") {
            // On an UNAUTHORIZED error code the stored session is replaced by an empty Session.
            // The code itself is cleared on the next line in every case.
            sessionPref.session = Session()
        }
        bookingPref.errorCode = ""
        // Promotions are reloaded and the promotion selection is reset on every resume.
        viewModel.loadPromotions("commercial")
        bookingPref.promotionSelection = SearchForMobile(null)

        // BBC stays selected only when the session token is not empty and bookingPref
        // has it on; in every other case it is forced off.
        if (!viewModel.captchaPreferences.session.accessToken.isNullOrEmpty()) {
            if (bookingPref.isBbcSelected) {
                viewModel.setBbcSelected(true)
            } else {
                viewModel.setBbcSelected(false)
            }
        } else {
            viewModel.setBbcSelected(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Everything below relies on binding being usable once super.onViewCreated returns. The
        // method wires bindings, observers, clicks, the leg list and the toggle text, in that
        // order.
        super.onViewCreated(view, savedInstanceState)

        //region DataBinding
        with(binding) {
            // viewModel here is the binding's own variable
            layoutNormalAirport.viewModel = viewModel
            layoutNormalDate.viewModel = viewModel
            layoutNormalPassenger.viewModel = viewModel

            // Applies the view model to the included layouts now, instead of on the next frame.
            executePendingBindings()
        }
        //endregion

        //region Event
        val loginResultObserver = RecentSearchClickAction(this)
        // Every observer is tied to viewLifecycleOwner, so observers are removed with the view and
        // are not stacked when the view is recreated.
        sdk.loginResult.observe(viewLifecycleOwner) { loginResultObserver(it) }
        viewModel.searchResultLiveData.observe(viewLifecycleOwner, EventObserver(SearchResultLauncher(this)))
        val bookLogicItemsObserver = SearchListUpdater(this)
        viewModel.bookLogicState.observe(viewLifecycleOwner) { bookLogicItemsObserver(it) }
        viewModel.errorEvents.observe(viewLifecycleOwner, EventObserver(ErrorEventObserver(this)))
        viewModel.loadingState.observe(viewLifecycleOwner, EventObserver(LoadingEventObserver(this)))
        viewModel.captchaPairState.observe(viewLifecycleOwner, EventObserver(ShowCaptchaDialog(this)))
        viewModel.airportsState.observe(viewLifecycleOwner, EventObserver(SearchCaptchaHandler(this)))
        val memberProfileObserver = TripTypeRadioUpdater(this)
        sdk.memberProfile.observe(viewLifecycleOwner) { memberProfileObserver(it) }
        viewModel.promoState.observe(viewLifecycleOwner, EventObserver(OpenBbcRedemptionWeb(this)))
        viewModel.groupsState.observe(viewLifecycleOwner, EventObserver(RefreshSearchData(this)))
        viewModel.captchaResultState.observe(viewLifecycleOwner, EventObserver(SearchButtonAction(this)))
        viewModel.verifyMemberState.observe(viewLifecycleOwner, EventObserver(SearchDialogAction(this)))
        //endregion Event

        val toolbar = binding.layoutToolbar.toolbar
        val title = getString(R.string.booking_search_title)
        toolbar.setNavigationIcon(R.drawable.ic_sdk_back)
        toolbar.title = title ?: ""
        toolbar.subtitle = toolbar.subtitle ?: ""
        toolbar.setNavigationIcon(R.drawable.ic_sdk_back)
        // Back navigation finishes the host activity rather than popping a fragment.
        binding.layoutToolbar.toolbar.setNavigationOnClickListener { requireActivity().finish() }

        // The booking-type listener is attached further down in this method, so this initial check
        // is not reported to PaymentTypeListener.
        binding.radioNormalBooking.isChecked = true

        val searchBinding = binding
        searchBinding.layoutNormalPassenger.layoutPassenger.clickWithDebounce(PassengerClickAction(this))
        val passengerLayout = searchBinding.layoutNormalPassenger
        passengerLayout.inputPromotionCode.removeEndIconMinSize()
        val promotionCodeText = passengerLayout.editPromotionCode
        // If the field already holds text when the view is built, the bold promo style is applied
        // at once rather than waiting for the watcher.
        if (!promotionCodeText.text.isNullOrEmpty()) {
            setPromoCodeStyle()
        }
        // The filters run in array order: the text is cut to at most 20 characters, then passed
        // through CodeInputFilter, then upper-cased.
        promotionCodeText.filters =
            arrayOf(InputFilter.LengthFilter(20), CodeInputFilter(), InputFilter.AllCaps())
        promotionCodeText.addTextChangedListener(PromotionCodeWatcher(searchBinding, this))
        searchBinding.layoutSearch.clickWithDebounce(SearchClickAction(searchBinding, this))
        val airportLayout = searchBinding.layoutNormalAirport
        airportLayout.buttonSwap.setOnClickListener {
            // The form-level swap always targets leg 0 and passes the current trip type.
            // swapAirports then reads either leg 0's list (multi-city) or airportListState.
            swapAirports(0, searchBinding.layoutNormalAirport.buttonSwap, viewModel.tripType.value)
        }
        searchBinding.textRoundTrip.clickWithDebounce(RoundTripTabClickHandler(this))
        searchBinding.textOneWay.clickWithDebounce(OneWayTabClickHandler(this))
        searchBinding.textMultiTrip.clickWithDebounce(ClearFocusOnClick(this))
        // the multi-city form's add-flight view adds a leg (up to six)
        searchBinding.titleText.setOnClickListener(ClickDispatcher(17, this))
        airportLayout.viewFromAirport.clickWithDebounce(FromAirportClickAction(this))
        airportLayout.viewToAirport.clickWithDebounce(FirstAirportSelector(this))
        val dateLayout = searchBinding.layoutNormalDate
        // clickWithDebounce and clickWithThrottle are aliases of one extension, so the date views
        // get the same click handling as the other views.
        dateLayout.viewFromDate.clickWithThrottle(DefaultPanelClick(this))
        dateLayout.viewToDate.clickWithThrottle(ShowDefaultTooltipClick(this))
        searchBinding.layoutBookingBbc.buttonLogin.clickWithDebounce(RefreshSearchOnClick(this))
        searchBinding.radioGroupBookingType.setOnCheckedChangeListener(PaymentTypeListener(this))
        searchBinding.buttonToggleInfo.setOnClickListener { balloon.showAlignBottom(it) }
        passengerLayout.buttonClearPromotion.setOnClickListener {
            // The filters and the watcher stay attached when the text is cleared, so
            // PromotionCodeWatcher sees the change.
            searchBinding.layoutNormalPassenger.editPromotionCode.text?.clear()
        }

        //region Search list
        searchAdapter = AirportItemBinder(
            SearchFragmentIntConsumer(this),
            AirportSelectionHandler(this),
            BookItemSelectedHandler(this),
            SearchFragmentViewHandler(this),
            SearchFragmentIntListener(this)
        )

        // The list gets the adapter built above, a vertical layout manager and a spacing
        // decoration that receives the RecyclerView itself.
        with(binding.recyclerSearch) {
            adapter = searchAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(TopSpacingDecoration(this))
        }
        //endregion

        val toggleActions = arrayOf(
            Pair(getString(R.string.booking_search_toggle_bamboo), NoOpAction),
            Pair(getString(R.string.booking_search_toggle_discount), NoOpCallback),
            Pair("-", ShowSearchTooltip(this))
        )
        // The icon span below replaces the first "-" in this string. That is the appended one as
        // long as the translated label contains no dash.
        val string =
            getString(R.string.booking_search_toggle) + " - "
        val spannableString = SpannableString(string)

        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_info_bbc)
        // The bounds must be set before the drawable goes into an ImageSpan, which draws it at
        // those bounds.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

        spannableString.setSpan(
            drawable?.let { ImageSpan(it, DynamicDrawableSpan.ALIGN_BOTTOM) },
            spannableString.indexOf("-"),
            spannableString.indexOf("-") + 1,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Each label must occur in the toggle string, because its span covers the first occurrence
        // that indexOf finds. The "-" entry makes the info icon clickable.
        for (action in toggleActions) {
            spannableString.setSpan(
                ToggleClickableSpan(action, this),
                string.indexOf(action.first),
                action.first.length + string.indexOf(action.first),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        with(binding.textToggle) {
            text = spannableString
            // LinkMovementMethod makes the clickable spans respond to taps. The transparent
            // highlight hides the press color.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }

        binding.btnToggleBbc.clickWithDebounce(ToggleBbcClickAction(this))
    }

    /**
     * Adds the captcha id and answer to the stored currentSearch in place, then runs the search.
     * It returns without doing anything when no search or no leg list is stored.
     */
    fun applyCaptcha(captcha: String?, captchaId: String?) {
        val request = viewModel.currentSearch ?: return
        request.captchaId = captchaId
        request.captchaAnswer = captcha
        val originsDestinations = request.originsDestinations ?: return

        // The POINT money state calls bookingDemo and skips both search calls and addAmendBooking.
        if (viewModel.moneyState.value == "POINT") {
            viewModel.bookingDemo()
        } else {
            // More than two legs selects the multi-city search. For example, three legs call
            // searchMultiCity, while one or two call search.
            if (originsDestinations.size > 2) {
                //region MC flight
                viewModel.updatePreviewData("")
                viewModel.searchMultiCity(request)
                //endregion
            } else {
                //region Oneway flight/Round trip
                viewModel.updatePreviewData("")
                viewModel.search(request)

                // Flight info is requested with the first leg's departure and arrival codes.
                // Either code may be null.
                viewModel.loadFlightInfo(
                    request.originsDestinations?.firstOrNull()?.departureLocationCode,
                    request.originsDestinations?.firstOrNull()?.arrivalLocationCode,
                    "BOOKING"
                )
                //endregion
            }

            viewModel.addAmendBooking(request, requireContext())
        }
    }

    fun setPromoCodeStyle() {
        binding.layoutNormalPassenger.editPromotionCode.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        // The color is skipped when the fragment has no context. The bold typeface is set either
        // way.
        context?.let {
            binding.layoutNormalPassenger.editPromotionCode.setTextColor(
                ContextCompat.getColor(it, R.color.color_text)
            )
        }
    }

    /**
     * Switches the passenger row between normal and grayed-out, non-clickable states. When
     * disabled, it also hides the multi-city tab and the promotion row.
     */
    fun setPassengerEnabled(enable: Boolean) {
        with(binding) {
            textMultiTrip.isVisible = enable
            val enableColor = if (enable) {
                ContextCompat.getColor(
                    requireContext(), R.color.color_text
                )
            } else {
                ContextCompat.getColor(
                    requireContext(), R.color.color_grayScale_400
                )
            }
            layoutNormalPassenger.textPassenger.setTextColor(enableColor)
            layoutNormalPassenger.textPassengerTitle.setTextColor(enableColor)
            // The title's compound drawables take the same color, so its icon grays along with the
            // text.
            TextViewCompat.setCompoundDrawableTintList(
                layoutNormalPassenger.textPassengerTitle,
                ColorStateList.valueOf(enableColor)
            )
            layoutNormalPassenger.layoutPassenger.isEnabled = enable
            layoutNormalPassenger.layoutPromotion.isVisible = enable
        }
    }

    fun showDatePicker(index: Int?, bookLogicItem: BookLogicItem?) {
        index?.also {
            val currentAppFeature = viewModel.currentAppFeature.value
            // Any value other than 2, including null before onResume posts one, selects the plain
            // booking feature.
            val appFeature =
                if (currentAppFeature == null || currentAppFeature != 2) "NORMAL_BOOKING" else "NORMAL_BOOKING_BBC"
            val tripType = viewModel.tripType.value
            // Multi-city edits the given leg's own date. Other trip types edit the shared travel
            // date item.
            val dateLogicItem = if (viewModel.tripType.value.toString() == "MC") {
                bookLogicItem?.date
            } else {
                viewModel.travelDateItem.value
            }

            // Latest earlier leg with a departure date bounds the selectable range
            var startDate: DateLogicItem? = null
            // The MC match is case-sensitive. For example, editing leg 3 when leg 2 has no date
            // and leg 1 has one makes leg 1's date the start bound. Leg 0 and non-MC trips get no
            // start bound.
            if (tripType.equals("MC", false) && index > 0) {
                for (i in index - 1 downTo 0) {
                    if (viewModel.getBookLogicItems()[i].date.departureDate != null) {
                        startDate = viewModel.getBookLogicItems()[i].date
                        break
                    }
                }
            }

            // The first callback only clears the showing flag. The second receives the chosen
            // dates.
            val fragmentBookings = DatePickerBottomSheet({
                isBottomSheetShowing = false
            }, { item: DateLogicItem ->
                if (index == 0) viewModel.mutableTravelDateItem.postValue(item)
                viewModel.getBookLogicItems()[index].date = item
                viewModel.updateBookLogicItems(viewModel.getBookLogicItems())
            })
            // ARGS_DATE_END is always null, so the sheet receives no upper bound.
            fragmentBookings.arguments = bundleOf(
                "ARGS_DATE_TIME" to dateLogicItem,
                "ARGS_TRIP_TYPE" to tripType,
                "ARGS_APP_FEATURE" to appFeature,
                "ARGS_DATE_START" to startDate,
                "ARGS_DATE_END" to null
            )
            isBottomSheetShowing = true
            fragmentBookings.show(childFragmentManager, DatePickerBottomSheet::class.java.name)
        }
    }

    /**
     * Show Airport Picker
     * @param index index of Airport Item list to update
     * @param regionCode region code to filter airport
     * @param cityCode city code to filter airport
     *
     */
    fun showAirportPicker(index: Int? = 0, regionCode: String? = "", cityCode: String? = "") {
        // A null index makes this a no-op. Otherwise the picked airport or recent search is
        // applied to that leg.
        index?.also {
            val fragmentBookings = AirportPickerBottomSheet({ airport: AirportItem ->
                val isBlankRegion = regionCode != null && regionCode.isBlank()
                if (isBlankRegion) {
                    if (index == 0) viewModel.dataAirportItem.clear()
                    viewModel.getBookLogicItems()[index].lstAirports.clear()
                } else {
                    if (viewModel.dataAirportItem.size > 1 && index == 0) viewModel.dataAirportItem.removeLast()
                    if (viewModel.getBookLogicItems()[index].lstAirports.size > 1)
                        viewModel.getBookLogicItems()[index].lstAirports.removeLast()
                }
                viewModel.getBookLogicItems()[index].lstAirports.add(airport)
                viewModel.updateBookLogicItems(viewModel.getBookLogicItems())
                // Leg 0 applies the same edit to dataAirportItem and republishes it as the airport
                // list.
                if (index == 0) {
                    viewModel.dataAirportItem.add(airport)
                    viewModel.setAirportList(viewModel.dataAirportItem)
                }
            }, { recentSearch: RecentSearchItem ->
                recentSearch.tripType = viewModel.tripType.value
                // The recent search takes the current trip type and is stored in the view model
                // before applyRecentSearch reads it back.
                viewModel.recentSearch = recentSearch

                applyRecentSearch(index)
            })
            fragmentBookings.arguments = bundleOf(
                "ARGS_COUNTRY_CODE" to regionCode,
                "ARGS_CITY_CODE" to cityCode,
                "ARGS_SHOW_RECENT_SEARCH" to true
            )
            fragmentBookings.show(childFragmentManager, AirportPickerBottomSheet::class.java.name)
        }
    }

    /**
     * Apply recent search to the selected flight
     * @param index index of Airport Item list to update
     */
    fun applyRecentSearch(index: Int?) {
        index?.also {
            // Nothing happens when no recent search is stored.
            val recentFlight = viewModel.recentSearch ?: return
            // The name and region come from view-model lookups keyed by the airport code. The
            // recent search's own region is used first when present.
            val departureAirport = AirportItem(
                airportName = viewModel.getAirportName(
                    viewModel.getAirportValue(true, recentFlight.departureAirportCode),
                    recentFlight.departureAirportCode
                ),
                code = recentFlight.departureAirportCode,
                regionCode = viewModel.getRegionName(
                    recentFlight.regionDeparture
                        ?: viewModel.getAirportValue(false, recentFlight.departureAirportCode),
                    recentFlight.departureAirportCode
                )
            )

            val arrivalAirport = AirportItem(
                airportName = viewModel.getAirportName(
                    viewModel.getAirportValue(true, recentFlight.arrivalAirportCode),
                    recentFlight.arrivalAirportCode
                ),
                code = recentFlight.arrivalAirportCode,
                regionCode = viewModel.getRegionName(
                    recentFlight.regionArrival
                        ?: viewModel.getAirportValue(false, recentFlight.arrivalAirportCode),
                    recentFlight.arrivalAirportCode
                )
            )
            val today = Calendar.getInstance(Locale.getDefault())
            today.set(Calendar.MILLISECOND, 0)
            today.set(Calendar.SECOND, 0)
            today.set(Calendar.MINUTE, 0)
            today.set(Calendar.HOUR_OF_DAY, 0)
            // The default is today with no return date.
            var bookLogicItem = DateLogicItem(today.time, null)

            val departureDate = bookLogicItem.departureDate
            // The booking date replaces today only when it is later than today's midnight, so a
            // past booking date falls back to today.
            if (departureDate != null && recentFlight.bookingDate != null &&
                departureDate.compareTo(recentFlight.bookingDate) < 0
            ) {
                bookLogicItem = DateLogicItem(recentFlight.bookingDate)
            }

            // Leg 0 also rebuilds dataAirportItem and posts the date as the travel date.
            if (index == 0) {
                viewModel.dataAirportItem.clear()
                viewModel.dataAirportItem.add(departureAirport)
                // The arrival airport is added only when its code is not empty, so a leg can hold
                // the departure alone.
                if (!recentFlight.arrivalAirportCode.isNullOrEmpty()) {
                    viewModel.dataAirportItem.add(arrivalAirport)
                }
                viewModel.setAirportList(viewModel.dataAirportItem)
                viewModel.mutableTravelDateItem.postValue(bookLogicItem)
            }

            // The leg's airports are rebuilt the same way, departure first, and its date is
            // replaced before the list is republished.
            viewModel.getBookLogicItems()[index].lstAirports.clear()
            viewModel.getBookLogicItems()[index].lstAirports.add(departureAirport)
            if (!recentFlight.arrivalAirportCode.isNullOrEmpty()) {
                viewModel.getBookLogicItems()[index].lstAirports.add(arrivalAirport)
            }
            viewModel.getBookLogicItems()[index].date = bookLogicItem
            viewModel.updateBookLogicItems(viewModel.getBookLogicItems())
        }
    }

    /**
     * Reverses a leg's two-airport pair and spins the swap button. A null list or a list of any
     * other size leaves everything unchanged and skips the animation.
     */
    fun swapAirports(index: Int, view: View, tripType: String?) {

        // Multi-city swaps the given leg. Other trip types read the form's airportListState.
        val swappedAirportList = if (tripType == "MC") {
            viewModel.getBookLogicItems()[index].lstAirports
        } else {
            viewModel.airportListState.value
        }

        // The return inside let exits swapAirports itself, because let is inline. For example, [A,
        // B] produces a new list [B, A].
        val tempList = arrayListOf<AirportItem>().let {
            if (swappedAirportList == null || swappedAirportList.size != 2) {
                return
            }
            it.add(swappedAirportList.last())
            it.add(swappedAirportList.first())

            // Leg 0 also rewrites dataAirportItem, which mirrors it.
            if (index == 0) {
                viewModel.dataAirportItem.apply {
                    clear()
                    addAll(it)
                }
            }

            return@let it
        }

        tempList.let {
            // Only leg 0 publishes the reversed pair as the airport list. Every leg gets the new
            // list assigned and the whole list republished.
            if (index == 0) {
                viewModel.setAirportList(it)
            }
            viewModel.getBookLogicItems()[index].lstAirports = it
            viewModel.updateBookLogicItems(viewModel.getBookLogicItems())

            // animate swap airports
            val animator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 180f)
            animator.duration = 190
            animator.interpolator = LinearInterpolator()
            animator.start()
        }
    }

    /** The BBC toggle tooltip, as the tooltip callbacks name it. */
    val tooltipView: Balloon get() = balloon

    /** The captcha settings, as the search callbacks name the injected store. */
    val captchaConfigPref get() = fareRulesPref

    /** The member profile store, as the search callbacks name it. */
    val profilePref get() = tripPref

    /** Asks the host to open the loyalty sign-in. */
    fun refreshSearch() = sdk.postRefreshEvent("Search")

    /**
     * When the low bit of mask is set, selectAirport ignores the given index and opens leg
     * INDEX_FIRST. For example, mask 1 with index 3 opens leg 0, while mask 0 with index 3 opens
     * leg 3.
     */
    companion object {
        const val INDEX_FIRST = 0

        /**
         * Opens the airport picker; bit 1 of mask means the index was left out, which picks leg 0.
         */
        @JvmStatic
        fun selectAirport(fragment: SearchFragment, index: Int?, regionCode: String?, cityCode: String?, mask: Int) =
            fragment.showAirportPicker(if (mask and 1 != 0) INDEX_FIRST else index, regionCode, cityCode)
    }
}
