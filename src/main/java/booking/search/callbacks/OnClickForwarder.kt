package booking.search.callbacks

import android.view.View
import app.databinding2.SearchFilterBinding

class OnClickForwarder(
  private val holder: SearchFilterBinding,
  private val owner: AirportItemBinder,
) : Function1<View, Unit> {
  override fun invoke(it: View) {
    // Forwards only when maxCount (the leg's position) is non-null, and passes it rather than the clicked view.
    holder.maxCount?.let {
      owner.onFromAirportClick?.invoke(it)
    }
  }
}
