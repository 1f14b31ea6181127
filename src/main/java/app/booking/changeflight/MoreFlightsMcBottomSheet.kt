/*
 * Shows the flight offers for one segment of a multi-city booking and returns the chosen offer
 * through the optional callback. When the view is created, it reads the segment position, the
 * multi-city item and the fare rule from its arguments and asks the view model to build the
 * offers. The observed offer list fills the adapter, the route message and the date title. The
 * button is enabled only while an offer is selected, and pressing it asks the view model to select
 * offers. A selected offer, or null when the list is empty, goes to the callback before the sheet
 * is dismissed.
 */
package app.booking.changeflight

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.booking.result.bindFlightDate
import app.databinding2.ButtonListBinding
import app.ui.decoration.SpacingDecoration
import app.ui.setLinearLayoutManager
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.farerule.FareRuleItem
import com.prirezo.sdk.model.booking.searchflight.FlexibleOptionItem
import com.prirezo.sdk.model.booking.searchflight.MoreFlightMcItem
import com.prirezo.sdk.model.booking.searchflight.OfferItem
import com.prirezo.sdk.ui.booking.result.flightmc.changeflight.MoreFlightsMCViewModel
import flightsegment.FlightSegmentDetailFragment

class MoreFlightsMcBottomSheet(
  private val onOfferSelected: ((offer: OfferItem?) -> Unit)? = null,
) : BaseInjectableFragment<ButtonListBinding, MoreFlightsMCViewModel>() {

  override val viewModel: MoreFlightsMCViewModel by viewModels()

  override val layoutResId: Int = R.layout.bottom_sheet_more_flights_mc

  val changeFlightMCAdapter get() = flightGroupsAdapter

  /**
   * A detail click replaces the group's segments with copies that carry the fare type name from
   * the view model's fare rule, which is null if no rule was set. It then opens the segment detail
   * fragment with that group.
   */
  private val flightGroupsAdapter = MoreFlightsAdapter(
    onDetailClick = { flightSegmentGroupItem ->
      flightSegmentGroupItem.flightSegmentItems = flightSegmentGroupItem.flightSegmentItems?.map { segmentItem ->
        segmentItem.copy(
          bookingClass = segmentItem.bookingClass,
          fareName = viewModel.fareRule?.fareTypeName,
        )
      }
      FlightSegmentDetailFragment().apply {
        arguments = bundleOf("ARGS_FLIGHT_GROUP_ITEM" to flightSegmentGroupItem)
      }.show(parentFragmentManager, FlightSegmentDetailFragment::class.java.name)
    },
    onSelectionChanged = { enable ->
      binding.button.isEnabled = enable
    },
  )

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupViews()
    setupListeners()
  }

  private fun setupViews() {
    binding.recyclerView.apply {
      adapter = flightGroupsAdapter
      setLinearLayoutManager(context)
      addItemDecoration(
        SpacingDecoration(
          requireContext(),
          R.dimen.dp_24,
          skipLast = false
        )
      )
    }
    binding.button.setOnClickListener {
      viewModel.selectOffers()
    }
    // getInt already returns 0 for a missing key, so DEFAULT_POSITION only matters when there are
    // no arguments at all.
    val position = arguments?.getInt("FLIGHT_SEGMENT_POSITION") ?: DEFAULT_POSITION
    val moreFlightMcItem = arguments?.parcelable<MoreFlightMcItem>("MORE_FLIGHT_MC_ITEM")
    val fareRule = arguments?.parcelable<FareRuleItem>("FARE_RULE")
    // The fare rule is stored on the view model so that later detail clicks can read its fare type
    // name.
    viewModel.setFareRule(fareRule)
    viewModel.buildOffers(
      updateMoreFlightMc = moreFlightMcItem,
      position = position,
      fareRuleItem = fareRule,
    )
  }

  private fun setupListeners() {
    viewModel.offersLiveData.observe(viewLifecycleOwner) { moreFlightsItems ->
      if (moreFlightsItems.isNotEmpty()) {
        flightGroupsAdapter.submitList(moreFlightsItems)
        // The route comes from the first offer's group: the first segment's departure city and the
        // last segment's arrival city. For example, segments A→B and B→C give "A" to "C".
        val flightSegmentGroupItem = moreFlightsItems.firstOrNull()?.flightSegmentGroupItem
        val flightDate = flightSegmentGroupItem?.flightSegmentItems?.firstOrNull()?.flightDate
        binding.messageText.text = getString(
          R.string.booking_result_mc_flight_journey_title,
          flightSegmentGroupItem?.flightSegmentItems?.firstOrNull()?.departureCityName,
          flightSegmentGroupItem?.flightSegmentItems?.lastOrNull()?.arrivalCityName,
        )
        // The date string is parsed with the first pattern and shown with the second, as a weekday
        // name followed by day/month/year.
        bindFlightDate(
          binding.titleText,
          FlexibleOptionItem(flightDate),
          "yyyy-MM-dd'Z'",
          "EEEE, dd/MM/yyyy",
        )
        // The button is re-checked on every emission, so a preselected offer enables it at once.
        binding.button.isEnabled = moreFlightsItems.any { it.isSelected }
      } else {
        // An empty list reports null to the caller and closes the sheet, because there is nothing
        // to choose.
        onOfferSelected?.invoke(null)
        dismiss()
      }
    }
    // Null emissions are ignored, so the sheet stays open until an actual offer arrives.
    viewModel.selectedOfferLiveData.observe(viewLifecycleOwner) { offer ->
      if (offer != null) {
        onOfferSelected?.invoke(offer)
        dismiss()
      }
    }
  }

  companion object {
    const val DEFAULT_POSITION = 0
  }
}

// Reads a Parcelable argument with the API 33 typed call when available; any failure yields null.
private inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = runCatching {
  // Older APIs use the untyped call with a safe cast, so a value of the wrong type yields null
  // instead of throwing.
  if (Build.VERSION.SDK_INT >= 33) {
    getParcelable(key, T::class.java)
  } else {
    @Suppress("DEPRECATION")
    getParcelable<Parcelable>(key) as? T
  }
}.getOrNull()
