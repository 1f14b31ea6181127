/*
 * Bottom sheet fragment for the check-in notice. It observes common data held by the
 * activity-scoped check-in view model and hands each non-null result to CheckInLoadingObserver. It
 * then starts the fetch.
 */
package app.checkin.ui2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding2.StatusGroupBinding
import app.ui.base4.BaseViewModel
import com.prirezo.app.R
import com.prirezo.sdk.ui.checkin.CheckInSharedViewModel

class CheckInNoticeFragment : HiltBaseFragment<StatusGroupBinding, BaseViewModel>() {

    /**
     * Activity-scoped, so the result and fetch state outlive this sheet.
     */
    private val checkInViewModel: CheckInSharedViewModel by activityViewModels()

    /**
     * Fragment-scoped, and handed to the base class through viewModel.
     */
    private val noticeViewModel: BaseViewModel by viewModels()

    override val layoutResId: Int = R.layout.bottom_sheet_check_in_notice

    override val viewModel: BaseViewModel get() = noticeViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so results stop reaching the views once the view is
        // destroyed. Null values are skipped.
        checkInViewModel.commonDataResult.observe(viewLifecycleOwner) { it?.let(CheckInLoadingObserver(this)) }
        // The start icon dismisses the sheet, like the error path.
        viewBinding.startIcon.setOnClickListener { dismiss() }
        // The fetch starts after the observer is registered, so the loading state reaches the
        // view.
        checkInViewModel.fetchCommonData()
    }

    companion object {
        const val ZERO_ID = 0
    }
}
