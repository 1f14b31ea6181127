/*
 * Shows a fixed condition text, rendered from an HTML string resource into a label, with an icon
 * whose debounced click calls dismiss(). The screen keeps no state of its own and uses a plain
 * BaseViewModel.
 */
package norvinex

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import app.databinding2.ItemIconLabelBinding
import app.ui.setDebouncedClickListener
import app.ui.base4.BaseViewModel
import app.ui.common.setHtmlTextResource
import ui.base2.BaseFragmentWithLogout

import com.prirezo.app.R

class NorviNexConditionFragment :
    BaseFragmentWithLogout<ItemIconLabelBinding, BaseViewModel>() {

    override val layoutResId = R.layout.bottom_sheet_bamboo_care_condition
    /**
     * viewModels() creates the view model lazily on first access and scopes it to this fragment.
     */
    override val viewModel: BaseViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.labelView.setHtmlTextResource(R.string.bamboo_care_condition_content)
        viewBinding.iconView.setDebouncedClickListener {
            dismiss()
        }

        viewBinding.apply {
            iconView.setDebouncedClickListener {
                dismiss()
            }
        }
    }

}
