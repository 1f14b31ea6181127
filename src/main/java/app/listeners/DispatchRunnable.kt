/*
 * Runnable that picks one of five actions by kind and casts target to the type that action needs,
 * so a kind paired with the wrong target throws ClassCastException when run.
 */
package app.listeners

import app.databinding.ScrollToolbarBinding
import app.textinput.TextInputController
import com.prirezo.app.ui.login.LoginFragment

class DispatchRunnable(
    val kind: Int,
    val target: Any
) : Runnable {

    override fun run() {
        // Kinds 0 to 3 are matched exactly; any other value, negative ones included, takes the
        // last branch.
        when (kind) {
            0 -> {
                // binding is force-unwrapped, so this must run while the fragment still has its
                // view.
                val fragment = target as LoginFragment
                // 130 is View.FOCUS_DOWN: scroll to the bottom.
                (fragment.binding!! as ScrollToolbarBinding).scrollView.fullScroll(130)
            }
            1 -> {
                target as TextInputController
                target.refresh(true)
            }
            2 -> {
                target as yq.j_2
                val owner = target.a
                // Each listener gets the result of getInstance, called once per listener, in list
                // order.
                for (listener in owner.listeners) {
                    listener.onReady(owner.getInstance())
                }
            }
            3 -> {
                target as android.webkit.WebView
                target.loadUrl("javascript:pauseVideo()")
            }
            else -> {
                target as gr.a_2
                target.a(0.0F)
            }
        }
    }
}
