/*
 * Fills a flight ticket layout from one FlightSegmentGroupItem. setVariable with id 67 stores the
 * group and raises dirty bit 0x1, invalidateAll sets bit 0x10, and executeBindings runs every view
 * update when either bit is set. That pass writes the stop count and the formatted journey
 * duration. It also writes arrival and departure city, date, time, location code and terminal
 * through the setSegment helpers, a comma-joined flight number list, and an upper-cased fare label
 * with its colour. Several base-class view fields receive text unrelated to their names, so check
 * the mapping in executeBindings before changing a view.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.booking.pref.BookingConstants
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.FareDetailItem
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.model.pnr.FlightSegmentItem
import app.util.DateUtils
import app.booking.util.BookingHelper
import app.tasks.setSegmentCityName
import app.tasks.setSegmentLocationCode
import app.tasks.setSegmentTerminalText
import app.tasks.setSegmentTime
import java.util.Locale

class FlightSegmentGroupItemBinding private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) : FlightSegmentGroupBinding8(bindingComponent, view, os[37] as RecyclerView?, os[4] as AppCompatTextView?, os[10] as AppCompatTextView?, os[6] as AppCompatTextView?, os[12] as AppCompatTextView?, os[8] as AppCompatTextView?, os[13] as AppCompatTextView?, os[3] as AppCompatTextView?, os[9] as AppCompatTextView?, os[5] as AppCompatTextView?, os[11] as AppCompatTextView?, os[7] as AppCompatTextView?, os[14] as AppCompatTextView?, os[33] as View?) {
	/**
	 * Maps 38 views from the root; indexes 15 to 37 come from sViewsWithIds, with index 37 being
	 * the RecyclerView and 33 the View handed to the base class.
	 */
	constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 38, null, sViewsWithIds))

	/**
	 * Starts with every bit set; invalidateAll in init then replaces it with 0x10, which still
	 * triggers a full pass.
	 */
	var mDirtyFlags: Long = -1
	val stopsText: AppCompatTextView = os[1] as AppCompatTextView
	val durationText: AppCompatTextView = os[2] as AppCompatTextView
	public override fun executeBindings() {
		val dirtyFlags: Long
		synchronized(this) {
			dirtyFlags = mDirtyFlags
			mDirtyFlags = 0
		}
		var javaLangStringSegmentGroupTotalJourneyTime: String? = null
		val segmentGroup: FlightSegmentGroupItem? = this.segmentGroup
		var segmentGroupCount: Int
		var segmentGroupFareDetail: FareDetailItem? = null
		var segmentGroupFareDetailFareName: String? = null
		// fareName is read here so that setFareTextColor at the end of the pass gets null when the
		// group or its fare detail is missing, and it still runs in that case.
		if (dirtyFlags and 0x11L != 0.toLong()) {
			if (segmentGroup != null) {
				javaLangStringSegmentGroupTotalJourneyTime = segmentGroup.totalJourneyTime
				segmentGroupFareDetail = segmentGroup.fareDetail
			}
			if (segmentGroupFareDetail != null) {
				segmentGroupFareDetailFareName = segmentGroupFareDetail.fareName
			}
		}
		if (dirtyFlags and 0x11L != 0.toLong()) {
			var segmentGroupFlightSegmentItems: List<FlightSegmentItem?>? = null
			if (segmentGroup != null) segmentGroupFlightSegmentItems = segmentGroup.flightSegmentItems
			if (segmentGroupFlightSegmentItems != null) {
				segmentGroupCount = segmentGroupFlightSegmentItems.size
				// Stops are segments minus one: 3 segments give other_stop with 2, while 0 or 1
				// segment gives no_stop; a null list leaves stopsText as it was.
				if (segmentGroupCount > 1) this.stopsText.setText(this.stopsText.context.getString(R.string.flight_segment_group_other_stop, segmentGroupCount - 1)) else this.stopsText.setText(this.stopsText.context.getString(R.string.flight_segment_group_no_stop))
			}
			var javaLangStringSegmentGroupFareDetailFareLevel: String?
			var javaLangStringSegmentGroupFareDetailFareLevel1: String
			// A null totalJourneyTime keeps the previous duration text; otherwise the parsed
			// millisecond value is formatted with the localized short hour and minute labels.
			if (javaLangStringSegmentGroupTotalJourneyTime != null) {
				val timeInMillis: Long
				timeInMillis = DateUtils.parseHourMinuteToMillis(javaLangStringSegmentGroupTotalJourneyTime)
				val hourText = durationText.context.getString(R.string.hour_short)
				val minuteText = durationText.context.getString(R.string.minute_short)
				durationText.setText(DateUtils.formatDuration(timeInMillis, minuteText, hourText))
			}
			// The arrival side goes to airlineText (city), flightText (date as EEE, dd.MM.yyyy),
			// departureText (location code), arrivalText (terminal) and dateText (HH:mm time); the
			// helpers receive the group even when it is null.
			setSegmentCityName(this.airlineText, segmentGroup, "ARRIVAL")
			setSegmentTime(this.flightText, segmentGroup, "ARRIVAL", "EEE, dd.MM.yyyy")
			setSegmentLocationCode(this.departureText, segmentGroup, "ARRIVAL")
			setSegmentTerminalText(this.arrivalText, segmentGroup, "ARRIVAL")
			setSegmentTime(this.dateText, segmentGroup, "ARRIVAL", "HH:mm")
			val stringBuilder = StringBuilder()
			if (segmentGroup != null) segmentGroupFlightSegmentItems = segmentGroup.flightSegmentItems
			// Joins carrierCode and flightNumber per segment, adding the comma separator only once
			// the builder holds text, so carrier VN with flight numbers 123 and 456 gives "VN 123,
			// VN 456". Each element must be non-null because of the !!, and a null or empty list
			// gives an empty string.
			if (segmentGroupFlightSegmentItems != null) for (flightSegmentItem: FlightSegmentItem? in segmentGroupFlightSegmentItems) if (stringBuilder.toString().isEmpty()) stringBuilder.append(flightSegmentItem!!.carrierCode + " " + flightSegmentItem.flightNumber) else stringBuilder.append(", ").append(flightSegmentItem!!.carrierCode + " " + flightSegmentItem.flightNumber)
			this.timeText.setText(stringBuilder.toString())
			// The departure side mirrors the arrival mapping onto seatText, classText, statusText,
			// baggageText and mealText in the same order.
			setSegmentCityName(this.seatText, segmentGroup, "DEPARTURE")
			setSegmentTime(this.classText, segmentGroup, "DEPARTURE", "EEE, dd.MM.yyyy")
			setSegmentLocationCode(this.statusText, segmentGroup, "DEPARTURE")
			setSegmentTerminalText(this.baggageText, segmentGroup, "DEPARTURE")
			setSegmentTime(this.mealText, segmentGroup, "DEPARTURE", "HH:mm")
			// Builds fareName followed by fareLevel in parentheses, each part only when non-null,
			// then upper-cases with Locale.ROOT so the result does not depend on the device
			// language: Eco and Flex give "ECO (FLEX)". A null group leaves gateText unchanged.
			if (segmentGroup != null) {
				val stringBuilder1 = StringBuilder()
				var segmentGroupFareDetailFareName1: String? = null
				val segmentGroupFareDetail1 = segmentGroup.fareDetail
				if (segmentGroupFareDetail1 != null) segmentGroupFareDetailFareName1 = segmentGroupFareDetail1.fareName
				if (segmentGroupFareDetailFareName1 != null) stringBuilder1.append(segmentGroupFareDetailFareName1)
				val segmentGroupFareDetail2 = segmentGroup.fareDetail
				if (segmentGroupFareDetail2 != null) {
					javaLangStringSegmentGroupFareDetailFareLevel = segmentGroupFareDetail2.fareLevel
					if (javaLangStringSegmentGroupFareDetailFareLevel != null) {
						javaLangStringSegmentGroupFareDetailFareLevel1 = " ($javaLangStringSegmentGroupFareDetailFareLevel)"
						stringBuilder1.append(javaLangStringSegmentGroupFareDetailFareLevel1)
					}
				}
				val firstQuoteClass = stringBuilder1.toString().uppercase(Locale.ROOT)
				this.gateText.text = firstQuoteClass
			}

			BookingHelper.setFareTextColor(gateText, segmentGroupFareDetailFareName)
		}
	}

	override fun hasPendingBindings(): Boolean {
		synchronized(this) { if (mDirtyFlags != 0.toLong()) return true }
		return false
	}

	override fun invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x10.toLong()
		}
		requestRebind()
	}

	/**
	 * Required override with no effect on this layout's views.
	 */
	override fun setStatus(departureSelectedDate: Int?) {}

	public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
		return false
	}

	override fun setVariable(variableId: Int, variable: Any?): Boolean {
		var variableSet = true
		if (67 == variableId) {
			segmentGroup = variable as FlightSegmentGroupItem?
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x1.toLong()
			}
			notifyPropertyChanged(67)
			requestRebind()
		} else if (81 == variableId) {
			// accepted, but not used by this layout
			variable as Int?
		} else if (51 == variableId) {
			variable as Boolean?
		} else if (71 == variableId) {
			variable as BookingConstants?
		} else variableSet = false
		return variableSet
	}

	companion object {
		/**
		 * Views at indexes 15 to 37 are located by resource id through this table, which all
		 * instances share and which is filled once when the companion is initialized.
		 */
		val sViewsWithIds = SparseIntArray()
		init {
			sViewsWithIds.put(R.id.layout_flight, 15)
			sViewsWithIds.put(R.id.image_bg_footer, 16)
			sViewsWithIds.put(R.id.ticket_view, 17)
			sViewsWithIds.put(R.id.image_bamboo, 18)
			sViewsWithIds.put(R.id.layout_time, 19)
			sViewsWithIds.put(R.id.text_v1_invisible, 20)
			sViewsWithIds.put(R.id.text_v2_invisible, 21)
			sViewsWithIds.put(R.id.layout_city, 22)
			sViewsWithIds.put(R.id.text_departure_invisible, 23)
			sViewsWithIds.put(R.id.text_arrival_invisible, 24)
			sViewsWithIds.put(R.id.image_line_flight, 25)
			sViewsWithIds.put(R.id.image_flight_graphic, 26)
			sViewsWithIds.put(R.id.image_line, 27)
			sViewsWithIds.put(R.id.layout_airport_name, 28)
			sViewsWithIds.put(R.id.v5, 29)
			sViewsWithIds.put(R.id.text_flight_code_title, 30)
			sViewsWithIds.put(R.id.text_class_title, 31)
			sViewsWithIds.put(R.id.v6, 32)
			sViewsWithIds.put(R.id.view_line, 33)
			sViewsWithIds.put(R.id.layout_passenger, 34)
			sViewsWithIds.put(R.id.text_passenger, 35)
			sViewsWithIds.put(R.id.text_seat, 36)
			sViewsWithIds.put(R.id.recycler_passenger, 37)
		}
	}

	/**
	 * Clears the tags of the root and bound views, registers this binding on the root under
	 * R.id.dataBinding, then schedules the first bind.
	 */
	init {
		(os[0] as NestedScrollView).setTag(null)
		stopsText.setTag(null)
		durationText.setTag(null)
		airlineText.setTag(null)
		flightText.setTag(null)
		departureText.setTag(null)
		arrivalText.setTag(null)
		dateText.setTag(null)
		timeText.setTag(null)
		seatText.setTag(null)
		classText.setTag(null)
		statusText.setTag(null)
		baggageText.setTag(null)
		mealText.setTag(null)
		gateText.setTag(null)
		view.setTag(R.id.dataBinding, this)
		invalidateAll()
	}
}
