/*
 * Orders transit items by ascending transitNumber, with null first; FilterViewModel uses it to
 * sort the transit list it publishes.
 */
package com.prirezo.sdk.ui.booking.result.filter

import com.prirezo.sdk.model.booking.filter.TransitItem

import java.util.Comparator

class TransitNumberComparator : Comparator<TransitItem> {

    override fun compare(first: TransitItem, second: TransitItem): Int {
        return compareValues(first.transitNumber, second.transitNumber)
    }
}
