/*
 * Orders fare rule items by ascending sttSort, with null values first, because compareValues
 * treats null as smallest.
 */
package com.prirezo.sdk.ui.booking.result

import com.prirezo.sdk.model.booking.farerule.FareRuleItem

import java.util.Comparator

class SttSortComparator : Comparator<FareRuleItem> {

    override fun compare(first: FareRuleItem, second: FareRuleItem): Int {
        return compareValues(first.sttSort, second.sttSort)
    }
}
