/*
 * Bottom-sheet base fragment with the same unauthorized handling as BaseFragment: a LogoutSheet in
 * the child fragment manager, and on confirmation the host activity finishes and the Insider
 * logout attribute is set. Errors become dialog data with false as the flag.
 */
package ui.base2

import androidx.databinding.ViewDataBinding
import app.logout.LogoutSheet
import app.ui.setInsiderAttribute
import app.ui.base4.BaseBindingBottomSheetFragment
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.model.analytics.AnalyticsAttribute
import app.base.AncillaryBindingComponent
import app.error3.AppException
import app.ui.toErrorDialogData

abstract class BaseFragmentWithLogout<ViewBinding : ViewDataBinding, ViewModel : BaseViewModel>
    : BaseBindingBottomSheetFragment<ViewBinding, ViewModel>() {
    /**
     * Final, so bottom-sheet subclasses cannot replace this logout flow.
     */
    final override fun onUnauthorized() {
        LogoutSheet {
            if (it) {
                activity?.finish()
                setInsiderAttribute(AnalyticsAttribute.LogoutAttribute)
            }
        }.show(childFragmentManager, LogoutSheet::class.java.name)
    }

    override fun mapState(e: AppException): AncillaryBindingComponent = e.toErrorDialogData(requireContext(), false)
}
