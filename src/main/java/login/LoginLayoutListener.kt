/*
 * Once a global layout pass has measured the icon, sets the root layout's top margin from the
 * icon's height.
 */
package login

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding2.LoginBinding
import com.prirezo.sdk.ui.auth.login.LoginFragment

class LoginLayoutListener constructor(private val fragment: LoginFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val viewTreeObserver = (fragment.binding as LoginBinding).iconImage.viewTreeObserver
        // The listener unregisters first so it runs only once, because assigning new layout params
        // causes another layout pass.
        viewTreeObserver?.removeOnGlobalLayoutListener(this)

        // Top margin is five sixths of the icon's height
        val heightLayoutParam = (fragment.binding as LoginBinding).iconImage.height / 6 * 5

        (fragment.binding as LoginBinding).rootLayout.layoutParams = ((fragment.binding as LoginBinding).rootLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = heightLayoutParam
        }
    }
}
