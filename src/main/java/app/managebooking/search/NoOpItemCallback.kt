package app.managebooking.search

import com.prirezo.sdk.model.managebooking.FlightItem

/**
 * A (position, item) callback that does nothing with either argument.
 */
object NoOpItemCallback : (Int, FlightItem) -> Unit {
    // Ignores both the position and the item.
    override fun invoke(index: Int, item: FlightItem) {
    }

}
