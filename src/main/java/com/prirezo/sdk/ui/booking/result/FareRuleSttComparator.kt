/*
 * Orders fare rule items by ascending sttSort; compareValues puts items whose sttSort is null
 * before all others.
 */
package com.prirezo.sdk.ui.booking.result

import com.prirezo.sdk.model.booking.farerule.FareRuleItem

import java.util.Comparator

class FareRuleSttComparator : Comparator<FareRuleItem> {

    override fun compare(first: FareRuleItem, second: FareRuleItem): Int {
        return compareValues(first.sttSort, second.sttSort)
    }
}
