package com.prirezo.sdk.ui.booking.result

import com.prirezo.sdk.model.booking.farerule.FareRuleItem
import com.google.android.gms.internal.ads.ij_2

import java.util.Comparator

class ServiceCountComparator : Comparator<FareRuleItem> {

    // Items with more services come first.
    override fun compare(first: FareRuleItem, second: FareRuleItem): Int {
        // Arguments are swapped relative to the sttSort comparators, which reverses the order.
        return ij_2.l(second.service?.size, first.service?.size)
    }
}
