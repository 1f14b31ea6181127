/*
 * Base plain fragment that logs a screen_view event on each resume and handles the onSuccess and
 * onFailure hooks of BaseBindingFragment. onSuccess logs a logout event with all four login fields
 * null, then shows a LogoutSheet whose confirmation finishes the host activity and sets the
 * Insider logout attribute. onFailure hands control to the host activity's onBindingReady.
 */
package ui.base2

import androidx.databinding.ViewDataBinding
import app.base.AncillaryBindingComponent
import app.error3.AppException
import app.logout.LogoutSheet
import app.ui.logAnalyticsEvent
import app.ui.setInsiderAttribute
import app.ui.base4.BaseBindingActivity
import app.ui.base4.BaseBindingFragment
import app.ui.base4.BaseViewModel
import app.ui.toErrorDialogData
import app.util.bundleOf
import com.prirezo.sdk.model.analytics.AnalyticsAttribute
import com.prirezo.sdk.model.analytics.AnalyticsEvent
import com.prirezo.sdk.ui.auth.login.LoginFragment

abstract class BaseLoginAwareFragment<ViewBinding : ViewDataBinding, ViewModel : BaseViewModel> :
    BaseBindingFragment<ViewBinding, ViewModel>() {

    /**
     * Read from the runtime subclass, so each screen reports its own name; it is null for
     * anonymous classes.
     */
    private val screenName = this::class.simpleName

    override fun onResume() {
        super.onResume()
        logAnalyticsEvent(AnalyticsEvent("screen_view", bundleOf("screen_name" to screenName)))
    }

    override fun onSuccess() {
        // When the fragment is not added, neither the logout event nor the sheet appears.
        if (!isAdded) return
        logAnalyticsEvent(
            AnalyticsEvent(
                "logout", null,
                mapOf(
                    "login_em" to null,
                    "login_pn" to null,
                    "login_id" to null,
                    "login_type" to null
                )
            )
        )
        LogoutSheet {
            // On a login screen, confirming leaves the activity running and the Insider attribute
            // unchanged.
            if (it && !isLoginFragment) {
                activity?.finish()
                setInsiderAttribute(AnalyticsAttribute.LogoutAttribute)
            }
        }.show(childFragmentManager, LogoutSheet::class.java.name)
    }

    /**
     * Only a host that is a BaseBindingActivity is notified; with any other host this does
     * nothing.
     */
    final override fun onFailure() {
        (activity as? BaseBindingActivity<*, *>)?.onBindingReady()
    }

    override fun mapState(e: AppException): AncillaryBindingComponent = e.toErrorDialogData(requireContext(), false)

    /**
     * Open so subclasses can override it; by default it is true only for LoginFragment and its
     * subclasses.
     */
    open val isLoginFragment: Boolean get() = this is LoginFragment
}
