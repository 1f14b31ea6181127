/*
 * Opens the flight info screen for a PNR that has segment groups, passing the PNR and the app
 * feature in a bundle. Otherwise it shows a generic error dialog, with a separate text when
 * bookingType is 2.
 */
package app.booking.result

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.findNavController
import app.ui.FragmentAnalytics
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment
import java.io.Serializable

class ReturnPnrHandler(private val fragment: ResultFlightReturnFragment) : (PnrItem) -> Unit {
  override fun invoke(pnrItem: PnrItem) {
    // A null group list counts as empty and leads to the error dialog.
    if (pnrItem.flightSegmentGroups?.isNotEmpty() == true) {
      // The flag is copied only when it is non-null, so a null keeps the PNR's own value.
      fragment.viewModel.fareRuleEnabled?.let {
        pnrItem.isOriginalPnrHasAncillary = fragment.viewModel.fareRuleEnabled
      }
      val navController = fragment.findNavController()
      val appFeature = fragment.fragmentArgs.appFeature
      val bundle = Bundle()
      // The type is checked at runtime. The PNR goes in as Parcelable, else as Serializable, and
      // is left out if it is neither.
      if (Parcelable::class.java.isAssignableFrom(PnrItem::class.java)) {
        bundle.putParcelable("pnrItem", pnrItem as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PnrItem::class.java)) {
        bundle.putSerializable("pnrItem", pnrItem as Serializable)
      }
      bundle.putString("appFeature", appFeature)
      navController.navigate(R.id.to_flightInfoFragment, bundle, null)
    } else {
      FragmentAnalytics.showConfirmDialog(fragment, fragment.context?.getString(if (fragment.viewModel.bookingType == 2) R.string.something_went_wrong_bbc else R.string.something_went_wrong))
    }
  }
}
