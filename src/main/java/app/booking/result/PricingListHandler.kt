/*
 * Fills the departure fragment's class adapter with pricing items, sizes its cells by the item
 * count, redraws it, then selects the first item flagged as selected.
 */
package app.booking.result

import android.content.res.Resources
import com.prirezo.sdk.model.pnr.PricingInfoItem
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment
import app.support.dpToPx

class PricingListHandler(private val fragment: ResultFlightDepartureFragment) :
    (MutableList<PricingInfoItem>) -> Unit {
    override fun invoke(pricingInfoItems: MutableList<PricingInfoItem>) {
        fragment.run {
            classAdapter.submitItems(pricingInfoItems)
            // Stays 0 when no item is flagged; the labeled return stops the scan at the first
            // flagged item.
            var selected = 0
            run findSelected@{
                pricingInfoItems.forEachIndexed { index, pricingInfoItem ->
                    if (pricingInfoItem.isPricingInfoSelected) {
                        selected = index
                        return@findSelected
                    }
                }
            }
            var countClass: Int
            val widthWeight: Double
            // One, two or more items give 2, 3 or 4 margins of 16 dp; e.g. two items on a 1080 px
            // wide screen at 48 px per 16 dp give 1080 - 3*48 = 936 as width and 0.5 as ratio.
            when (pricingInfoItems.size) {
                1 -> {
                    countClass = 2
                    widthWeight = 1.0
                }

                2 -> {
                    countClass = 3
                    widthWeight = 0.5 //1/2
                }

                else -> {
                    countClass = 4
                    widthWeight = 0.33 //1/3
                }
            }
            fragment.classAdapter.run {
                val heightScreen =
                    Resources.getSystem().displayMetrics.widthPixels - (requireContext().dpToPx(
                        16
                    )) * countClass
                this.itemWidth = heightScreen
                this.widthRatio = widthWeight
            }
            fragment.classAdapter.notifyDataSetChanged()
            selectClass(selected)
        }
    }
}
