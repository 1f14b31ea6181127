/*
 * Handles a new pricing list: it submits the list to the fragment's class adapter, sizes the cells
 * by list length and scrolls to the first selected option.
 */
package app.booking.result

import android.content.res.Resources
import app.support.AppUtils
import com.prirezo.sdk.model.pnr.PricingInfoItem
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment

class PricingListCallback(
    val fragment: ResultFlightReturnFragment
) : (List<PricingInfoItem>) -> Unit {
    override fun invoke(list: List<PricingInfoItem>) {
        fragment.classAdapter.submitListData(list)
        var index = 0
        var position = 0
        // Position of the first selected pricing option
        for (it in list) {
            // If no option is selected, position stays 0.
            if (it.isPricingInfoSelected == true) {
                position = index
                break
            }
            index++
        }
        // One option gets ratio 1.0 with 2 gutters, two get 0.5 with 3 gutters, and three or more
        // get 0.33 with 4 gutters.
        var width = if (list.size == 1) 1.0 else if (list.size == 2) 0.5 else 0.33
        val column = if (list.size == 1) 2 else if (list.size == 2) 3 else 4
        with(fragment.classAdapter) {
            itemWidth = (Resources.getSystem().displayMetrics.widthPixels
                    - column * AppUtils.dpToPx(fragment.requireContext(), 16))
            widthRatio = width
            // Rows already bound by submitListData are rebound so they take the new width.
            notifyDataSetChanged()
        }

        fragment.scrollToDatePosition(position)
    }
}
