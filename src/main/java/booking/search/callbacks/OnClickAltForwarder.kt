package booking.search.callbacks

import android.view.View
import app.databinding2.SearchFilterBinding

class OnClickAltForwarder(
  private val holder: SearchFilterBinding,
  private val owner: AirportItemBinder,
) : Function1<View, Unit> {
  override fun invoke(it: View) {
    // Forwards only when minCount is non-null, and passes minCount rather than the clicked view.
    holder.minCount?.let {
      owner.onToAirportClick?.invoke(it)
    }
  }
}
