/*
 * A bottom-sheet dialog that shows a boarding-pass note taken from the activity-scoped check-in
 * view model. onViewCreated starts observing commonDataResult before it calls fetchCommonData, and
 * each Loading, Success or Error value is handled in handleViewState. Both buttons only dismiss
 * the dialog. The fragment's own BaseViewModel is used only to satisfy the base class through
 * viewModel.
 */
package app.dialog.di

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import app.databinding2.BaseButtonGroupBinding
import app.util.AppUtils
import app.ui.toAppException
import app.base.ProfileResult
import app.ui.base4.BaseViewModel
import app.ui.common.HtmlTextUtils
import app.ui.common.ViewHelper

import com.prirezo.app.R
import com.prirezo.sdk.model.checkin.CommonDataItem
import com.prirezo.sdk.ui.checkin.CheckInSharedViewModel

class BoardingPassNoticeFragment : HiltDialogBase<BaseButtonGroupBinding, BaseViewModel>() {
    private val boardingPassViewModel: BaseViewModel by viewModels()

    override val layoutResId = R.layout.bottom_sheet_boarding_pass_notice

    /**
     * Scoped to the host activity, so this instance is shared with other screens of that activity,
     * and a result already held may be delivered as soon as the observer is attached.
     */
    private val checkInViewModel: CheckInSharedViewModel by activityViewModels()

    override val viewModel: BaseViewModel
        get() = boardingPassViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null values are skipped, so the dialog keeps its current state until a non-null result
        // arrives.
        checkInViewModel.commonDataResult.observe(viewLifecycleOwner) {
            it?.let { state -> handleViewState(state) }
        }

        viewBinding.btnConfirmBoarding.setOnClickListener { dismiss() }
        viewBinding.btnCancelBoarding.setOnClickListener {
            dismiss()
        }
        // Called after the observer is registered, so the state changes this fetch produces reach
        // handleViewState.
        checkInViewModel.fetchCommonData()
    }

    private fun handleViewState(it: ProfileResult<CommonDataItem>) {
        when (it) {
            is ProfileResult.Loading -> {
                viewBinding.groupLoading.visibility = View.VISIBLE
                ViewHelper.startSpinner(viewBinding.imagePlane, 2000L)
            }
            is ProfileResult.Success -> {
                viewBinding.groupLoading.visibility = View.GONE
                // When the note is null, the text view keeps whatever content it already had.
                it.data.sendBoardingPassNote?.let { note ->
                HtmlTextUtils.setHtmlTextDefaults(viewBinding.textContent, note)
                }
            }
            is ProfileResult.Error -> {
                // The loading group stays as it was; the error notice is shown, then dismiss runs.
                val e = it.error.toAppException()
                AppUtils.showNoticeDialog(this, e.errorMessage)
                dismiss()
            }
        }
    }
}
