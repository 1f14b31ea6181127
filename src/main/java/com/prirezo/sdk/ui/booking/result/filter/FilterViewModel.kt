package com.prirezo.sdk.ui.booking.result.filter

import androidx.lifecycle.m0_2

import app.ui.base4.BaseViewModel

import com.prirezo.sdk.model.booking.filter.FilterItem
import com.prirezo.sdk.model.booking.filter.PlaneItem
import com.prirezo.sdk.model.booking.filter.TimeItem
import com.prirezo.sdk.model.booking.filter.TransitItem

import kotlinx.coroutines.a0_2

class FilterViewModel(defaultDispatcher: a0_2) : BaseViewModel() {

    /**
     * Each View property refers to the same object as the property above it, not a copy.
     */
    val filterItem = m0_2<FilterItem>()
    val filterItemView: m0_2<FilterItem> = filterItem

    val planes = m0_2<List<PlaneItem>>()
    val planesView: m0_2<List<PlaneItem>> = planes

    val transits = m0_2<List<TransitItem>>()
    val transitsView: m0_2<List<TransitItem>> = transits

    val departureTimes = m0_2<List<TimeItem>>()
    val departureTimesView: m0_2<List<TimeItem>> = departureTimes

    val arrivalTimes = m0_2<List<TimeItem>>()
    val arrivalTimesView: m0_2<List<TimeItem>> = arrivalTimes

    val typeTime = m0_2<String>()
    val typeTimeView: m0_2<String> = typeTime

    /**
     * A null filterItem changes nothing. A null field inside it leaves the matching property with
     * its previous value.
     */
    fun applyFilter(filterItem: FilterItem?) {
        filterItem?.let {
            this.filterItem.j(it)
            it.lstPlane?.let { this.planes.j(it) }
            // Transits are stored sorted by transitNumber. sortedWith returns a new list and
            // leaves the source list unchanged.
            it.lstTransit?.let { this.transits.j(it.sortedWith(TransitNumberComparator())) }
            it.lstDepartureTime?.let { this.departureTimes.j(it) }
            it.lstArrivalTime?.let { this.arrivalTimes.j(it) }
            it.typeTime?.let { this.typeTime.j(it) }
        }
    }
}
