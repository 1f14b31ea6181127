package directions

import com.prirezo.app.R

/** Navigation targets of the wallet-registration graph. */
object NavGraphProvider {
    /** Where the registration notice goes once its wallet checks time out: back to the main screen. */
    @JvmStatic
    fun timeoutAction(): Int = R.id.action_global_mainFragment
}
