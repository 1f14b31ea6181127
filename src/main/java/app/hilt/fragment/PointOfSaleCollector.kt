/*
 * A suspending collector that passes a non-null point-of-sale value to the view model together
 * with the stored point-of-sale code, and skips the call if either of them is null.
 */
package app.hilt.fragment

internal class PointOfSaleCollector : suspend (String?) -> Unit {

    constructor(fragment: HomeFragment) {
        this.fragment = fragment
    }

    override suspend fun invoke(param1: String?) {
        val pos = param1
        if (pos != null) {
            val cCode = fragment.preference.getPointOfSale().pointOfSaleCode
            if (cCode != null) {
                fragment.homeViewModel.setPointOfSale(cCode, pos)
            }
        }
    }

    private val fragment: HomeFragment
}
