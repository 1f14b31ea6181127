/*
 * Opens the received Urbox link in a PayNowWebViewFragment dialog. The link and a title are passed
 * under the LINK and TITLE argument keys.
 */
package app.dashboard

import androidx.core.os.bundleOf
import com.prirezo.app.R
import com.prirezo.sdk.ui.dashboard.DashboardFragment
import loyalty.model.Urbox

class OpenLinkDialogObserver(val fragment: DashboardFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val urbox = value as Urbox
        // The title is the saved service name for the urbox key when one is found; otherwise it is
        // the default string resource.
        val point = fragment.appPref.findServiceUsePointName("urbox")
            ?: fragment.getString(R.string.use_bonus_point_urbox_award)
        PayNowWebViewFragment().apply {
            arguments = bundleOf(
                Pair("LINK", urbox.url),
                Pair("TITLE", point)
            )
        }.show(fragment.parentFragmentManager, PayNowWebViewFragment::class.java.name)
    }
}
