/*
 * Shows groupLoading and hides groupViews, the reverse of HideLoadingAction and the same pair that
 * ImportantInfoStateObserver sets for Loading.
 */
package app.checkin.importantinfo

import android.view.View
import app.databinding2.TermsWebBinding
import app.functional.NoArgFunction

class ShowLoadingAction(
    private val binding: TermsWebBinding
) : NoArgFunction<Unit>, () -> Unit {
    override fun invoke() = with(binding) {
        groupLoading.visibility = View.VISIBLE
        groupViews.visibility = View.GONE
    }
}
