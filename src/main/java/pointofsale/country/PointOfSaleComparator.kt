package pointofsale.country

import com.prirezo.app.model.pointofsale.PointOfSaleData

// Puts entries with country code "VN" before all others
class PointOfSaleComparator : Comparator<PointOfSaleData> {
    override fun compare(o1: PointOfSaleData, o2: PointOfSaleData): Int {
        // false sorts before true, so "VN" entries get -1 against all others. Two "VN" entries, or
        // two non-"VN" ones, compare as 0.
        return (o1.countryCode != "VN").compareTo(o2.countryCode != "VN")
    }
}
