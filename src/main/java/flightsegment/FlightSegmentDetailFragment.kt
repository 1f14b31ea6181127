/*
 * Shows a bottom sheet listing the segments of one flight group passed in the fragment arguments.
 * onViewCreated unpacks the group and builds a flat list: an optional header, each segment, and a
 * divider between consecutive segments. It hands that list to FlightSegmentAdapter and attaches
 * the adapter to the recycler view, and the close image dismisses the sheet.
 */
package flightsegment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding2.ListContentBindingBase
import app.ui.ViewUtils
import app.ui.common.ContextUtils
import app.util.DateUtils
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.FareDetailItem
import com.prirezo.sdk.model.pnr.FlightSegmentDividerItem
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.model.pnr.FlightSegmentHeaderItem
import com.prirezo.sdk.model.pnr.FlightSegmentItem
import com.prirezo.sdk.model.pnr.totalStop
import com.prirezo.sdk.ui.checkin.flightsegmentdetail.FlightSegmentDetailViewModel

class FlightSegmentDetailFragment : CommonFragmentBase<ListContentBindingBase, FlightSegmentDetailViewModel>() {
    override val viewModel: FlightSegmentDetailViewModel by viewModels()
    override val layoutResId: Int = R.layout.bottom_sheet_flight_segment_detail
    private val adapter: FlightSegmentAdapter = FlightSegmentAdapter()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // שליפת ה-item מה-Bundle
        val item = arguments?.let { args ->
            runCatching {
                // API 33 and up use the typed getParcelable, while older releases cast the untyped
                // result; runCatching turns any failure into a null item.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    args.getParcelable("ARGS_FLIGHT_GROUP_ITEM", FlightSegmentGroupItem::class.java)
                else @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>("ARGS_FLIGHT_GROUP_ITEM") as? FlightSegmentGroupItem
            }.getOrNull()
        }
        val flightSegment = item?.flightSegmentItems
        // נבנה את הרשימה
        val finalList = mutableListOf<Any>()
        // A header is added when the group has stops or is missing entirely, so a nonstop group
        // (totalStop 0) shows only its segments.
        if (item == null || item.totalStop() != 0) {
            finalList.add(
                FlightSegmentHeaderItem(
                    totalStop = item?.totalStop(),
                    totalDurationInString = item?.totalJourneyTime
                        ?.let { DateUtils.parseHourMinuteToMillis(it) }
                        ?.let { millis ->
                            val labelHour = context?.getString(R.string.hour_short)
                                ?: ""
                            // A missing context yields empty unit labels rather than dropping the
                            // duration.
                            val labelMinute = context?.getString(R.string.minute_short)
                                ?: ""
                            DateUtils.formatDuration(millis, labelMinute, labelHour)
                        }
                )
            )
        }

        // This runs only when a group was read, so item is also non-null where it is used below.
        flightSegment?.forEachIndexed { index, flightItem ->
            val nextItem = flightSegment.getOrNull(index + 1)

            // add additional fare item
            if (flightItem.fareName?.isNotEmpty() == true && flightItem.fareLevel?.isNotEmpty() == true)
                // Fare detail is attached only when both fare name and fare level are non-empty.
                flightItem.fareDetail = FareDetailItem(
                    fareName = flightItem.fareName,
                    fareLevel = flightItem.fareLevel
                )


            // Each segment carries the stop count of the whole group, not its own.
            flightItem.stops = item.totalStop()
            finalList.add(flightItem)

            // Dividers go only between consecutive segments and hold the layover airport and the
            // time from this arrival to the next departure; three segments give segment, divider,
            // segment, divider, segment.
            if (nextItem != null) {
                finalList.add(
                    FlightSegmentDividerItem(
                        stopLocationCode = flightItem.arrivalLocationCode,
                        stopDuration = DateUtils.getDurationMillis(
                            ContextUtils.getAppLocale(requireContext()),
                            flightItem.arrivalDateTime.toString(),
                            nextItem.departureDateTime.toString()
                        )
                    )
                )
            }
        }

        // submit list
        adapter.submitItems(finalList)
        // Throws if binding is null at this point.
        val contentBinding = binding!! as ListContentBindingBase
        contentBinding.recyclerView.adapter = adapter
        ViewUtils.setDebouncedClickListener(contentBinding.imageView) {
            dismiss()
        }
    }
}
