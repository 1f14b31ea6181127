package com.prirezo.sdk.ui.booking.result

import com.prirezo.sdk.model.booking.farerule.FareRuleItem
import com.google.android.gms.internal.ads.ij_2

import java.util.Comparator

/**
 * Orders fare rule items by sttSort, passing first's value before second's.
 */
class SttSortComparator : Comparator<FareRuleItem> {

    override fun compare(first: FareRuleItem, second: FareRuleItem): Int {
        return ij_2.l(first.sttSort, second.sttSort)
    }
}
