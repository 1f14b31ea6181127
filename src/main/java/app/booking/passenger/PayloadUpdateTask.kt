/*
 * Runnable that notifies the adapter of one changed position with a partial-rebind payload.
 */
package app.booking.passenger

internal class PayloadUpdateTask(
    private val adapter: PassengerSetupAdapter,
    private val position: Int,
    private val payload: String,
) : Runnable {
    override fun run() {
        adapter.notifyItemChanged(position, payload)
    }
}
