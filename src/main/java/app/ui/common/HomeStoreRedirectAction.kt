/*
 * A click action that opens the store page from a HomeActivity when the error code has the
 * matching ordinal, and otherwise runs the optional fallback. A null error code takes the fallback
 * path.
 */
package app.ui.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.base.ProfileErrorState
import com.prirezo.app.ui.activity.home.HomeActivity

class HomeStoreRedirectAction(
    private val state: ProfileErrorState,
    activity: HomeActivity,
    private val onFallback: (() -> Unit)?
) : () -> Unit {

    /**
     * Only the Activity type of the argument is kept. The narrower parameter type only limits what
     * can be passed in.
     */
    private val activity: Activity = activity

    override fun invoke() {
        // The error code with ordinal 27 sends the user to the store page
        if (state.errorCode?.ordinal == 27) {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.example.mobile")
            )
            activity.startActivity(intent)
        } else {
            onFallback?.invoke()
        }
    }
}
