package listener

import android.view.View
import app.baggage.choose.BaggageAmountAdapter
import app.databinding2.BaggagePerGuestBinding2

/** Click listener of the screens that name it in this package; [kind] selects the handler. */
class MyActivitiesClickListener(
    private val kind: Int,
    private val target: Any?,
    private val extra: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // A bag by weight: the row's bag is chosen for the passenger of this list.
            4 -> {
                val binding = target as BaggagePerGuestBinding2
                val adapter = extra as BaggageAmountAdapter
                binding.baggageItem?.let { adapter.onBaggageChanged(adapter.passengerPosition, binding.position, 0) }
            }
        }
    }
}
