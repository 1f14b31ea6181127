package com.prirezo.sdk.ui.booking.flightinformation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.core.text.HtmlCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.FlightInfoBinding2
import app.databinding2.FlightSegmentBinding4
import app.flightinfo.AncillaryListUpdater
import app.flightinfo.AncillaryViewClickListener
import app.flightinfo.BackPressCallback
import app.flightinfo.BookingPrefObserver
import app.flightinfo.BookingStatusHandler
import app.flightinfo.CaptchaDialogLauncher
import app.flightinfo.ClearButtonTextWatcher
import app.flightinfo.ClearPromotionClickListener
import app.flightinfo.FareRuleDialogOpener
import app.flightinfo.FlightInfoActionHandler
import app.flightinfo.FlightInfoCheckboxClickAction
import app.flightinfo.FlightInfoFragmentArgs
import app.flightinfo.FlightInfoFragmentBase
import app.flightinfo.FlightInfoSwitchListener
import app.flightinfo.FlightInfoUpdateHandler
import app.flightinfo.FlightSegmentClickHandler
import app.flightinfo.PassengerListUpdater
import app.flightinfo.PayMethodClickListener
import app.flightinfo.PnrAmountDetailsObserver
import app.flightinfo.PnrTimeLimitClickListener
import app.flightinfo.PromotionApplyResultHandler
import app.flightinfo.SelectOptionFiveClickListener
import app.flightinfo.SelectOptionNineClickListener
import app.flightinfo.SelectOptionThreeClickListener
import app.flightinfo.SelectOptionTwoClickListener
import app.flightinfo.ShowDialogClickListener
import app.flightinfo.SegmentListObserver
import app.flightinfo.TermsNotAcceptedHandler
import app.flightinfo.TermConditionHandler
import app.flightinfo.getTermsConditionCoroutine
import app.flightinfo.ToPaymentProgressAction
import app.flightinfo.getCaptchaCoroutine
import app.pin.ui.PinInputFragment
import app.pref.BookingPrefs
import app.pref.CaptchaPrefs
import app.pref.SessionPref
import app.sdk.facade.PrireZoSdk
import app.tasks.SdkHelpers
import app.ui.base4.BindingAdapter
import app.clicks.ClickHandler2
import app.click.ClickDispatcher
import app.listeners.ViewClickListener
import app.ui.handlers.ClickHandler
import app.ui.showConfirmDialog
import app.util.EventObserver
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.CaptchaAction
import webview.WebViewFragmentArgs
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import kotlinx.coroutines.launch

/**
 * Flight information step of a booking (and of manage booking / rebook): the chosen segments,
 * passengers, ancillaries and amounts, with pay now, pay later and the follow-up actions that the
 * handlers in app.flightinfo start.
 */
class FlightInfoFragment : FlightInfoFragmentBase<FlightInfoBinding2, FlightInfoViewModel>() {

    // Set by FlightInfoFragmentInjector.injectFlightInfoFragment.
    lateinit var searchCacheStore: BookingPrefs
    lateinit var recentSearchRepository: PrireZoSdk
    lateinit var tokenStore: SessionPref
    lateinit var sessionStore: CaptchaPrefs

    val sdk: PrireZoSdk get() = recentSearchRepository
    val bookingPref: BookingPrefs get() = searchCacheStore

    override val viewModel: FlightInfoViewModel by viewModels()
    override val layoutId: Int = R.layout.fragment_flight_info

    val navArgs: FlightInfoFragmentArgs by navArgs()
    val args: FlightInfoFragmentArgs get() = navArgs

    /** Adapter of one item layout; the item goes into the layout's `item` variable; a tap on a row hands its item to [onItemClick]. */
    class LayoutAdapter(private val layout: Int) : BindingAdapter<Any?, ViewDataBinding>() {
        var onItemClick: ((Any?) -> Unit)? = null
        var onBind: ((ViewDataBinding, Any?) -> Unit)? = null
        override fun getItemLayout(viewType: Int): Int = layout
        fun submitList(list: List<Any?>) = submitItems(list)
        override fun onBindItem(binding: ViewDataBinding, item: Any?, position: Int) {
            binding.root.setOnClickListener { onItemClick?.invoke(item) }
            onBind?.invoke(binding, item)
        }
    }

    val segmentAdapter = LayoutAdapter(R.layout.item_flight_info_segment)
    val passengerAdapter = LayoutAdapter(R.layout.item_flight_info_passenger)
    val ancillaryParentAdapter = LayoutAdapter(R.layout.item_flight_info_ancillary_parent)
    val ancillaryLazyAdapter = LayoutAdapter(R.layout.item_flight_info_ancillary_child)
    val ticketTaxAdapter = LayoutAdapter(R.layout.item_flight_info_amount_detail_child)
    val ancillaryAdapter = LayoutAdapter(R.layout.item_flight_info_amount_detail_child)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recycler_ticket_tax)?.let { attach(it, ticketTaxAdapter) }
        view.findViewById<RecyclerView>(R.id.recycler_ancillary_amount)?.let { attach(it, ancillaryAdapter) }
        // The segment, passenger and ancillary lists carry no id; they come in this order.
        val lists = ArrayList<RecyclerView>()
        collectLists(view, lists)
        lists.filter { it.adapter == null && it.id == View.NO_ID }
            .zip(listOf(segmentAdapter, passengerAdapter, ancillaryParentAdapter))
            .forEach { (list, adapter) -> attach(list, adapter) }

        viewModel.appFeatureLive.value = navArgs.appFeature
        navArgs.pnrItem?.let { viewModel.setPnrItemWithCheckInInfo(it, null, true) }
        // The promotion form stands under the booking (the layout shows it for a normal booking);
        // its drop-down folds and opens it.
        binding.setExpanded(true)

        val segments = SegmentListObserver(this)
        viewModel.flightGroups.observe(viewLifecycleOwner) { segments(it) }
        val passengers = PassengerListUpdater(this)
        viewModel.passengers.observe(viewLifecycleOwner) { passengers(it) }
        val ancillaries = AncillaryListUpdater(this)
        viewModel.ancillaryItems.observe(viewLifecycleOwner) { ancillaries(it) }
        val amounts = PnrAmountDetailsObserver(this, viewModel)
        viewModel.pnrItem.observe(viewLifecycleOwner) { amounts(it) }
        // A segment's detail, and its fare's rules (the rules stored with the search's results)
        segmentAdapter.onItemClick = FlightSegmentClickHandler(this)
        // The flights section's header opens and closes its list (the click bag's case 13 flips flightData)
        binding.recyclerImage.root.findViewById<View>(R.id.layout_segments_header).setOnClickListener(ClickDispatcher(13, this))
        // and so do the passengers' (isDetailsExpanded, passengerFlag) and the services' (expandedState, ancillaryFlag)
        binding.imageList2.root.findViewById<View>(R.id.layout_passengers_header).setOnClickListener(ViewClickListener(13, this))
        binding.imageList.root.findViewById<View>(R.id.layout_services_header).setOnClickListener(ClickHandler(9, this))
        val fareRules = FlightInfoUpdateHandler(this)
        segmentAdapter.onBind = { row, item ->
            (row as? FlightSegmentBinding4)?.fareNameView?.setOnClickListener {
                (item as? FlightSegmentGroupItem)?.let { fareRules(null, null, it.fareType, it.flightSegmentItems) }
            }
            // the journey's first segment gives the departure, its last the arrival (as the check-in's segment rows)
            (item as? FlightSegmentGroupItem)?.flightSegmentItems?.let {
                row.setVariable(22, it.firstOrNull())
                row.setVariable(7, it.lastOrNull())
            }
        }
        viewModel.fareRule.observe(viewLifecycleOwner, EventObserver(FareRuleDialogOpener(this)))
        viewModel.captcha.observe(viewLifecycleOwner, EventObserver(CaptchaDialogLauncher(this)))

        // The pay button and the manage-booking buttons choose an action; FlightInfoActionHandler runs it.
        binding.secondButton.setOnClickListener(PayMethodClickListener(binding, this))
        binding.firstButton.setOnClickListener(SelectOptionTwoClickListener(binding, this))
        binding.pnrCard.actionButton.setOnClickListener(FlightInfoCheckboxClickAction(this))
        binding.checkBox.setOnCheckedChangeListener(FlightInfoSwitchListener(0, this))
        // The ancillaries added and not paid: the dialog that lists them and can cancel them
        binding.buttonRecycler.actionButton.setOnClickListener(ShowDialogClickListener(binding, this))
        binding.flightInfo.primaryButton.setOnClickListener(PnrTimeLimitClickListener(this))
        binding.flightInfo.secondaryButton.setOnClickListener(AncillaryViewClickListener(this))
        binding.flightInfo.thirdButton.setOnClickListener(SelectOptionFiveClickListener(this))
        binding.flightInfo.fourthButton.setOnClickListener(SelectOptionThreeClickListener(this))
        binding.flightInfo.fifthButton.setOnClickListener(SelectOptionNineClickListener(this))
        // The promotion form's apply: an empty code is never sent.
        binding.form.changeText.setOnClickListener(ClickHandler2(4, this, binding.form))
        // The promotion form: its header and drop-down fold it, the clear icon shows with a code,
        // and an applied code's result (repriced, or refused) is shown under it
        binding.form.iconSearch.setOnClickListener { updatePromotionViewState(if (binding.form.iconSearch.rotation == 0f) 180 else 0) }
        binding.form.bottomDivider.setOnClickListener(ClearPromotionClickListener(binding))
        binding.form.editText.addTextChangedListener(ClearButtonTextWatcher(binding.form))
        viewModel.promoResult.observe(viewLifecycleOwner) { PromotionApplyResultHandler(this)(it) }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { BackPressCallback(this@FlightInfoFragment)(this) }
        viewModel.termsAccepted.observe(viewLifecycleOwner, EventObserver(TermsNotAcceptedHandler(this)))
        // the terms of the booking's flow are fetched with the screen; the line under the box opens them
        viewModel.viewModelScope.launch { viewModel.getTermsConditionCoroutine(if (args.flowType == "REBOOK") "Rebook" else "Booking") }
        binding.firstText.setOnClickListener { TermConditionHandler(this)(null) }
        viewModel.option.observe(viewLifecycleOwner, EventObserver(FlightInfoActionHandler(this)))
        viewModel.verifyResultEvent.observe(viewLifecycleOwner, EventObserver(BookingStatusHandler(this)))
        viewModel.pnrEventTrigger.observe(viewLifecycleOwner, EventObserver(BookingPrefObserver(this)))
    }

    /** The promotion form open (0: its drop-down turned back, the form shown) or folded (180). */
    fun updatePromotionViewState(rotation: Int) {
        binding.form.iconSearch.rotation = rotation.toFloat()
        binding.form.container.isVisible = rotation == 0
    }

    private fun attach(list: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
    }

    private fun collectLists(view: View, out: MutableList<RecyclerView>) {
        if (view is RecyclerView) {
            out.add(view)
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) collectLists(view.getChildAt(i), out)
        }
    }

    /**
     * Starts the payment step. [paymentType] 0 is pay later, 1 pay now; the other values are the
     * manage-booking payments that PaymentProgressFragment tells apart.
     */
    fun navigateToNextStep(paymentType: Int) {
        findNavController().navigate(
            ToPaymentProgressAction(paymentType, viewModel.pnrItem.value ?: navArgs.pnrItem, navArgs.appFeature)
        )
    }

    /** Pay later asks for a captcha first when the server switched it on for that action. */
    fun handleCaptchaCheck() {
        val action = CaptchaAction.getCaptchaAction(SdkHelpers.isActiveSession(tokenStore)).actionCaptchaPayLater
        if (sessionStore.isCaptchaEnabled && sessionStore.captchaOn.contains(action)) {
            viewModel.viewModelScope.launch { viewModel.getCaptchaCoroutine(action) }
        } else {
            navigateToNextStep(0)
        }
    }

    /** A redemption booking is confirmed with the member PIN before it is paid. */
    fun showPinDialog(message: String) {
        if (message.isNotEmpty()) showConfirmDialog(message)
        PinInputFragment { pin ->
            viewModel.pnrItem.value?.pinCode = pin
            navigateToNextStep(1)
        }.show(parentFragmentManager, PinInputFragment::class.java.name)
    }

    fun showTermsDialog(title: String, contentHtml: String?) {
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(HtmlCompat.fromHtml(contentHtml.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY))
            .setPositiveButton(R.string.close, null)
            .show()
    }

    /** Opens the page in this graph's web view (DefaultWebViewFragment); the activity's toolbar titles it. */
    fun openWebView(url: String) {
        findNavController().navigate(
            R.id.action_flightInfoFragment_to_defaultWebViewFragment,
            WebViewFragmentArgs(url, title = getString(R.string.manage_booking_title), showToolbar = false).toBundle()
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun openWebView(fragment: FlightInfoFragment, url: String) = fragment.openWebView(url)

        @JvmStatic
        fun showTermsDialog(fragment: FlightInfoFragment, title: String, contentHtml: String?) =
            fragment.showTermsDialog(title, contentHtml)
    }
}
