/*
 * Opens an Urbox link in a PayNowWebViewFragment dialog on the parent fragment manager. Its title
 * is the name navigator finds for "urbox", or the home_urbox string when that lookup gives null.
 */
package app.tellalor

import com.prirezo.app.ui.main.place_highlight.AllTellaLorFragment
import app.dashboard.PayNowWebViewFragment
import androidx.core.os.bundleOf
import com.prirezo.app.R
import loyalty.model.Urbox

class UrBoxLinkHandler(private val fragment: AllTellaLorFragment) :
    (Urbox) -> Unit {

    override fun invoke(urbox: Urbox) {
        val appPref = fragment.navigator

        val serviceName = appPref.findServiceUsePointName("urbox")
            ?: fragment.getString(R.string.home_urbox)

        PayNowWebViewFragment().apply {
            arguments = bundleOf(
                "LINK" to urbox.url, "TITLE" to serviceName
            )
        }.show(
            fragment.parentFragmentManager, PayNowWebViewFragment::class.java.name
        )
    }
}
