/*
 * Runs a booking lookup screen with three tabs: a code-and-surname search form, a paged list kept
 * on the device, and a paged list fetched for the logged-in user. The view model is scoped to the
 * parent fragment, so the selected tab and results outlive this view. onViewCreated connects
 * LiveData events and the two adapters' load-state flows to handler objects that call back into
 * this fragment. showTab then reads the load states recorded in this fragment to decide list
 * visibility, the loading dialog and the pull-to-refresh spinners. The injected lateinit fields
 * must be set before onResume or onViewCreated, because sdk and bookingPref read them.
 */
package app.managebooking.search

import app.managebooking.search.SearchButtonClickListener as ViewClickListener
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import app.callbacks.TransferLiveDataObserver
import app.managebooking.search.ToolbarBackClickListener as ActionClickListener
import com.prirezo.app.R
import com.prirezo.sdk.ui.managebooking.search.ManageBookingSearchViewModel
import com.prirezo.sdk.ui.managebooking.search.ScrollToTopLayoutManager
import app.util.AmountInputFilter
import app.util.EventObserver
import app.util.NumberInputFilter
import app.sdk.facade.PrireZoSdk
import app.databinding2.ManageBookingSearchBinding as FragmentManageBookingSearchBinding
import app.ui.decoration.SpacingDecoration
import app.ui.ViewUtils as ClickUtils
import app.managebooking.search.showErrorMessage
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.callbacks.ErrorHandler
import app.callbacks.FlightLiveDataObserver
import app.callbacks.FragmentLiveDataObserver
import app.managebooking.search.RefreshHandler
import app.callbacks.TransferLiveDataObserver as ResultCallbackHandler
import app.pref.BookingPrefs as BookingPref
import ka.CheckoutDataSource
import app.ui.common.UiUtils
import app.ui.ViewUtils
import app.base.ProfileErrorState
import app.pref.ManageBookingStatusPref
import app.ui.showErrorDialog

class ManageBookingSearchFragment :
    BaseBindingFragment<FragmentManageBookingSearchBinding, ManageBookingSearchViewModel>() {


    /**
     * Reads the lateinit recentSearchRepository on every access, so it throws
     * UninitializedPropertyAccessException if it is read before injection.
     */
    val sdk: PrireZoSdk get() = recentSearchRepository
    val bookingPref: BookingPref get() = searchCacheStore
    lateinit var bookingRepo: CheckoutDataSource
    override val getLayoutId: Int
        get() = R.layout.fragment_manage_booking_search

    /**
     * The owner is the parent fragment, so the same ViewModel instance is shared with anything
     * else that uses that owner; requireParentFragment throws if this fragment has no parent
     * fragment.
     */
    private val viewModelLazy: Lazy<ManageBookingSearchViewModel> =
        viewModels<ManageBookingSearchViewModel>(ownerProducer = { requireParentFragment() })

    override val viewModel: ManageBookingSearchViewModel
        get() = this.viewModelLazy.value
    override val isToolbarEnabled: Boolean
        get() = true
    /**
     * The last load states of the local and fetched adapters, read by showTab; null means nothing
     * has been recorded yet, and showTab then treats the list as not loading.
     */
    var myCodeOnLocalState: CombinedLoadStates? = null
    var myCodeOnBbcState: CombinedLoadStates? = null
    var pendingRefresh = false
    /**
     * Kept so a later onViewCreated can remove the old listener first; bbcAdapter is lazy and
     * lives as long as the fragment, so without this, listeners from destroyed views would pile
     * up.
     */
    private var footerStateListener: ((CombinedLoadStates) -> Unit)? = null




    override fun onResume() {
        super.onResume()
        bookingPref.location = ""
        UiUtils.configureSoftInputMode(requireActivity(), false)
        // Re-applies the current tab so visibility and loading match items that loaded while the
        // screen was paused.
        viewModel.selectedTab.value?.let { showTab(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext()

        val toolbar = viewBinding.toolbar.toolbar
        val title: String? = getString(R.string.manage_booking_title)
        toolbar.setNavigationIcon(R.drawable.ic_sdk_back)
        toolbar.setTitle(if (title != null) title else "")
        val subtitle = toolbar.getSubtitle()
        toolbar.setSubtitle(if (subtitle != null) subtitle else "")
        toolbar.setNavigationIcon(R.drawable.ic_sdk_back)
        viewBinding.toolbar.toolbar.setNavigationOnClickListener(ActionClickListener(19, this))

        val statusBar = viewBinding.statusBarView
        statusBar.visibility = View.VISIBLE
        this.viewModel.validationErrors.observe(this.viewLifecycleOwner, EventObserver(ValidationResultHandler(this)))
        this.viewModel.pnrPairResult.observe(this.viewLifecycleOwner, EventObserver(
            PnrItemSelectionHandler(
            this
        )
        ))
        this.viewModel.completionResult.observe(this.viewLifecycleOwner, EventObserver(ViewReadyLauncher(this)))
        this.viewModel.flightItems.observe(
            this.viewLifecycleOwner,
            FlightLiveDataObserver(17, LifecycleBindingHandler(this))
        )
        // Collects only while the view lifecycle is at least STARTED, skips emissions whose
        // selected value is unchanged, and is cancelled with the view's lifecycle scope.
        this.myCodeAdapter.loadStateFlow
            .flowWithLifecycle(this.viewLifecycleOwner.lifecycle)
            .distinctUntilChangedBy(StateValueSelector)
            .onEach(LocalPnrStateCoroutine(this))
            .launchIn(this.viewLifecycleOwner.lifecycleScope)
        this.viewModel.lstMyCodeItems.observe(
            this.viewLifecycleOwner,
            TransferLiveDataObserver(22, SecondLifecycleBindingHandler(this))
        )
        this.bbcAdapter.loadStateFlow
            .flowWithLifecycle(this.viewLifecycleOwner.lifecycle)
            .distinctUntilChangedBy(SecondStateValueSelector)
            .onEach(BbcPnrStateCoroutine(this))
            .launchIn(this.viewLifecycleOwner.lifecycleScope)
        this.viewModel.selectedTab.observe(
            this.viewLifecycleOwner,
            FragmentLiveDataObserver(21, TabSelectedHandler(this))
        )
        this.sdk.loginState.observe(
            this.viewLifecycleOwner,
            ResultCallbackHandler(19, SearchEventHandler(this))
        )

        val t6 = viewBinding
        // Filters run in array order: the length cap of six characters, then NumberInputFilter,
        // then AllCaps upper-casing.
        var filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6), NumberInputFilter(), InputFilter.AllCaps())
        var view = t6.editCode
        view.setFilters(filters)
        view.addTextChangedListener(CodeInputWatcher(this))
        ViewUtils.removeEndIconMinSize(t6.layoutEditCode)
        filters = arrayOf<InputFilter>(
            AmountInputFilter(),
            InputFilter.AllCaps()
        )
        view = t6.editSurName
        view.setFilters(filters)
        view.addTextChangedListener(SurnameInputWatcher(this))
        ViewUtils.removeEndIconMinSize(t6.layoutEditSurName)
        // firstRefresh belongs to the fetched-list tab and secondRefresh to the local tab, as
        // showTab's refresh checks show.
        var iArr = intArrayOf(R.color.color_primary_navy_500)
        var swipeRefreshLayout = t6.firstRefresh
        swipeRefreshLayout.setColorSchemeResources(*iArr)
        swipeRefreshLayout.setOnRefreshListener(ErrorHandler(2, this))
        iArr = intArrayOf(R.color.color_primary_navy_500)
        swipeRefreshLayout = t6.secondRefresh
        swipeRefreshLayout.setColorSchemeResources(*iArr)
        swipeRefreshLayout.setOnRefreshListener(RefreshHandler(this))
        t6.searchButton.setOnClickListener(ViewClickListener(7, this, t6))
        ClickUtils.setDebouncedClickListener(
            t6.layoutManageBookingBbc.buttonLogin,
            SearchClickHandler(this)
        )

        val t62 = viewBinding
        val adapter2 = this.myCodeAdapter
        val recyclerView = t62.recyclerMyCodeOnLocal
        recyclerView.setAdapter(adapter2)
        val activity2: Context = this.requireContext()
        val spacingDecoration = SpacingDecoration(
            activity2,
            R.dimen.dp_32, includeFirst = true, includeLast = true
        )
        recyclerView.addItemDecoration(spacingDecoration)
        // With no item animator, refreshed pages replace rows without change animations.
        recyclerView.setItemAnimator(null)
        this.requireContext()
        recyclerView.setLayoutManager(ScrollToTopLayoutManager(this, recyclerView))

        val t63 = viewBinding
        val adapter = this.bbcAdapter
        // The footer mirrors only the append state, and sitting after bbcAdapter in the
        // ConcatAdapter places it at the end of the list.
        val footer = PnrLoadStateAdapter()
        footerStateListener?.let { adapter.removeLoadStateListener(it) }
        val footerListener: (CombinedLoadStates) -> Unit = { footer.loadState = it.append }
        footerStateListener = footerListener
        adapter.addLoadStateListener(footerListener)
        val concat = ConcatAdapter(adapter, footer)
        val recyclerView2 = t63.recyclerMyCodeOnBbc
        recyclerView2.setAdapter(concat)
        val activityContext2: Context = this.requireContext()
        val spacingDecoration2 = SpacingDecoration(
            activityContext2,
            R.dimen.dp_32, includeFirst = true, includeLast = true,
            itemFilter = ConcatHeaderCheck(recyclerView2)
        )
        recyclerView2.addItemDecoration(spacingDecoration2)
        recyclerView2.setItemAnimator(null)
    }
    /**
     * tab is a view id; the search-code tab and any unknown id change nothing here.
     */
    fun showTab(tab: Int) {
        with(viewBinding) {
            if (tab != R.id.button_tab_search_code) {
                if (tab == R.id.button_tab_my_code_on_local) {
                    val recyclerView = recyclerMyCodeOnLocal
                    recyclerView.visibility = if (myCodeAdapter.itemCount > 0) View.VISIBLE else View.GONE

                    val textTab = textNoResultOnLocal
                    textTab.visibility = if (myCodeAdapter.itemCount <= 0) View.VISIBLE else View.GONE

                    // While the local list is still loading a refresh, the dialog is shown unless
                    // the pull spinner already shows progress; once loading ends, the spinner is
                    // stopped.
                    if (myCodeOnLocalState?.refresh is LoadState.Loading) {
                        if (!secondRefresh.isRefreshing) showLoading(true)
                    } else if (secondRefresh.isRefreshing) {
                        secondRefresh.isRefreshing = false
                    }
                } else if (tab == R.id.button_tab_my_code_on_bbc) {
                    // The login state and surname are compared further down with the values stored
                    // by the previous visit to this tab.
                    val isCodeSearch = sdk.isLoggedIn()
                    val surname = sdk.session.currentUser().surName
                    viewBinding.setIsLoggedIn(isCodeSearch)
                    val recyclerView = recyclerMyCodeOnBbc
                    recyclerView.visibility = if (bbcAdapter.itemCount > 0) View.VISIBLE else View.GONE
                    val textTab = textNoResultOnBbc
                    textTab.visibility = if (bbcAdapter.itemCount <= 0) View.VISIBLE else View.GONE

                    // Three cases: still loading shows the dialog, finished loading stops the
                    // spinner, and otherwise a reload may start.
                    if (myCodeOnBbcState?.refresh is LoadState.Loading && !firstRefresh.isRefreshing) {
                        showLoading(true)
                    } else if (myCodeOnBbcState?.refresh !is LoadState.Loading && firstRefresh.isRefreshing) {
                        firstRefresh.isRefreshing = false
                    } else {
                        // Reload the list when the mode or the surname has changed
                        val vm = viewBinding.viewModel
                        // With a null binding view model, sameMode is false, because null never
                        // equals a Boolean, so every call reloads.
                        val sameMode = vm?.isCodeSearch == isCodeSearch
                        val sameSurname = surname == vm?.defaultSurName

                        // Example: the stored mode is true and the user logs out, so isCodeSearch
                        // is false and sameMode is false; the list refreshes without the dialog,
                        // because the dialog is shown only when logged in. An error state uses
                        // retry() instead of refresh(). Both views are hidden until new load
                        // states arrive.
                        if (!sameMode || !sameSurname) {
                            if (myCodeOnBbcState?.refresh is LoadState.Error) {
                                if (isCodeSearch) showLoading(true)
                                bbcAdapter.retry()
                                recyclerMyCodeOnBbc.visibility = View.GONE
                                textNoResultOnBbc.visibility = View.GONE
                            } else {
                                if (isCodeSearch) showLoading(true)
                                bbcAdapter.refresh()
                                recyclerMyCodeOnBbc.visibility = View.GONE
                                textNoResultOnBbc.visibility = View.GONE
                            }
                        }
                    }

                    // Stored after every visit to this tab, so the next call compares against
                    // these values.
                    val vm = viewBinding.viewModel
                    vm?.isCodeSearch = isCodeSearch
                    vm?.defaultSurName = surname
                }
            }
        }
    }

    /**
     * The cursor moves to the end so typing continues after the existing text; only the error case
     * takes focus and shows the message.
     */
    fun showCodeError(isShow: Boolean) {
        with(viewBinding) {
            editCode.isSelected = isShow
            editCode.setSelection(editCode.length())
            if (isShow) {
                viewBinding.editCode.requestFocus()
                showErrorMessage(this@ManageBookingSearchFragment, getString(R.string.manage_booking_code_empty_error) )
            }
        }
    }

    /**
     * Same flow as showCodeError, applied to the surname field.
     */
    fun showSurNameError(isShow: Boolean) {
        with(viewBinding) {
            editSurName.isSelected = isShow
            editSurName.setSelection(editSurName.length())
            if (isShow) {
                viewBinding.editSurName.requestFocus()
                showErrorMessage(this@ManageBookingSearchFragment, getString(R.string.manage_booking_first_name_empty_error) )
            }
        }
    }

    /**
     * Lazy, so each adapter is created once per fragment and is reused across view recreation;
     * only the local list gets the delete callback and the true flag.
     */
    val myCodeAdapter: FlightItemAdapter by lazy {
        FlightItemAdapter(PnrDetailClick(this), ShowDeleteConfirmation(this), true)
    }

    val bbcAdapter: FlightItemAdapter by lazy {
        FlightItemAdapter(PnrItemDetailAction(this))
    }

    /** Set by the fragment injector: the booking status pref, search cache and SDK facade. */
    lateinit var activityHelper: ManageBookingStatusPref
    lateinit var searchCacheStore: BookingPref
    lateinit var recentSearchRepository: PrireZoSdk

    val manageBookingStatusViewPref: ManageBookingStatusPref get() = activityHelper

    val viewDataBinding: FragmentManageBookingSearchBinding? get() = viewBinding

    /** The loading dialog, shown while a list or a search loads. */
    fun showLoading(isShow: Boolean) = setLoading(isShow)

    /**
     * Goes through setLoading like showLoading, so refreshing shows the same loading indicator.
     */
    fun setMyCodeRefreshing(isRefreshing: Boolean) = setLoading(isRefreshing)

    /** Shows the state as a dialog whose buttons run the given actions. */
    fun showDialogContinuation(
        state: ProfileErrorState,
        onPositiveClick: (() -> Unit)?,
        onNegativeClick: (() -> Unit)?
    ) = showErrorDialog(state, false, onPositiveClick, onNegativeClick)

    companion object {
        const val DEFAULT_TAB = 0
    }
}
