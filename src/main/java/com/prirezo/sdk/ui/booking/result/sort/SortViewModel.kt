/*
 * Holds one Boolean LiveData per sort option, each with a ...LiveData alias naming the same
 * object. selectSortOption only ever sets a flag to true and never clears another, so the screen
 * must reset or discard flags itself. init seeds five flags with false. timeDownDeparture gets no
 * initial value, and no option name in selectSortOption reaches it.
 */
package com.prirezo.sdk.ui.booking.result.sort

import androidx.lifecycle.MutableLiveData
import app.ui.base4.BaseViewModel

class SortViewModel : BaseViewModel() {

    val defaultSort = MutableLiveData<Boolean>()
    val defaultSortLiveData: MutableLiveData<Boolean> = defaultSort

    val earliestDeparture = MutableLiveData<Boolean>()
    val earliestDepartureLiveData: MutableLiveData<Boolean> = earliestDeparture
    val lowestDeparture = MutableLiveData<Boolean>()
    val lowestDepartureLiveData: MutableLiveData<Boolean> = lowestDeparture
    val timeUpDeparture = MutableLiveData<Boolean>()
    val timeUpDepartureLiveData: MutableLiveData<Boolean> = timeUpDeparture
    val lowestPrice = MutableLiveData<Boolean>()
    val lowestPriceLiveData: MutableLiveData<Boolean> = lowestPrice
    val timeDownDeparture = MutableLiveData<Boolean>()
    val timeDownDepartureLiveData: MutableLiveData<Boolean> = timeDownDeparture

    /** Set from the sheet's ARGS_IS_CHECK_BBC argument (a BBC member's search). */
    val isCheckBbc = MutableLiveData<Boolean>()

    /**
     * Assigning through the aliases sets the same objects as the plain names; observers see false
     * before any option is chosen.
     */
    init {
        defaultSortLiveData.value = false
        earliestDepartureLiveData.value = false
        lowestDepartureLiveData.value = false
        timeUpDepartureLiveData.value = false
        lowestPriceLiveData.value = false
    }

    /**
     * A null or unknown name changes nothing; calling with "DEFAULT" then "LOWEST_PRICE" leaves
     * both flags true, because earlier flags are not reset.
     */
    fun selectSortOption(option: String?) {
        option?.let {
            when (it) {
                "DEFAULT" ->{
                    defaultSort.value = true
                }
                "EARLIEST_DEPARTURE" -> {
                    earliestDeparture.value = true
                }
                "LOWEST_DEPARTURE" -> {
                    lowestDeparture.value = true
                }
                "TIME_UP_DEPARTURE" -> {
                    timeUpDeparture.value = true
                }
                "LOWEST_PRICE" -> {
                    lowestPrice.value = true
                }
            }
        }
    }
}
