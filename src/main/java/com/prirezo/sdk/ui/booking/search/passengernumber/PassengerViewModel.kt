/*
 * Keeps the adult, child and infant counts and the passenger caps in LiveData, each also reachable
 * under alias names. updatePassengerCounts loads the three counts from a map and sets the total
 * cap and the infant cap. adjustPassengerCount applies one step to one category, but only when the
 * resulting counts pass every limit; otherwise it leaves all counts as they were.
 */
package com.prirezo.sdk.ui.booking.search.passengernumber

import androidx.lifecycle.MutableLiveData
import app.ui.base4.BaseViewModel
import bindinghelper.AddOffsetFunction
import bindinghelper.AddOffsetFunction2
import bindinghelper.AddOffsetFunction3
import bindinghelper.AdultCountMapper
import bindinghelper.ChildCountMapper
import bindinghelper.InfantCountMapper
import ui.lifecycle.update

class PassengerViewModel  : BaseViewModel() {
    val adultCount = MutableLiveData<Int>()
    val childCount = MutableLiveData<Int>()
    val infantCount = MutableLiveData<Int>()
    /**
     * Acts as the cap on adults plus children plus infants in adjustPassengerCount.
     */
    val totalPassengers = MutableLiveData<Int>()
    val maxInfants = MutableLiveData<Int>()

    val adultCountLiveData: MutableLiveData<Int> = adultCount
    
    val childCountLiveData : MutableLiveData<Int> = childCount

    val infantCountLiveData : MutableLiveData<Int> = infantCount
    
    val totalPassengersLiveData: MutableLiveData<Int> = totalPassengers

    val maxInfantsLiveData: MutableLiveData<Int> = maxInfants

    // Names the passenger count sheet reads: the three counters, the counted seats and the caps.
    val quantityAdultStates: MutableLiveData<Int> = adultCount
    val numberChildrenStates: MutableLiveData<Int> = childCount
    val numberInfantStates: MutableLiveData<Int> = infantCount
    /**
     * A separate LiveData, not an alias; none of the methods here set it.
     */
    val numberPassengerStates = MutableLiveData<Int>()
    /**
     * A fixed 9, the same bound adjustPassengerCount puts on adults plus children.
     */
    val maxNumAdult: Int get() = 9
    /**
     * Reads 0 until updatePassengerCounts has set maxInfants.
     */
    val maxInfant: Int get() = maxInfants.value ?: 0

    init {
        adultCountLiveData. value = 1
        childCountLiveData.value = 0
        infantCountLiveData.value = 0
        // Starts at one adult with a cap of 18; maxInfants stays unset until updatePassengerCounts
        // runs.
        totalPassengersLiveData.value = 18
    }
    
    fun updatePassengerCounts(updateMap: HashMap<*, *>?, totalPassenger: Int) {
        adultCount.update(AdultCountMapper(updateMap))
        childCount.update(ChildCountMapper(updateMap))
        infantCount.update(InfantCountMapper(updateMap))
        totalPassengers.value = totalPassenger
        // Integer division rounds down: a total of 9 gives an infant cap of 4, and 18 gives 9.
        maxInfants.value = (totalPassenger / 2)
    }
    
    /** adjustPassengerCount under the names the click bags call. */
    fun updateCount(number: Int, key: String) = adjustPassengerCount(number, key)
    fun changePassengerCount(number: Int, key: String) = adjustPassengerCount(number, key)


    /**
     * Computes the would-be counts first. Example: with 2 adults, 0 children and 2 infants, "INF"
     * with +1 gives 3 infants > 2 adults and is rejected; "ADT" with -1 from 1 adult is rejected
     * by the at-least-one-adult rule.
     */
    fun adjustPassengerCount(number: Int, key: String) {
        var tempAdultCount: Int = adultCountLiveData.value ?: 0
        var tempChildCount: Int = childCountLiveData.value ?: 0
        var tempInfantCount: Int = infantCountLiveData.value ?: 0
        // An unknown key leaves the temps unchanged, passes the checks if the current counts are
        // valid, and then the second when does nothing.
        when (key) {
            "ADT" -> tempAdultCount += number
            "CHD" -> tempChildCount += number
            "INF" -> tempInfantCount += number
        }
        // A null cap rejects every change; init sets 18, so this only happens if something later
        // sets the total to null.
        val totalPassengerNumber = totalPassengersLiveData.value
        // The change is applied only if the resulting counts stay within the allowed limits
        if (totalPassengerNumber == null ||
            tempInfantCount > tempAdultCount ||
            (tempAdultCount + tempChildCount) > 9 ||
            (tempAdultCount + tempChildCount + tempInfantCount) > totalPassengerNumber ||
            tempAdultCount < 1 || tempChildCount < 0 || tempInfantCount < 0) {
            return
        }
        // The checked temp value is not stored; the step is handed to the category's offset
        // function, applied to the live value.
        when (key) {
            "ADT" -> adultCount.update(AddOffsetFunction(number))
            "CHD" -> childCount.update(AddOffsetFunction2(number))
            "INF" -> infantCount.update(AddOffsetFunction3(number))
        }
    }

    /**
     * A third alias; all four names run the same checks.
     */
    fun updatePassengerCount(number: Int, key: String) = adjustPassengerCount(number, key)
}
