/*
 * Keeps a filter sheet's state as LiveData. applyFilter takes a FilterItem and spreads its plane,
 * transit and time lists and its time type into separate LiveData. getSelectedFilterItem copies
 * the stored filter back together with whatever those LiveData hold now. applyFilter has to run
 * first, because getSelectedFilterItem returns null until filterItem has a value.
 */
package com.prirezo.sdk.ui.booking.result.filter

import androidx.lifecycle.MutableLiveData
import app.ui.base4.BaseViewModel

import com.prirezo.sdk.model.booking.filter.FilterItem
import com.prirezo.sdk.model.booking.filter.PlaneItem
import com.prirezo.sdk.model.booking.filter.TimeItem
import com.prirezo.sdk.model.booking.filter.TransitItem

import kotlinx.coroutines.CoroutineDispatcher
class FilterViewModel(defaultDispatcher: CoroutineDispatcher) : BaseViewModel() {

    val filterItem = MutableLiveData<FilterItem>()
    /**
     * Each View field is the same object as the field above it, not a read-only wrapper, so a
     * write through either one is seen through both.
     */
    val filterItemView: MutableLiveData<FilterItem> = filterItem

    val planes = MutableLiveData<List<PlaneItem>>()
    val planesView: MutableLiveData<List<PlaneItem>> = planes

    val transits = MutableLiveData<List<TransitItem>>()
    val transitsView: MutableLiveData<List<TransitItem>> = transits

    val departureTimes = MutableLiveData<List<TimeItem>>()
    val departureTimesView: MutableLiveData<List<TimeItem>> = departureTimes

    val arrivalTimes = MutableLiveData<List<TimeItem>>()
    val arrivalTimesView: MutableLiveData<List<TimeItem>> = arrivalTimes

    val typeTime = MutableLiveData<String>()
    val typeTimeView: MutableLiveData<String> = typeTime

    /**
     * A null filter, or any null list inside it, leaves the matching LiveData untouched, so
     * earlier values carry over into getSelectedFilterItem.
     */
    fun applyFilter(filterItem: FilterItem?) {
        filterItem?.let {
            this.filterItem.setValue(it)
            it.lstPlane?.let { this.planes.setValue(it) }
            it.lstTransit?.let { this.transits.setValue(it.sortedWith(TransitNumberComparator())) }
            it.lstDepartureTime?.let { this.departureTimes.setValue(it) }
            it.lstArrivalTime?.let { this.arrivalTimes.setValue(it) }
            it.typeTime?.let { this.typeTime.setValue(it) }
        }
    }

    /** The filter as the sheet shows it now: the given filter with the lists as toggled here. */
    fun getSelectedFilterItem(): FilterItem? = filterItem.value?.copy(
        lstPlane = planes.value,
        lstTransit = transits.value,
        lstDepartureTime = departureTimes.value,
        lstArrivalTime = arrivalTimes.value,
        typeTime = typeTime.value
    )
}
