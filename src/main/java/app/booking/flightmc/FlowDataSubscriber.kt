/*
 * Opens the more-flights bottom sheet for a multi-city result and applies the flight the user
 * picks there. The triple's three values become the sheet's arguments in order. The sheet's
 * callback then shows a not-found dialog for a null pick. For any other pick, it writes the pick's
 * pricing into the matching fare rule and the matching origin-destination entry, and selects that
 * fare type on the fragment's view model.
 */
package app.booking.flightmc

import androidx.core.os.bundleOf
import app.booking.changeflight.MoreFlightsMcBottomSheet
import app.ui.FragmentAnalytics
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.result.flightmc.ResultFlightMCFragment

internal class FlowDataSubscriber(private val fragment: ResultFlightMCFragment) {

    fun handle(flowValue: Triple<*, *, *>) {
        val sheet = MoreFlightsMcBottomSheet { item ->
            if (item == null) {
                FragmentAnalytics.showConfirmDialog(
                    fragment, fragment.getString(R.string.booking_result_search_not_found)
                )
            } else {
                val viewModel = fragment.viewModel
                val fareType = item.pricingInfo?.fareType
                // Works on a mutable copy of the origin-destination list. Each entry whose first
                // offer has the picked fare type gets the pick as its only offer; null matches
                // null here. After each match the copy is stored back into searchFlightRoot.
                viewModel.searchFlightRoot?.originDestinationInfo?.toMutableList()?.apply {
                    forEachIndexed { index, originDestinationInfoItem ->
                        val itemFareType = originDestinationInfoItem.offers?.firstOrNull()?.pricingInfo?.fareType
                        if (itemFareType == fareType) {
                            val pricingInfo = item.pricingInfo
                            viewModel.fareRuleRootState.value.fareRules?.forEachIndexed { index2, item2 ->
                                if (item2.fareType == fareType) {
                                    // Copies the current fare rule list and replaces the entry at
                                    // index2 with one whose four pricing fields come from the
                                    // pick. A null entry is left as it is.
                                    val fareRules = viewModel.fareRuleRootState.value.fareRules?.toMutableList()?.apply {
                                        this[index2]?.copy(
                                            appliedFare = pricingInfo?.appliedFare,
                                            displayTotalAmount = pricingInfo?.displayTotalAmount,
                                            currencyCode = pricingInfo?.currencyCode,
                                            airBoundId = pricingInfo?.airBoundId
                                        )?.let { set(index2, it) }
                                    }
                                    viewModel.updateFareRules(viewModel.fareRuleRootState.value.copy(fareRules = fareRules))
                                }
                            }

                            this[index] = originDestinationInfoItem.copy(
                                offers = listOf(item)
                            )
                            viewModel.searchFlightRoot = viewModel.searchFlightRoot?.copy(originDestinationInfo = this)
                            viewModel.selectFareType(fareType)
                        }
                    }
                }
            }
        }

        sheet.arguments = bundleOf(
            "MORE_FLIGHT_MC_ITEM" to flowValue.first,
            "FLIGHT_SEGMENT_POSITION" to flowValue.second,
            "FARE_RULE" to flowValue.third
        )
        sheet.show(fragment.parentFragmentManager, MoreFlightsMcBottomSheet::class.java.name)
    }
}
