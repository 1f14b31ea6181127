package booking.search.callbacks

import com.prirezo.sdk.ui.booking.search.SearchFragment
import com.prirezo.sdk.ui.topuppoint.TopUpPointActivity

class OpenTopUpPointAction(val fragment: SearchFragment) : () -> Unit {

  override fun invoke() {
    // requireContext throws if the fragment is not attached.
    fragment.activityLauncher.launch(TopUpPointActivity.Launcher.createIntent(fragment.requireContext(), true))
  }
}
