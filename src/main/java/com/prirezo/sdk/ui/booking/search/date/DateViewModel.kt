/*
 * Holds the date picker's state: a flexible-date flag, the shown date text, a label, and
 * departure, return and range DateLogicItems as LiveData. Several alias properties name the same
 * LiveData objects. The DateLogicItem setters ignore null and keep the previous value. setDateText
 * also copies the text into lastDateText, so it can be read without observing.
 */
package com.prirezo.sdk.ui.booking.search.date

import androidx.lifecycle.MutableLiveData
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.model.booking.DateLogicItem
import java.util.Date

class DateViewModel : BaseViewModel() {

    /**
     * A plain list, not LiveData, so changing it notifies no observer.
     */
    val dateList = ArrayList<Date>()
    val flexibleDateEnabled = MutableLiveData<Boolean>()
    val flexibleDateEnabledLiveData: MutableLiveData<Boolean> = flexibleDateEnabled
    /**
     * flexibleDateEnabled is reachable under four names; a write through any of them reaches all
     * observers.
     */
    val mutableFlexibleDateEnabled: MutableLiveData<Boolean> = flexibleDateEnabled
    val isFlexibleDateLiveData: MutableLiveData<Boolean> = flexibleDateEnabled
    val dateText = MutableLiveData<String?>()
    val dateTextLiveData: MutableLiveData<String?> = dateText
    
    var lastDateText: String? = null
    
    /**
     * dayOffset, startDate and endDate are plain vars; setting them triggers no observer.
     */
    var dayOffset: Int = 0
    val departureDateItem = MutableLiveData<DateLogicItem>()
    val departureDateItemLiveData: MutableLiveData<DateLogicItem> = departureDateItem
    val mutableDepartureDateItem: MutableLiveData<DateLogicItem> = departureDateItem
    val returnDateItem = MutableLiveData<DateLogicItem>()
    val returnDateItemLiveData: MutableLiveData<DateLogicItem> = returnDateItem
    val dateRangeItem = MutableLiveData<DateLogicItem>()
    val dateRangeItemLiveData: MutableLiveData<DateLogicItem> = dateRangeItem
    
    var startDate: Date? = null
    var endDate: Date? = null
    
    val labelText = MutableLiveData<String?>()
    val labelTextLiveData: MutableLiveData<String?> = labelText
    
    /**
     * LiveData.value must be set on the main thread; this holds for every setter here.
     */
    fun setLabelText(text: String?) {
        labelText.value = text
    }

    /**
     * A null argument is ignored, so the last range shown stays in place.
     */
    fun setDateRangeItem(dateLogicItem: DateLogicItem?) {
        dateLogicItem?.let {
            dateRangeItem.value = it
        }
    }

    fun setDepartureDateItem(dateLogicItem: DateLogicItem?) {
        dateLogicItem?.let {
            departureDateItem.value = it
        }
    }

    fun setReturnDateItem(dateLogicItem: DateLogicItem?) {
        dateLogicItem?.let {
            returnDateItem.value = it
        }
    }

    /**
     * Both are aliases: setDateLogic(null) is therefore a no-op like setDateRangeItem(null).
     */
    fun setDateSelected(selected: Boolean) = setFlexibleDateEnabled(selected)
    fun setDateLogic(dateLogicItem: DateLogicItem?) = setDateRangeItem(dateLogicItem)

    fun setFlexibleDateEnabled(enabled: Boolean) {
        flexibleDateEnabled.value = enabled
    }

    fun setDateText(dateText: String?) {
        // The qualifier is needed because the parameter dateText shadows the property of the same
        // name.
        this@DateViewModel.dateText.value = dateText
        lastDateText = dateText
    }
}
