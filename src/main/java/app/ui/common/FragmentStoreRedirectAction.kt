/*
 * A click action that opens the store page with ACTION_VIEW from the fragment when the error code
 * has the matching ordinal, and otherwise runs the optional fallback. A null error code takes the
 * fallback path, and a null fallback makes that path do nothing.
 */
package app.ui.common

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app.base.ProfileErrorState

class FragmentStoreRedirectAction(
    private val state: ProfileErrorState,
    private val fragment: Fragment,
    private val onFallback: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        // The error code with ordinal 27 sends the user to the store page
        if (state.errorCode?.ordinal == 27) {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.example.mobile")
            )
            fragment.startActivity(intent)
        } else {
            onFallback?.invoke()
        }
    }
}
