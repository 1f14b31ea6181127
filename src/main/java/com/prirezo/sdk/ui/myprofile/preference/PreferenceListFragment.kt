/*
 * Shows preference groups as a recycler list. Once the view exists, it observes the view model's
 * preferenceGroups through a PreferenceListUpdater bound to this fragment. It then installs a
 * PreferenceGroupItemBinder, which gets a click handler for this fragment, as the list adapter.
 * Finally it starts loading the preferences in the view model's coroutine scope.
 */
package com.prirezo.sdk.ui.myprofile.preference

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.databinding2.RecyclerBinding
import app.preference.HiltPreferenceListFragment
import app.preference.PreferenceGroupClickHandler
import app.preference.PreferenceGroupItemBinder
import app.preference.PreferenceListUpdater
import app.preference.loadPreferences
import com.prirezo.app.R
import com.prirezo.sdk.ui.myprofile.MyProfileSharedViewModel
import kotlinx.coroutines.launch

class PreferenceListFragment : HiltPreferenceListFragment<RecyclerBinding, PreferenceListViewModel>() {

    override val viewModel: PreferenceListViewModel by viewModels()

    lateinit var preferenceGroupAdapter: PreferenceGroupItemBinder


    val sharedViewModel : MyProfileSharedViewModel by activityViewModels()

    override val layoutId = R.layout.fragment_preference_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed
        // and start again with each new view.
        viewModel.preferenceGroups.observe(viewLifecycleOwner, Observer(PreferenceListUpdater(this)))

        preferenceGroupAdapter = PreferenceGroupItemBinder(PreferenceGroupClickHandler(this))
        binding.recyclerList.adapter = preferenceGroupAdapter

        loadPreferenceGroups()
    }

    private fun loadPreferenceGroups() {
        // The load runs in viewModelScope, so it is cancelled only when the view model is cleared.
        // Because this runs from onViewCreated, every new view starts another load.
        viewModel.viewModelScope.launch { viewModel.loadPreferences() }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
