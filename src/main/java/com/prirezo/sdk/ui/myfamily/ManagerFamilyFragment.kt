/*
 * Builds the family screen: a nominee list with pull-to-refresh, plus a profile search form whose
 * result can be added as a member. The fragment observes five LiveData streams from
 * ManagerFamilyViewModel and hands each one to a handler object, while user actions flow back as
 * view model calls. The cancel button launches the search coroutine, save calls addFamilyMember,
 * and the final loadData fills the list. The observers are registered before that loadData call so
 * its first result reaches them.
 */
package com.prirezo.sdk.ui.myfamily

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.fragment.app.viewModels
import com.prirezo.app.R
import com.prirezo.sdk.model.myfamily.RelationHelper
import app.databinding2.SwipeRefreshBinding
import app.ui.decoration.SpacingDecoration
import family.DobHandler
import family.ErrorHandler
import family.LoyaltyCheckedListener
import family.LoyaltyHandler
import app.family.MyFamilyHiltFragment
import family.NomineeHandler
import app.family.NomineeListAdapter
import family.RefreshListener
import family.SearchProfileHandler
import family.SpinnerSelectListener
import app.ui.common.getAppLocale
import app.tasks.removeEndIconMinSize
import app.ui.setLinearLayoutManager
import app.ui.setListItems
import app.ui.setOnItemSelected
import app.ui.setupClearOnTextChange
import app.ui.setupDatePicker
import app.util.DateUtils
import app.util.DecimalInputFilter
import app.util.EventObserver
import app.binding.adapter.KeyLabel
import app.family.SearchFamilyMemberCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.Date

class ManagerFamilyFragment : MyFamilyHiltFragment<SwipeRefreshBinding, ManagerFamilyViewModel>() {
    /**
     * Created in onViewCreated before the RecyclerView is given it; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapterMyFamily: NomineeListAdapter
    override val viewModel: ManagerFamilyViewModel by viewModels()
    override val layoutId = R.layout.fragment_my_family

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = this.viewModel
        // Bound to viewLifecycleOwner, so these observers are removed when the view is destroyed
        // and registered afresh if the view is recreated.
        viewModel.nomineeData.observe(viewLifecycleOwner, EventObserver(NomineeHandler(this)))
        viewModel.loyaltyData.observe(viewLifecycleOwner, EventObserver(LoyaltyHandler(this)))
        viewModel.searchProfileData.observe(viewLifecycleOwner, EventObserver(SearchProfileHandler(this)))
        viewModel.dobData.observe(viewLifecycleOwner, EventObserver(DobHandler(this)))
        viewModel.errorData.observe(viewLifecycleOwner, EventObserver(ErrorHandler(this, viewModel)))

        // init result
        binding.also {
            it.setLoading(false)
        }.also {
            it.radioGroup.setOnCheckedChangeListener(LoyaltyCheckedListener(it))
        }.also {
            adapterMyFamily = NomineeListAdapter()
        }.also {
            with(it.recyclerView) {
                adapter = adapterMyFamily
                setLinearLayoutManager(requireContext())
                addItemDecoration(SpacingDecoration(requireContext(), R.dimen.dp_16))
            }
        }.also {
            it.swipeRefresh.setOnRefreshListener(RefreshListener(it.swipeRefresh, this))
        }
        // search result
        binding
            .profileBinding
            .also {
                // Filters run in array order, so the 15-character cap applies before
                // DecimalInputFilter sees the input.
                it.inputPhone.filters =
                    arrayOf(InputFilter.LengthFilter(15), DecimalInputFilter())
                it.inputPhone.setupClearOnTextChange()
                it.layoutPhone.removeEndIconMinSize()
                // The picker spans 1 January 1900 to the moment the view is built; if parseDate
                // returns null, minDate stays null.
                val maxDate = Date().time
                val minDate = DateUtils
                    .parseDate(requireContext().getAppLocale(), "1/1/1900", "dd/MM/yyyy", false)
                    ?.time
                it.inputFirstName.setupDatePicker(
                    minDate = minDate,
                    maxDate = maxDate,
                )
                // Nulls are dropped here; save casts the selected item to KeyLabel, so the list is
                // expected to hold KeyLabel entries.
                it.spinnerRelation.setListItems(RelationHelper.getListRelationItemSpinner(requireContext()).filterNotNull())
                it.spinnerRelation.setOnItemSelected(SpinnerSelectListener(it))
                // Reset clears only the two inputs and the relation choice; the shown profile and
                // any phone error stay in place.
                it.root.findViewById<View>(R.id.button_reset).setOnClickListener { _ ->
                    it.inputPhone.text?.clear()
                    it.inputFirstName.text?.clear()
                    it.spinnerRelation.setSelection(0)
                }
                // This button starts the search and reads the phone text at click time; the search
                // runs in viewModelScope, so it outlives the view.
                it.buttonCancel.setOnClickListener { _ ->
                    it.layoutPhone.error = null
                    it.inputPhone.clearFocus()
                    it.inputFirstName.clearFocus()
                    // The previous result and the relation choice are cleared before the new search.
                    it.setSearchProfile(null)
                    it.spinnerRelation.setSelection(0)
                    viewModel.viewModelScope.launch(block = SearchFamilyMemberCoroutine(it.inputPhone.text.toString(), viewModel))
                }
                it.buttonSave.setOnClickListener { _ ->
                    val relation = it.spinnerRelation.selectedItem as KeyLabel
                    viewModel.addFamilyMember(it.searchProfile?.membershipNumber, relation.key)
                }
            }
        this.viewModel.loadData()
    }
}
