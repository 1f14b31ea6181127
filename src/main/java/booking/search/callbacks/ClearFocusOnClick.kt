package booking.search.callbacks

import android.view.View
import com.prirezo.sdk.ui.booking.search.SearchFragment
import com.google.android.gms.internal.ads.ui0

/**
 * Sets the trip type to "MC", then clears focus from the passenger section.
 */
internal class ClearFocusOnClick(private val fragment: SearchFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.viewModel.tripTypeLiveData.value = "MC"
        ui0.r(fragment)
        fragment.binding.passengerSection.rootLayout.clearFocus()
    }
}
