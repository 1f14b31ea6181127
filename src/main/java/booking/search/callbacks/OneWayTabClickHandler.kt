/*
 * Switches the search to one-way ("OW"), hides the keyboard and takes focus off the promotion code
 * field.
 */
package booking.search.callbacks

import android.view.View
import app.databinding2.SearchFragmentBinding
import com.prirezo.sdk.ui.booking.search.SearchFragment
import app.ui.hideKeyboard

class OneWayTabClickHandler(val fragment: SearchFragment) : (View) -> Unit {

  override fun invoke(view: View) {
    fragment.viewModel.tripTypeLiveData.value = "OW"
    fragment.hideKeyboard()
    (fragment.binding as SearchFragmentBinding)
        .passengerSection
        .iconImage.clearFocus()
  }
}
