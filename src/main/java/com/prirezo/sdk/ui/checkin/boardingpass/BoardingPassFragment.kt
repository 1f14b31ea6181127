/*
 * Shows the check-in's boarding passes in a RecyclerView that snaps one item at a time, with a top
 * and a bottom indicator tracking the current page. The list is read once from the activity-scoped
 * CheckInSharedViewModel, copied into this fragment's own view model, and fed back to the screen
 * through an observer built with this fragment. When storage permission is granted,
 * requestImagePermission renders every adapter item to a bitmap and hands the bitmaps to the view
 * model to save. The save status comes back as a one-shot event and is shown as a success or
 * failure toast.
 */
package com.prirezo.sdk.ui.checkin.boardingpass

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.base.ProfileErrorState
import app.checkin.boardingpass.BoardingPassAdapter
import app.checkin.boardingpass.BoardingPassListObserver
import app.checkin.boardingpass.RequestImagePermissionAction
import androidx.lifecycle.Observer
import app.checkin.boardingpass.HiltBoardingPassBase
import app.checkin.boardingpass.SendEmailClickListener
import com.prirezo.app.R
import com.prirezo.sdk.ui.checkin.CheckInSharedViewModel
import app.ui.showErrorDialog
import app.databinding2.BoardingPassBinding
import app.dialog.di.BoardingPassNoticeFragment
import app.sdk.facade.PrireZoSdk as SdkFacade
import javax.inject.Inject
import extension.setSafeOnClickListener
import app.util.EventObserver
import app.util.PermissionRequester

class BoardingPassFragment : HiltBoardingPassBase<BoardingPassBinding, BoardingPassViewModel>() {

    override val layoutId = R.layout.fragment_boarding_pass
    override val viewModel: BoardingPassViewModel by viewModels()
    val sharedViewModel: CheckInSharedViewModel by activityViewModels()
    /**
     * Created in the field initializer, so the requester exists as soon as the fragment is
     * constructed, before any lifecycle callback runs.
     */
    val permissionRequester = PermissionRequester(this)

    @Inject
    lateinit var sdkFacade: SdkFacade

    /** sdkFacade as ViewClickHandler case 16 uses it. */
    val sdk: SdkFacade get() = sdkFacade

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var bindings = binding
        bindings.refreshViews()
        bindings.executePendingBindings()
        viewModel.boardingPassItems.observe(viewLifecycleOwner, Observer(BoardingPassListObserver(this)))
        // The Boolean is the status posted by BoardingPassViewModel.saveBoardingPassImages; true
        // shows the success toast and false the failure toast.
        viewModel.event.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                Toast.makeText(requireContext(),R.string.save_image_success, Toast.LENGTH_LONG).show()
            }else{
                Toast.makeText(requireContext(),R.string.save_image_fail, Toast.LENGTH_LONG).show()
            }

        })
        // The lateinit adapter field declared below is first assigned here, so
        // saveBoardingPassImages called before onViewCreated would throw
        // UninitializedPropertyAccessException.
        boardingPassAdapter = BoardingPassAdapter()
        bindings.recyclerView.adapter = boardingPassAdapter
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(bindings.recyclerView)
        // Both indicators share the same snap helper as the list, so all three agree on which item
        // is the current page.
        bindings.topIndicator.attachToRecyclerView(bindings.recyclerView, snapHelper)
        bindings.bottomIndicator.attachToRecyclerView(bindings.recyclerView, snapHelper)

        // The adapter is registered after it is set on the list, so both indicators update
        // whenever items are added or the count changes.
        boardingPassAdapter.registerAdapterDataObserver(bindings.topIndicator.adapterDataObserver)
        boardingPassAdapter.registerAdapterDataObserver(bindings.bottomIndicator.adapterDataObserver)
        // No savedInstanceState check guards this line, so the notice dialog is shown again each
        // time the view is recreated.
        BoardingPassNoticeFragment().show(parentFragmentManager, BoardingPassNoticeFragment::class.java.name)
        bindings.primaryButton.setOnClickListener {
            RequestImagePermissionAction(this)()
        }
        bindings.title.setOnClickListener {
            findNavController().navigateUp()
        }
        bindings.tertiaryButton.setOnClickListener {
            val view =bindings.recyclerView;
            // This scrolls back one item, e.g. from first visible 3 to 2; from 0, or from
            // NO_POSITION (-1) on an empty list, the target is coerced to 0.
            val position = (view.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            view.smoothScrollToPosition(position.minus(1).coerceAtLeast(0))
        }
        bindings.secondaryButton.setSafeOnClickListener(SendEmailClickListener(this))

        // The shared value is read once rather than observed, so a null leaves the list empty and
        // later changes are not picked up.
        val boardingPassList = sharedViewModel.boardingPassesData.value
        if ( boardingPassList!= null) {
            viewModel.addBoardingPass(boardingPassList)
        }

    }

    fun saveBoardingPassImages(){
        setLoading(true)
        val count = boardingPassAdapter.itemCount
        val bitmaps = ArrayList<Bitmap>()
        for (position in 0 until count) {
            // Every position is rendered, including items that are off screen, and all bitmaps are
            // held in memory until the view model saves them.
            bitmaps.add(boardingPassAdapter.renderToBitmap(position, binding.recyclerView))
        }
        viewModel.saveBoardingPassImages(bitmaps,requireContext())
    }
    lateinit var boardingPassAdapter: BoardingPassAdapter

    // Saves the images when storage access was granted, otherwise shows a notice dialog.
    fun requestImagePermission(isGranted: Boolean): Result<Unit> = runCatching {
        // runCatching returns any exception thrown while rendering, saving or building the dialog
        // as a failed Result instead of propagating it.
        if (isGranted) {
            saveBoardingPassImages()
        } else {
            val title = getString(R.string.notice)
            val message = getString(R.string.save_image_permission_denied)
            val positiveButton = getString(R.string.confirm_2)
            val cancelString = getString(R.string.cancelsdk)
            // The positive callback is empty, so confirming the dialog triggers no further action.
            showErrorDialog(
                ProfileErrorState(
                    message = message,
                    title = title,
                    actionLabel = positiveButton,
                    denyLabel = cancelString
                ),
                positiveButtonCallback = {

                }
            )

        }
    }

}
