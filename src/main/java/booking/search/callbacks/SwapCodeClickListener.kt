/*
 * Click handler that gives the binder's onItemViewClick the binding's maxCount and the swap-code
 * image view, and does nothing when maxCount is null.
 */
package booking.search.callbacks

import android.view.View
import app.databinding2.SearchFilterBinding

class SwapCodeClickListener(
    private val holder: SearchFilterBinding,
    private val owner: AirportItemBinder
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        holder.maxCount?.let { value ->
            owner.onItemViewClick?.invoke(value, holder.layoutNormalAirport.imageSwapCode)
        }
    }
}
