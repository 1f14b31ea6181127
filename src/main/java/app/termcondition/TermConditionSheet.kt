/*
 * A sheet that shows a terms-and-conditions title and body, both taken from the fragment arguments
 * as HTML. A chevron tap dismisses it, and errors are mapped to dialog data through mapState.
 */
package app.termcondition

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import ui.base2.BaseFragmentWithLogout
import com.prirezo.app.R
import app.databinding2.IconTextItemBinding
import app.error3.AppException
import app.base.AncillaryBindingComponent
import app.ui.setDebouncedClickListener
import app.ui.toErrorDialogData
import app.ui.base4.BaseViewModel
import app.ui.common.HtmlTextUtils

class TermConditionSheet : BaseFragmentWithLogout<IconTextItemBinding, BaseViewModel>() {

    override val viewModel: BaseViewModel by viewModels()

    override val layoutResId: Int = R.layout.bottom_sheet_term_condition

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, both text views are left as they are. A missing key yields an empty
        // string, and only the title is rendered bold.
        arguments?.let { bundle ->
            HtmlTextUtils.setHtmlTextDefaults(
                viewBinding.textTitle, bundle.getString("TERM_CONDITION_TITLE").orEmpty(),
                isBold = true
            )
            HtmlTextUtils.setHtmlTextDefaults(
                viewBinding.textTermCondition, bundle.getString("TERM_CONDITION_DES").orEmpty()
            )
        }
        viewBinding.run {
            imageChevron.setDebouncedClickListener { dismiss() }
        }
    }

    override fun mapState(error: AppException): AncillaryBindingComponent {
        // The false flag is passed to toErrorDialogData unchanged. requireContext() throws if the
        // fragment is not attached.
        return error.toErrorDialogData(requireContext(), false)
    }
}
