/*
 * Click handler that forwards the binding's maxCount to the binder's onPositionClick callback and
 * skips the call when maxCount is null.
 */
package booking.search.callbacks

import android.view.View
import app.databinding2.SearchFilterBinding

class ItemIdClickListener(
    private val holder: SearchFilterBinding,
    private val owner: AirportItemBinder
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        holder.maxCount?.let { owner.onPositionClick?.invoke(it) }
    }
}
