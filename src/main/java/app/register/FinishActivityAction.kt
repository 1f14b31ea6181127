/*
 * Finishes the given register activity and always reports true when invoked.
 */
package app.register

import com.prirezo.sdk.ui.auth.registerbbc.RegisterActivity

class FinishActivityAction(private val activity: RegisterActivity) : () -> Boolean {
    override fun invoke(): Boolean {
        activity.finish()
        return true
    }
}
