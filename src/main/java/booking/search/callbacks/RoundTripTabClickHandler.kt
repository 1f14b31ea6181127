package booking.search.callbacks

import android.view.View
import app.databinding2.SearchFragmentBinding
import com.prirezo.sdk.ui.booking.search.SearchFragment
import com.google.android.gms.internal.ads.ui0

class RoundTripTabClickHandler(val fragment: SearchFragment) : (View) -> Unit {

  override fun invoke(view: View) {
    // "RT" makes a book click build outbound and return legs.
    fragment.viewModel.tripTypeLiveData.value = "RT"
    ui0.r(fragment)
    (fragment.binding as SearchFragmentBinding)
        .passengerSection
        .iconImage.clearFocus()
  }
}
