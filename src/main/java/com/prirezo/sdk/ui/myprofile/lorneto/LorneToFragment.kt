/*
 * Shows a radio list screen backed by LorneToViewModel. When the view is created, it attaches
 * handler objects to the view model's LiveData, sets up the radio group and a debounced submit
 * button, and gives both lists one adapter. Only after that does it start the view model's load in
 * viewModelScope, so values that load posts reach handlers that are already attached. Each resume
 * marks the view model for refresh.
 */
package com.prirezo.sdk.ui.myprofile.lorneto

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope

import app.callbacks.FragmentObserver
import app.callbacks.IndexedObserver
import com.prirezo.app.R
import app.databinding2.RadioListBinding
import app.ui.decoration.SpacingDecoration
import app.util.EventObserver
import app.sdk.facade.PrireZoSdk as SdkFacade
import app.ui.ViewUtils

import lorneto.ui.LorneToAdapter
import lorneto.ui.LorneToBaseFragment
import lorneto.ui.LorneToErrorMessageHandler
import lorneto.ui.LorneToGatedListUpdateHandler
import lorneto.ui.LorneToItemSelectHandler
import lorneto.ui.LorneToListUpdateHandler
import lorneto.ui.LorneToNoticeDialogHandler
import lorneto.ui.LorneToSubmitClickHandler
import lorneto.ui.LorneToTabCheckListener
import lorneto.ui.load
import lorneto.ui.layoutSubmit

import kotlinx.coroutines.launch

class LorneToFragment : LorneToBaseFragment<RadioListBinding, LorneToViewModel>() {

    /**
     * The owner is this fragment, so the view model lasts as long as the fragment, not the
     * activity.
     */
    private val viewModelDelegate by viewModels<LorneToViewModel>(ownerProducer = { this })
    override
    val layoutId: Int
        get() = R.layout.fragment_feng_shui
    override
    val viewModel: LorneToViewModel
        get() = viewModelDelegate
    @JvmField var eventHandler: SdkFacade? = null
    /**
     * Throws NullPointerException if eventHandler has not been set before this is read.
     */
    val bambooSdk: SdkFacade get() = eventHandler!!
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var lorneToAdapter: LorneToAdapter
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after creation.
        viewModel.shouldRefresh = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = viewModel
        // Observing through viewLifecycleOwner removes these observers when the view is destroyed,
        // so a recreated view does not get duplicates.
        viewModel.selectedSuggestions.observe(viewLifecycleOwner, IndexedObserver(27, LorneToListUpdateHandler(this)))
        viewModel.suggestions.observe(viewLifecycleOwner, FragmentObserver(24, LorneToGatedListUpdateHandler(this)))

        viewModel.message.observe(viewLifecycleOwner, EventObserver(LorneToNoticeDialogHandler(this)))
        viewModel.messageResId.observe(viewLifecycleOwner, EventObserver(LorneToErrorMessageHandler(this)))
        viewBinding.apply {
            radioGroup.setOnCheckedChangeListener(LorneToTabCheckListener(this@LorneToFragment))
            // The listener is attached first, so if secondOption belongs to radioGroup, this
            // initial check is also reported to LorneToTabCheckListener.
            secondOption.isChecked = true
            checkedOption.isChecked = false
            ViewUtils.setDebouncedClickListener(layoutSubmit, LorneToSubmitClickHandler(this@LorneToFragment))
            // Both lists share this one adapter instance, so they show the same items and the same
            // selection callback.
            lorneToAdapter = LorneToAdapter(LorneToItemSelectHandler(this@LorneToFragment))
            listTwo.adapter = lorneToAdapter
            listTwo.addItemDecoration(SpacingDecoration(listTwo.context, R.dimen.dp_40, includeEdge = false))

            listOne.adapter = lorneToAdapter
            listOne.addItemDecoration(SpacingDecoration(listOne.context, R.dimen.dp_40, includeEdge = false))
        }

        // The load runs in the view model's scope, so it is not cancelled when the view is
        // destroyed, and each new view starts another load.
        viewModel.viewModelScope.launch {
            viewModel.load()
        }
    }
}
