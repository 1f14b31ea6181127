/*
 * Orders fare rule items by service count, largest first. The arguments are swapped, so items
 * whose service is null sort after all others.
 */
package com.prirezo.sdk.ui.booking.result

import com.prirezo.sdk.model.booking.farerule.FareRuleItem

import java.util.Comparator

class ServiceCountComparator : Comparator<FareRuleItem> {

    // Items with more services come first.
    override fun compare(first: FareRuleItem, second: FareRuleItem): Int {
        return compareValues(second.service?.size, first.service?.size)
    }
}
