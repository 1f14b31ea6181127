package app.booking.result

import android.view.View
import com.prirezo.sdk.model.booking.farerule.ServiceItem

class ServiceItemClickForwarder(
    val owner: FlightGroupBinder,
) : (ServiceItem, View) -> Unit {
    override fun invoke(p1: ServiceItem, p2: View) {
        // Does nothing when no service click callback is set.
        owner.onServiceClick?.invoke(p1, p2)
    }
}
