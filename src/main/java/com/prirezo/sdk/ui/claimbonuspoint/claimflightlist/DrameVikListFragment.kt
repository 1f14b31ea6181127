/*
 * Shows a searchable list of claim items in a RecyclerView. Each edit to the search box rebuilds
 * the view model's shown list from its full `flightItems`, and `flightItemsObservable` delivers
 * each new value to a `DrameVikListObserver` built from this fragment. Loading starts only after
 * the adapter is created and the observer is registered.
 */
package com.prirezo.sdk.ui.claimbonuspoint.claimflightlist

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import dramevik.DrameVikAdapter
import dramevik.DrameVikListHiltFragment
import dramevik.DrameVikListObserver
import dramevik.loadClaimFlights
import com.prirezo.app.R
import app.databinding2.SearchInputListBinding
import kotlinx.coroutines.launch
import app.ui.setLinearLayoutManager
import app.tasks.removeEndIconMinSize
import java.util.Locale

class DrameVikListFragment : DrameVikListHiltFragment<SearchInputListBinding, DrameVikListFragmentViewModel>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val layoutId: Int = R.layout.fragment_claim_flight_list

    override val viewModel: DrameVikListFragmentViewModel by viewModels()

    lateinit var drameVikListAdapter: DrameVikAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast gives typed access to the search box, its layout and the RecyclerView from
        // `SearchInputListBinding`.
        with(binding as SearchInputListBinding) {
            layoutEditSearch.removeEndIconMinSize()
            editSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Runs after every edit and always filters from the full `flightItems`, not from
                // the last result. Deleting characters therefore widens the list again.
                override fun afterTextChanged(s: Editable?) {
                    val text = s.toString()
                    with(viewModel) {
                        // `isBlank` treats an empty box and whitespace such as "  " alike, and
                        // both restore the full list.
                        if (text.isBlank()) {
                            _flightItemsLiveData.value = flightItems
                        } else {
                            // The query and each field are lowercased with the same default
                            // locale, so "AB" matches a field holding "xabc". A null field counts
                            // as no match.
                            val query = text.lowercase(Locale.getDefault())
                            // An item matches when any of its text fields contains the query
                            _flightItemsLiveData.value = flightItems.filter { item ->
                                (item.prnCode?.lowercase(Locale.getDefault())?.contains(query) ?: false) ||
                                    (item.status?.lowercase(Locale.getDefault())?.contains(query) ?: false) ||
                                    (item.flightNum?.lowercase(Locale.getDefault())?.contains(query) ?: false) ||
                                    (item.departureDate?.lowercase(Locale.getDefault())?.contains(query) ?: false) ||
                                    (item.ticket?.lowercase(Locale.getDefault())?.contains(query) ?: false) ||
                                    (item.originCode?.lowercase(Locale.getDefault())?.contains(query) ?: false) ||
                                    (item.destinationCode?.lowercase(Locale.getDefault())?.contains(query) ?: false)
                            }
                        }
                    }
                }
            })

            // Created before the observer is registered, so this lateinit field is already set
            // when anything reads it after this point.
            drameVikListAdapter = DrameVikAdapter()

            recyclerView.apply {
                setLinearLayoutManager(context)
                adapter = drameVikListAdapter
            }
        }

        with(viewModel) {
            // Bound to `viewLifecycleOwner`, so updates stop when the fragment's view is destroyed
            // and are not delivered to a stale binding.
            flightItemsObservable.observe(viewLifecycleOwner, Observer(DrameVikListObserver(this@DrameVikListFragment)))
            // Runs in `viewModelScope`, so the coroutine is cancelled only when the view model is
            // cleared, not when the view is.
            viewModelScope.launch { loadClaimFlights(this@with) }
        }
    }
}
