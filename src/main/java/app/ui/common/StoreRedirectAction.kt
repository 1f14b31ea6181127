/*
 * A click action that opens the store page from a BaseBindingActivity when the error code has the
 * matching ordinal, and otherwise runs the optional fallback. handleApiError passes it to the
 * error dialog.
 */
package app.ui.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.base.ProfileErrorState
import app.ui.base4.BaseBindingActivity

class StoreRedirectAction(
    private val state: ProfileErrorState,
    activity: BaseBindingActivity<*, *>,
    private val onFallback: (() -> Unit)?
) : () -> Unit {

    /**
     * Only the Activity type of the argument is kept. The parameter type limits what can be passed
     * in.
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
