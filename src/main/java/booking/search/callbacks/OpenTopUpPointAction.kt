package booking.search.callbacks

import com.prirezo.sdk.ui.booking.search.SearchFragment
import android.content.Intent

class OpenTopUpPointAction(val fragment: SearchFragment) : () -> Unit {

  override fun invoke() {
    // requireContext throws if the fragment is not attached.
    // Named by class so the search screen does not need the top-up screen on its class path; the
    // extras are the ones TopUpPointActivity.Launcher.createIntent(context, true) sets.
    fragment.activityLauncher.launch(Intent().setClassName(fragment.requireContext(), "com.prirezo.sdk.ui.topuppoint.TopUpPointActivity").putExtra("ARGS_TYPE", true).putExtra("ARGS_ANCILLARY_POINT", "BAMBOO_CLUB"))
  }
}
