/*
 * Reacts to whether exchange navigation is allowed. If it is allowed, it launches the exchange
 * screen that matches the fragment's source tag through the top-up launcher; if not, it shows the
 * bonus notice dialog.
 */
package app.hilt.bonuspoint

import android.content.Intent
import com.prirezo.sdk.ui.exchangepoint.ExchangePointActivity
import com.prirezo.sdk.ui.exchangepoint.ocb.ExchangePointOcbActivity
import com.prirezo.sdk.ui.usebonuspoint.UseBonusPointFragment

class HandleExchangeNavigationHandler(private val fragment: UseBonusPointFragment) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val canNavigate = value as Boolean
        if (canNavigate) {
            val launcher = fragment.topUpPointLauncher
            // Only the "viettel" and "ocb" tags launch a screen; any other tag is allowed through
            // but nothing happens.
            if (fragment.sourceTag == "viettel") {
                // With no attached context, no intent is built and the launch is skipped.
                fragment.context?.let {
                    launcher.launch(Intent(it, ExchangePointActivity::class.java))
                }

            } else if (fragment.sourceTag == "ocb") {
                fragment.context?.let {
                    launcher.launch(Intent(it, ExchangePointOcbActivity::class.java))
                }
            }
        } else {
            fragment.showBonusNoticeDialog()
        }
    }
}
