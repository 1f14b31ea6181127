package app.booking.result

import com.prirezo.sdk.model.pnr.PricingInfoItem
import com.google.android.gms.internal.ads.ij_2

class SttSortComparator<T> : Comparator<T> {
    /**
     * Both arguments must be PricingInfoItem, or the cast throws ClassCastException.
     */
    override fun compare(a: T, b: T) = ij_2.l((a as PricingInfoItem).sttSort, (b as PricingInfoItem).sttSort)
}
