/*
 * Acts on a completed redemption by branching on the fragment's source tag. It starts a package
 * point calculation, opens the web view screen, or for ticket redemption either returns an OK
 * result or posts a booking event before finishing. A false value, or a tag that matches no
 * branch, does nothing.
 */
package app.hilt.bonuspoint

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.prirezo.sdk.ui.usebonuspoint.UseBonusPointFragment
import com.prirezo.sdk.ui.usebonuspoint.grab.WebViewGrabActivity
import events.sdk.BookingSdkEvent
import kotlinx.coroutines.launch

class HandleRedemptionResultHandler(private val fragment: UseBonusPointFragment) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val isComplete = value as Boolean
        if (isComplete) {
            when (fragment.sourceTag) {
                "viettel" -> {
                    val model = fragment.viewModel
                    // Runs in the view model scope, so the work outlives this handler call and
                    // stops when the view model is cleared.
                    model.viewModelScope.launch { model.calculatePackagePointCoroutine() }
                }
                "grab" -> fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        WebViewGrabActivity::class.java
                    )
                )

                "ocb" -> {
                    val model = fragment.viewModel
                    model.viewModelScope.launch { model.calculatePackagePointOcb() }
                }
                "ticket_redemption" -> {
                    // When the shared flag is set, the caller gets RESULT_OK back. Otherwise
                    // analytics and a booking event are recorded before the activity closes.
                    if (fragment.sharedViewModel.isSharedFlagSet) {
                        // return the result to the calling activity
                        fragment.activity?.let {
                            it.setResult(Activity.RESULT_OK)
                            it.finish()
                        }
                    } else {
                        // The analytics location is set before the event is posted and before
                        // finish, so it is in place while the screen is still alive.
                        fragment.analytics.location = "TO_SEARCH_BBC_FROM_POINT"
                        fragment.preferences.postPnrEvent(
                            BookingSdkEvent(
                                1,
                                1
                            )
                        )
                        fragment.activity?.finish()
                    }
                }
            }
        }
    }
}
