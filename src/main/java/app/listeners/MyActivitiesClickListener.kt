package app.listeners

import android.view.View
import app.booking.filter.TimeFilterAdapter
import app.databinding2.TimeFilterBinding

/** Click listener of the screens that name it in this package; [kind] selects the handler. */
class MyActivitiesClickListener(
    private val kind: Int,
    private val target: Any?,
    private val extra: Any?
) : View.OnClickListener {
    /**
     * kind picks the branch and fixes the runtime types of target and extra; a mismatch throws
     * ClassCastException when clicked.
     */
    override fun onClick(v: View?) {
        when (kind) {
            7 -> {
                val binding = target as TimeFilterBinding
                val adapter = extra as TimeFilterAdapter
                val item = binding.mTimeItem ?: return
                val index = binding.selectedIndex ?: return
                // The sheet's click flips the item in its view model's list, which comes back here.
                adapter.onTimeClick(index, item)
            }
        }
    }
}
