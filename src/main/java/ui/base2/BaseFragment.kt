/*
 * Base dialog fragment that maps AppException values to error dialog data using the fragment's
 * context, and on an unauthorized session shows a LogoutSheet in its child fragment manager. A
 * confirmed sheet finishes the host activity and passes the logout attribute to
 * setInsiderAttribute.
 */
package ui.base2

import androidx.databinding.ViewDataBinding
import app.base.AncillaryBindingComponent
import app.error3.AppException
import app.logout.LogoutSheet
import app.ui.base4.BaseBindingDialogFragment
import app.ui.base4.BaseViewModel
import app.ui.setInsiderAttribute
import app.ui.toErrorDialogData
import com.prirezo.sdk.model.analytics.AnalyticsAttribute

abstract class BaseFragment<ViewBinding : ViewDataBinding, ViewModel : BaseViewModel> : BaseBindingDialogFragment<ViewBinding, ViewModel>() {
    final override fun onUnauthorized() {
        LogoutSheet {
            if (it) {
                // When the fragment is detached, activity is null and nothing finishes, yet the
                // Insider logout attribute is still set.
                activity?.finish()
                setInsiderAttribute(AnalyticsAttribute.LogoutAttribute)
            }
        }.show(childFragmentManager, LogoutSheet::class.java.name)
    }

    /**
     * requireContext() throws if an error is mapped while the fragment has no context.
     */
    override fun mapState(e: AppException): AncillaryBindingComponent = e.toErrorDialogData(requireContext(), false)
}
