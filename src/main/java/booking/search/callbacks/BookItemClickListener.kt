/*
 * Click handler that passes the binding's maxCount as position, along with its bookLogicItem, to
 * the binder's onItemSelected callback.
 */
package booking.search.callbacks

import android.view.View
import app.databinding2.SearchFilterBinding
import com.prirezo.sdk.model.booking.BookLogicItem

class BookItemClickListener(
    private val holder: SearchFilterBinding,
    private val owner: AirportItemBinder
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        val item: BookLogicItem? = holder.bookLogicItem
        val position = holder.maxCount
        // Nothing is reported when either binding value is null, and a missing callback also makes
        // the click a no-op.
        if (item != null && position != null) {
            owner.onItemSelected?.invoke(position, item)
        }
    }
}
