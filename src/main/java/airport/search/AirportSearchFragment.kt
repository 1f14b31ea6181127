/*
 * Shows a bottom sheet for picking an airport: it watches the view model's airport groups and
 * recent searches, and hands each update to a new action object bound to this fragment.
 * onViewCreated wires the search field, the list and the clear button, then reads the arguments to
 * set which sections and title appear. Last, it starts the load in the view model's scope. Taps on
 * list rows go either to AirportSelectAction or to the onRecentSearchSelected callback.
 * onCreateDialog opens the sheet fully expanded.
 */
package airport.search

import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SearchFormBinding
import app.pref.AppPref
import app.support.AppUtils
import app.ui.decoration.SpacingDecoration
import app.util.AmountInputFilter
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.booking.AirportItem
import com.prirezo.sdk.model.recentsearch.RecentSearchItem
import com.prirezo.sdk.ui.booking.search.airport.AirportViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The airport search fragment. */
class AirportSearchFragment(
    val onAirportSelected: (AirportItem) -> Unit,
    val onRecentSearchSelected: (RecentSearchItem) -> Unit
) :
    BaseViewModelFragment<SearchFormBinding, AirportViewModel>() {

    /**
     * Set at the end of onViewCreated to the screen width minus twice
     * AppUtils.dpToPx(requireContext(), 20); stays 0 without a context. For example, if that call
     * returns 60 on a 1080-pixel-wide screen, the value is 960.
     */
    var contentWidth = 0

    @Inject
    lateinit var appPref: AppPref

    /**
     * Null until onViewCreated builds it, so getAirportAdapter returns null before the view
     * exists.
     */
    private var airportAdapter: AirportExpandableAdapter? = null

    companion object {
        const val INITIAL_RESULT = 0
    }

    fun getAirportAdapter(): AirportExpandableAdapter? = airportAdapter

    override val viewModel: AirportViewModel by viewModels()

    override val layoutResId: Int = R.layout.bottom_sheet_booking_search_airport

    /**
     * Built with this fragment but only installed on the search field in the Vietnamese branch.
     */
    private val characterFilter = AirportInputFilter(this)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Each emission builds a fresh action object and invokes it with the new groups.
        viewModel.groupAirportsLiveData.observe(viewLifecycleOwner) { groups ->
            AirportListUpdateAction(this)(groups)
        }
        viewModel.suggestionsLiveData.observe(viewLifecycleOwner) { recentSearches ->
            RecentSearchPopulateAction(this)(recentSearches)
        }
        // Only a language code equal to "vi", ignoring case, takes this branch; every other code
        // uses the else branch.
        if (appPref.languageCode.equals("vi", ignoreCase = true)) {
            // Vietnamese input accepts the accented characters plus the plain Latin letters.
            viewModel.airportCodes = resources.getStringArray(R.array.vn_character_input_array)
            // A null array appends nothing, so the query builder then holds only the Latin letters
            // and space appended next.
            viewModel.airportCodes?.forEach() {
                viewModel.queryBuilder.append(it)
            }
            viewModel.queryBuilder.append("qwertyuiopasdfghjklzxcvbnm QWERTYUIOPASDFGHJKLZXCVBNM")
            binding.editSearch.filters = arrayOf<InputFilter>(characterFilter)
        } else {
            binding.editSearch.filters = arrayOf<InputFilter>(AmountInputFilter())

            // The visible-password variation, combined with the no-suggestions flag, keeps the
            // keyboard from offering word suggestions or autocorrection for the typed text.
            binding.editSearch.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        }

        // Every text change creates a new watcher bound to this fragment and passes it the edited
        // text.
        binding.editSearch.doAfterTextChanged { editable ->
            AirportSearchWatcher(this).afterTextChanged(editable)
        }

        // Rows of any other type fall through the when and do nothing.
        airportAdapter = AirportExpandableAdapter { item ->
            when (item) {
                is AirportItem -> AirportSelectAction(this)(item)
                is RecentSearchItem -> onRecentSearchSelected.invoke(item)
            }
        }

        binding.airportList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = airportAdapter
            addItemDecoration(
                SpacingDecoration(
                    requireContext(),
                    paddingTopResId = R.dimen.dp_0,
                    paddingBottomResId = R.dimen.dp_60,
                    includeFirstCollapse = true,
                    excludeLast = false
                )
            )
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Only a downward scroll (positive dy) while the fragment is attached
                        // hides the keyboard; upward or zero scrolls keep it open.
                        if (dy <= 0 || isDetached) {
                            return
                        }
                        AppUtils.hideSoftInput(recyclerView)
                    }
                }
            )
        }

        binding.clearImageView.setOnClickListener {
            binding.editSearch.setText("")
        }

        // With no arguments bundle the codes are null, the type falls back to "commercial" and
        // recent searches are hidden.
        val countryCode = arguments?.getString("ARGS_COUNTRY_CODE")
        val cityCode = arguments?.getString("ARGS_CITY_CODE")
        val airportType = arguments?.getString("ARGS_AIRPORT_TYPE")
            ?: "commercial"
        val isShowRecentSearch = arguments?.getBoolean("ARGS_SHOW_RECENT_SEARCH")
            ?: false
        if (!isShowRecentSearch) {
            binding.recentSearchHeaderTextView.visibility = View.GONE
            binding.recentSearchAirportList.visibility = View.GONE
        }
        // A missing or empty city code shows the "from" title; any other value shows the "to"
        // title.
        if (cityCode.isNullOrEmpty()) {
            binding.selectAirportTextView.text =
                getString(R.string.booking_search_airport_select_from_title)
        } else {
            binding.selectAirportTextView.text =
                getString(R.string.booking_search_airport_select_to_title)
        }
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared, not
        // when this view is destroyed.
        viewModel.viewModelScope.launch {
            getAirportCoroutine(
                airportType,
                viewModel,
                isShowRecentSearch,
                countryCode,
                cityCode
            )
        }
        contentWidth = context?.resources?.displayMetrics?.let { displayMetrics ->
            displayMetrics.widthPixels -
                    AppUtils.dpToPx(requireContext(), 20) * 2
        } ?: 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = dialog as BottomSheetDialog
        // The expanded state is applied when the dialog is shown, so the sheet opens at full
        // height.
        dialog.setOnShowListener {
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

}
