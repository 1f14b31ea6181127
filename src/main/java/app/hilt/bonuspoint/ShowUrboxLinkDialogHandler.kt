/*
 * Shows the Urbox reward link in a web view dialog. The title is the configured service name, or a
 * string resource when none is configured.
 */
package app.hilt.bonuspoint

import androidx.core.os.bundleOf
import app.dashboard.PayNowWebViewFragment
import com.prirezo.app.R
import com.prirezo.sdk.ui.usebonuspoint.UseBonusPointFragment
import loyalty.model.Urbox

class ShowUrboxLinkDialogHandler(private val fragment: UseBonusPointFragment) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val result = value as Urbox
        // If no service named "urbox" is found, the localized award title is used instead.
        val title = fragment.dataProvider.findServiceUsePointName("urbox")
            ?: fragment.getString(R.string.use_bonus_point_urbox_award)

        val dialog = PayNowWebViewFragment()
        dialog.arguments =
            bundleOf("LINK" to result.url, "TITLE" to title)
        // The class name is used as the fragment tag for this dialog.
        dialog.show(fragment.parentFragmentManager, PayNowWebViewFragment::class.java.name)
    }
}
