package dialog

import android.view.View
import com.prirezo.app.R
import com.prirezo.app.ui.main.wallet.notice.GarveTixNotifyFragment
import navigation.NavigationUtils

/** Click listener of the wallet's notices; [kind] selects the handler. */
class DialogClickListener(private val kind: Int, private val target: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // The failed registration's cancel goes back to the home's wallet tab.
            5 -> {
                val fragment = target as GarveTixNotifyFragment
                NavigationUtils.navigateWithArgument("toTab", "TO_TAB_WALLET", NavigationUtils.findNavController(fragment), R.id.action_global_mainFragment, null)
            }
        }
    }
}
