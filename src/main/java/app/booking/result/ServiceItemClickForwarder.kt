/*
 * Passes service item taps to the owner's onServiceClick; taps are dropped while that callback is
 * null.
 */
package app.booking.result

import android.view.View
import com.prirezo.sdk.model.booking.farerule.ServiceItem

class ServiceItemClickForwarder(
    val owner: FlightGroupBinder,
) : (ServiceItem, View) -> Unit {
    override fun invoke(item: ServiceItem, view: View) {
        owner.onServiceClick?.invoke(item, view)
    }
}
