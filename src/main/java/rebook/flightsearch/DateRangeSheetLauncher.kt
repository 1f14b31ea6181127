/*
 * Opens a DateSelectionSheet for one segment row when its date field is tapped, unless a sheet is
 * already open. The tapped segment's departure becomes the preselected date, and a start or end
 * bound is taken from the first or last segment group depending on intType. The sheet gets a
 * BottomSheetDismissCallback, which clears searchTriggered, and a DateSelectedCallback holding the
 * row index. searchTriggered therefore stays true from show until dismissal and blocks a second
 * sheet.
 */
package rebook.flightsearch

import androidx.core.os.bundleOf
import com.prirezo.sdk.model.booking.DateLogicItem
import com.prirezo.sdk.model.pnr.FlightSegmentItem
import com.prirezo.sdk.ui.rebook.flightsearch.FlightSearchFragment
import app.ui.common.ContextUtils
import app.booking.date.DateSelectionSheet
import app.util.DateUtils

class DateRangeSheetLauncher(private val fragment: FlightSearchFragment): (Int, Int?, FlightSegmentItem?) -> Unit {
    override fun invoke(index: Int, intType: Int?, segment: FlightSegmentItem?) {
        with(fragment) {
            // searchTriggered keeps a second sheet from opening while one is showing; only the
            // dismiss callback passed below clears it.
            if (!searchTriggered) {
                // Null when no segment or departure time is given; the sheet then receives a
                // DateLogicItem with a null date.
                val dateTime = segment?.departureDateTime?.let {
                    DateUtils.parseDate(
                        ContextUtils.getAppLocale(requireContext()),
                        it,
                        "yyyy-MM-dd'T'HH:mm:ss",
                        false
                    )
                }
                val sheet = DateSelectionSheet(
                    BottomSheetDismissCallback(fragment),
                    DateSelectedCallback(fragment, index, intType)

                ).apply {
                    arguments = bundleOf(
                        "ARGS_DATE_TIME" to DateLogicItem(dateTime, null),
                        "ARGS_TRIP_TYPE" to "OW",
                        "ARGS_APP_FEATURE" to "REBOOK",
                        "ARGS_DATE_START" to run {
                            // Shared segment groups are ignored for a new search
                            val segmentGroups = if (fragment.sharedViewModel.areAllSegmentsChecked()) null
                            else fragment.sharedViewModel.selectedRebookFlightSegmentGroup.value
                            // The groups come from the shared view model unless all segments are
                            // checked; when they are checked, or nothing is selected, the fragment
                            // view model's groups are used.
                            val context = fragment.requireContext()
                            (segmentGroups ?: fragment.viewModel.flightSegmentGroupsState.value)?.let {
                                // A start bound exists only with at least two groups and intType
                                // 1, taken from the first segment of the first group; with one
                                // group, or intType 0, ARGS_DATE_START is null.
                                val departureDateTime = if (it.size > 1 && intType == 1)
                                    it.firstOrNull()?.flightSegmentItems?.firstOrNull()?.departureDateTime else null
                                departureDateTime?.let { departure ->
                                    DateLogicItem(
                                        DateUtils.parseDate(
                                            ContextUtils.getAppLocale(context),
                                            departure,
                                            "yyyy-MM-dd'T'HH:mm:ss",
                                            false
                                        ),
                                        null
                                    )
                                }
                            }
                        },
                        "ARGS_DATE_END" to run {
                            // Same source choice as for the start bound.
                            val segmentGroups = if (fragment.sharedViewModel.areAllSegmentsChecked()) null
                            else fragment.sharedViewModel.selectedRebookFlightSegmentGroup.value
                            val context = fragment.requireContext()
                            (segmentGroups ?: fragment.viewModel.flightSegmentGroupsState.value)?.let {
                                // Mirror of the start bound: with two or more groups and intType
                                // 0, the first segment of the last group supplies ARGS_DATE_END;
                                // otherwise it is null.
                                val departureDateTime = if (it.size > 1 && intType == 0)
                                    it.lastOrNull()?.flightSegmentItems?.firstOrNull()?.departureDateTime else null
                                departureDateTime?.let { departure ->
                                    DateLogicItem(
                                        DateUtils.parseDate(
                                            ContextUtils.getAppLocale(context),
                                            departure,
                                            "yyyy-MM-dd'T'HH:mm:ss",
                                            false
                                        ),
                                        null
                                    )
                                }
                            }
                        }
                    )
                }
                // Set before show so that any further tap before dismissal is ignored by the check
                // above.
                searchTriggered = true
                sheet.show(childFragmentManager, DateSelectionSheet::class.java.name)
            }
        }
    }
}
