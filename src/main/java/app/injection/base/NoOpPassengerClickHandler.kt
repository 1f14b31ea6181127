/*
 * A PassengerItem callback that ignores every call; noOp is the shared instance LoungeChildAdapter
 * uses as its default click listener.
 */
package app.injection.base

import com.prirezo.sdk.model.pnr.PassengerItem

class NoOpPassengerClickHandler : (PassengerItem) -> Unit {
    override fun invoke(item: PassengerItem) {
        // No-op implementation
    }

    companion object {
        val noOp = NoOpPassengerClickHandler()
    }
}
