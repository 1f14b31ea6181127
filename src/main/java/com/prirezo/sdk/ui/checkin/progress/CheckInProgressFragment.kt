/*
 * Shows an animated progress screen while check-in runs, and starts the check-in work at most once
 * per view model. The check-in coroutine reports through the view model's checkInState, which the
 * fragment observes through a CheckInResultObserver wrapped in an EventObserver.
 */
package com.prirezo.sdk.ui.checkin.progress

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.util.EventObserver
import app.checkin2.CheckInCoroutine
import app.checkin2.CheckInResultObserver
import app.checkin2.HiltProgressFragment
import app.databinding2.IncludedLayoutBinding
import app.ui.common.startSpinner
import com.prirezo.app.R
import com.prirezo.sdk.ui.checkin.CheckInSharedViewModel
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.WeakHashMap

class CheckInProgressFragment : HiltProgressFragment<IncludedLayoutBinding, CheckInProgressViewModel>() {

    companion object {
        /**
         * Weak keys let a view model drop out once garbage-collected; while it lives, its presence
         * marks its check-in as launched.
         */
        private val checkInStarted: MutableSet<CheckInProgressViewModel> =
            Collections.newSetFromMap(WeakHashMap<CheckInProgressViewModel, Boolean>())
    }

    val sharedViewModel by activityViewModels<CheckInSharedViewModel>()

    override val layoutId = R.layout.fragment_check_in_progress
    override val viewModel by viewModels<CheckInProgressViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.checkInState.observe(viewLifecycleOwner, EventObserver(CheckInResultObserver(this)))

        val binding = binding!! as IncludedLayoutBinding

        with(binding.layout) {
            textView.text = getString(
                R.string.check_in_progress_message
            )
            imagePlane.startSpinner(2000)
        }

        with(viewModel) {
            // Null when no segment group is selected, and then passed on as null.
            val flightSegmentGroupId = sharedViewModel.selectedSegmentGroup.value?.flightSegmentGroupId
            // add returns false for a view model already present, so a recreated view that gets
            // the same view model does not launch a second check-in.
            if (checkInStarted.add(this)) {
                viewModelScope.launch(block = CheckInCoroutine(this, flightSegmentGroupId))
            }
        }
    }
}
