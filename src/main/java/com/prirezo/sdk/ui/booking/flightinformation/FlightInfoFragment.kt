package com.prirezo.sdk.ui.booking.flightinformation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.FlightInfoBinding2
import app.flightinfo.AncillaryViewClickListener
import app.flightinfo.BookingPrefObserver
import app.flightinfo.BookingStatusHandler
import app.flightinfo.CaptchaDialogLauncher
import app.flightinfo.FlightInfoActionHandler
import app.flightinfo.FlightInfoFragmentArgs
import app.flightinfo.FlightInfoFragmentBase
import app.flightinfo.PassengerListUpdater
import app.flightinfo.PayMethodClickListener
import app.flightinfo.PnrTimeLimitClickListener
import app.flightinfo.SelectOptionFiveClickListener
import app.flightinfo.SelectOptionNineClickListener
import app.flightinfo.SelectOptionThreeClickListener
import app.flightinfo.SegmentListObserver
import app.flightinfo.TermsNotAcceptedHandler
import app.flightinfo.ToPaymentProgressAction
import app.flightinfo.getCaptchaCoroutine
import app.pin.ui.PinInputFragment
import app.pref.BookingPrefs
import app.pref.CaptchaPrefs
import app.pref.SessionPref
import app.sdk.facade.PrireZoSdk
import app.tasks.SdkHelpers
import app.ui.base4.BindingAdapter
import app.ui.hideKeyboard
import app.ui.showConfirmDialog
import app.util.EventObserver
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.CaptchaAction
import webview.WebViewFragmentArgs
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

    /** Adapter of one item layout; the item goes into the layout's `item` variable. */
    class LayoutAdapter(private val layout: Int) : BindingAdapter<Any?, ViewDataBinding>() {
        override fun getItemLayout(viewType: Int): Int = layout
        fun submitList(list: List<Any?>) = submitItems(list)
    }

    val segmentAdapter = LayoutAdapter(R.layout.item_flight_info_segment)
    val passengerAdapter = LayoutAdapter(R.layout.item_flight_info_passenger)
    val ancillaryParentAdapter = LayoutAdapter(R.layout.item_flight_info_ancillary_parent)
    val ancillaryLazyAdapter = LayoutAdapter(R.layout.item_flight_info_ancillary_child)
    val ticketTaxAdapter = LayoutAdapter(R.layout.item_flight_info_amount_detail_parent)
    val ancillaryAdapter = LayoutAdapter(R.layout.item_flight_info_amount_detail_child)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recycler_ticket_tax)?.let { attach(it, ticketTaxAdapter) }
        view.findViewById<RecyclerView>(R.id.recycler_ancillary_amount)?.let { attach(it, ancillaryAdapter) }
        // The segment, passenger and ancillary lists carry no id; they come in this order.
        val lists = ArrayList<RecyclerView>()
        collectLists(view, lists)
        lists.filter { it.adapter == null }
            .zip(listOf(segmentAdapter, passengerAdapter, ancillaryParentAdapter))
            .forEach { (list, adapter) -> attach(list, adapter) }

        viewModel.appFeatureLive.value = navArgs.appFeature
        navArgs.pnrItem?.let { viewModel.setPnrItemWithCheckInInfo(it, null, true) }

        val segments = SegmentListObserver(this)
        viewModel.flightGroups.observe(viewLifecycleOwner) { segments(it) }
        val passengers = PassengerListUpdater(this)
        viewModel.passengers.observe(viewLifecycleOwner) { passengers(it) }
        viewModel.captcha.observe(viewLifecycleOwner, EventObserver(CaptchaDialogLauncher(this)))

        // The pay button and the manage-booking buttons choose an action; FlightInfoActionHandler runs it.
        binding.secondButton.setOnClickListener(PayMethodClickListener(binding, this))
        binding.flightInfo.primaryButton.setOnClickListener(PnrTimeLimitClickListener(this))
        binding.flightInfo.secondaryButton.setOnClickListener(AncillaryViewClickListener(this))
        binding.flightInfo.thirdButton.setOnClickListener(SelectOptionFiveClickListener(this))
        binding.flightInfo.fourthButton.setOnClickListener(SelectOptionThreeClickListener(this))
        binding.flightInfo.fifthButton.setOnClickListener(SelectOptionNineClickListener(this))
        // The promotion form's apply (the click bag's case 4): an empty code is never sent.
        binding.form.changeText.setOnClickListener {
            hideKeyboard()
            val promotionCode = binding.form.editText.text.toString()
            if (promotionCode.isNotEmpty()) {
                viewModel.applyPromotionCode(promotionCode)
            } else {
                showConfirmDialog(getString(R.string.flight_info_promotion_empty))
            }
        }
        viewModel.termsAccepted.observe(viewLifecycleOwner, EventObserver(TermsNotAcceptedHandler(this)))
        viewModel.option.observe(viewLifecycleOwner, EventObserver(FlightInfoActionHandler(this)))
        viewModel.verifyResultEvent.observe(viewLifecycleOwner, EventObserver(BookingStatusHandler(this)))
        viewModel.pnrEventTrigger.observe(viewLifecycleOwner, EventObserver(BookingPrefObserver(this)))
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
