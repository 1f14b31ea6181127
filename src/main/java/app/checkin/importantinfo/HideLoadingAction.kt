/*
 * Hides groupLoading and shows groupViews, the exact reverse of the two changes made by
 * ShowLoadingAction.
 */
package app.checkin.importantinfo

import android.view.View
import app.databinding2.TermsWebBinding
import app.functional.NoArgFunction

class HideLoadingAction(
    private val binding: TermsWebBinding
) : NoArgFunction<Unit>, () -> Unit {
    override fun invoke() = with(binding) {
        groupLoading.visibility = View.GONE
        groupViews.visibility = View.VISIBLE
    }
}
