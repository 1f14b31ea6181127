package com.prirezo.sdk.ui.booking.result

import com.prirezo.sdk.model.booking.farerule.FareRuleItem
import com.google.android.gms.internal.ads.ij_2

import java.util.Comparator

class FareRuleSttComparator : Comparator<FareRuleItem> {

    /**
     * Same ordering as SttSortComparator, by sttSort with first's value passed first.
     */
    override fun compare(first: FareRuleItem, second: FareRuleItem): Int {
        return ij_2.l(first.sttSort, second.sttSort)
    }
}
