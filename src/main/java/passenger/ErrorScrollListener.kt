package passenger

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.sdk.ui.booking.passenger.PassengerFragment

// Once layout is done, refreshes the row that was flagged with an input error.
class ErrorScrollListener(
    val fragment: PassengerFragment,
    val recyclerView: RecyclerView,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val pending = fragment.pendingMessage
        if (pending != null) {
            val (index, code) = pending
            // The code string travels as the notifyItemChanged payload, so the adapter can apply a
            // partial rebind for that row.
            recyclerView.adapter?.notifyItemChanged(index, code)
            // Clearing it makes the refresh run once per flagged error, not on every later layout
            // pass.
            fragment.pendingMessage = null
        }
    }
}
