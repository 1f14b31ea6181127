/*
 * Defers a partial item refresh by posting it to the top view of rootView's hierarchy instead of
 * notifying the adapter directly.
 */
package app.booking.passenger

import android.view.ViewGroup

internal class PayloadCallback(
    private val rootView: ViewGroup,
    private val adapter: PassengerSetupAdapter
) : ((Int, String) -> Unit) {
    override fun invoke(position: Int, payload: String) {
        rootView.rootView.post(PayloadUpdateTask(adapter, position, payload))
    }
}
