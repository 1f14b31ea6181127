/*
 * Orders fare rule items by an integer weight taken from their fare type name; compare computes
 * both weights and compares them, so equal weights tie at 0.
 */
package app.booking.flightmc

import com.prirezo.sdk.model.booking.farerule.FareRuleItem
import java.util.Comparator
import java.util.Locale

class FareTypeComparator: Comparator<FareRuleItem> {
    override fun compare(o1: FareRuleItem, o2: FareRuleItem): Int {
        // A null name becomes empty, matches no class and weighs 0, so it sorts ahead of every
        // recognised type.
        val fareClassType1 = o1.fareTypeName ?: ""
        val fareClassType2 = o2.fareTypeName ?: ""
        val item1Weight = calculateFareClassTypeWeight(fareClassType1)
        val item2Weight = calculateFareClassTypeWeight(fareClassType2)
        return compareValues(item1Weight, item2Weight)
    }

    /**
     * Matching is case-sensitive against upper-case text, so a lower-case name such as "economy"
     * gets weight 0.
     */
    private fun calculateFareClassTypeWeight(typeName: String): Int {
        val economyClass = "Economy".uppercase(Locale.ROOT)
        val businessClass = "Business".uppercase(Locale.ROOT)
        val premierClass = "Premium".uppercase(Locale.ROOT)

        // Economy
        return if(typeName.contains(economyClass)) {
            // ECONOMYSAVERMAX must be tested before ECONOMYSAVER, which it contains; otherwise it
            // would weigh 2 instead of 1.
            if(typeName.contains("ECONOMYSAVERMAX")) 1
            else if(typeName.contains("ECONOMYSAVER")) 2
            else if(typeName.contains("ECONOMYSMART")) 3
            else if(typeName.contains("ECONOMYFLEX")) 4
            else 5
        } else if(typeName.contains(businessClass)) {
            if(typeName.contains("MART")) 1
            else if(typeName.contains("FLEX")) 2
            else 3
        } else if(typeName.contains(premierClass)) {
            if(typeName.contains("MART")) 1
            else if(typeName.contains("FLEX")) 2
            else 3
        } else 0
    }
}
