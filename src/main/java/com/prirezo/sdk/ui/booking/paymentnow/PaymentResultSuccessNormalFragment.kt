/*
 * Shows the confirmation screen after a normal successful payment. It passes the PNR code, last
 * name and booking item from the navigation arguments to the view model's searchPnrItem, and
 * pnrItemResult events come back to PnrLoadedHandler. The flight segments appear in a horizontally
 * paging list, and click handlers built with this fragment cover copy, export, share, manage,
 * notify and going home. Saving the boarding pass goes through handleSavePermissionResult, which
 * renders every segment to a bitmap in captureSegments and hands the images to the view model. Two
 * bottom-sheet web views are built in onViewCreated and loaded in onStart.
 */
package com.prirezo.sdk.ui.booking.paymentnow

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.base.sdk.PnrNotifySheet
import app.click.ClickDispatcher
import app.databinding2.PaymentNowBinding
import app.base.ProfileErrorState as NoticeDialogContent
import app.ui.showErrorDialog
import app.paymentresult.buttonBackToHome
import app.paymentresult.buttonManage
import app.paymentresult.imgNotify
import app.paymentresult.layoutExport
import app.paymentresult.layoutShare
import app.paymentresult.recyclerFlightSegment
import app.paymentresult.textDetail
import app.paymentresult.textPnr
import app.paymentresult.peekContent
import app.paymentresult.CopyPnrTextAction
import app.paymentresult.ExportBillAction
import app.paymentresult.FlightSegmentGroupBinder
import app.paymentresult.GoHomeAction
import app.paymentresult.PaymentResultSuccessNormalBaseFragment
import app.paymentresult.PaymentResultSuccessNormalFragmentArgs
import app.paymentresult.PnrLoadedHandler
import app.paymentresult.ShareBoardingPassAction
import app.paymentresult.ShowManageBookingAction
import app.paymentresult.ShowNotifySheetAction
import app.paymentresult.ShowPnrItemAction
import app.paymentresult.SuccessNormalImageSavedToast
import app.paymentresult.SuccessNormalOpenAppSettings
import app.paymentresult.SuccessNormalSaveImageClick
import app.pref.BookingPrefs
import app.pref.BundleUtils
import app.pref.ManageBookingStatusPref
import app.sdk.facade.PrireZoSdk
import app.sheet.BottomSheetWebView
import app.ui.decoration.EndSpacingDecoration
import app.ui.logAnalyticsEvent as logEvent
import app.ui.setDebouncedClickListener
import app.util.EventObserver
import app.util.ImageSaver
import app.util.PermissionRequester
import com.prirezo.app.R
import com.prirezo.sdk.model.analytics.AnalyticsEvent
import com.prirezo.sdk.model.analytics.InsiderData
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.ui.booking.BookingViewModel
import javax.inject.Inject

/**
 * Pairs PaymentNowBinding with PaymentNowViewModel through the base fragment. The public members
 * and aliases below are reachable from the handler objects that onViewCreated builds with this
 * fragment.
 */
class PaymentResultSuccessNormalFragment
    :
    PaymentResultSuccessNormalBaseFragment<PaymentNowBinding, PaymentNowViewModel>() {

    companion object {
        /**
         * Serves as the fallback item count when the list has no adapter, and as the left and top
         * coordinates when laying out captured views.
         */
        const val NONE = 0

        /** The answer to the storage permission request: save the captured segments or explain. */
        fun handleSavePermissionResult(fragment: PaymentResultSuccessNormalFragment, allGranted: Boolean) {
            fragment.handleSavePermissionResult(allGranted)
        }

        /** The notify-me sheet, which takes the booking's contact e-mail. */
        fun showEmailDialog(fragment: PaymentResultSuccessNormalFragment) {
            fragment.showNotifySheet()
        }
    }

    @Inject
    lateinit var shareHelper: PrireZoSdk

    // Assigned in onViewCreated, so captureSegments must not run before the view exists, or the
    // lateinit access throws.
    lateinit var flightSegmentAdapter: FlightSegmentGroupBinder

    @Inject
    lateinit var bookingPrefs: BookingPrefs

    @Inject
    lateinit var manageBookingStatusPref: ManageBookingStatusPref

    // Both sheets are created near the end of onViewCreated, which the Fragment lifecycle runs
    // before onStart, where they are first used.
    lateinit var webView: BottomSheetWebView
    lateinit var vatWebView: BottomSheetWebView

    val navArgs: PaymentResultSuccessNormalFragmentArgs by navArgs()

    override val layoutId: Int = R.layout.fragment_payment_result

    override fun onStart() {
        super.onStart()
        // Runs on every start, so both pages are requested again each time the screen returns to
        // the foreground.
        vatWebView.loadUrl(getString(R.string.book_export_pnr_link_invoice))
        webView.loadUrl(getString(R.string.book_export_pnr_link_detail))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Booking results are delivered as events wrapped in EventObserver rather than as raw
        // values.
        viewModel.pnrItemResult.observe(viewLifecycleOwner, EventObserver(PnrLoadedHandler(this)))

        viewModel.loading.observe(viewLifecycleOwner, EventObserver(SuccessNormalImageSavedToast(this)))

        // A new adapter is made for each view creation, so a recreated view never keeps the
        // adapter of a destroyed one.
        flightSegmentAdapter = FlightSegmentGroupBinder()
        binding.recyclerFlightSegment.adapter = flightSegmentAdapter
        // Set layout manager for Horizontal orientation
        binding.recyclerFlightSegment.layoutManager = LinearLayoutManager(binding.recyclerFlightSegment.context, LinearLayoutManager.HORIZONTAL, false)
        // Add margin decoration for end spacing
        binding.recyclerFlightSegment.addItemDecoration(EndSpacingDecoration(binding.recyclerFlightSegment.context, R.dimen.dp_1, false))
        // Add Pager Snap Helper
        val pagerSnapHelper = PagerSnapHelper().apply {
            attachToRecyclerView(binding.recyclerFlightSegment)
        }
        // Setup the page indicator as well.
        binding.pageIndicator.attachToRecyclerView(
                binding.recyclerFlightSegment,
                pagerSnapHelper)
        // The indicator watches the adapter's data, so its dot count follows the segments once
        // they are loaded.
        flightSegmentAdapter.registerAdapterDataObserver(binding.pageIndicator.adapterDataObserver);

        binding.textDetail.setDebouncedClickListener(ShowPnrItemAction(this))
        binding.layoutExport.setDebouncedClickListener(ExportBillAction(this))
        binding.textPnr.setDebouncedClickListener(CopyPnrTextAction(this, binding))
        binding.buttonBackToHome.setDebouncedClickListener(GoHomeAction(this))
        binding.buttonManage.setDebouncedClickListener(ShowManageBookingAction(this))
        binding.layoutShare.setDebouncedClickListener(ShareBoardingPassAction(this))
        binding.imgNotify.setDebouncedClickListener(ShowNotifySheetAction(this))
        // The footer goes through the numbered ClickDispatcher case 15 instead of a dedicated
        // action object.
        binding.footerLayout.setOnClickListener(ClickDispatcher(15, this))

        vatWebView = BottomSheetWebView(requireContext())
        webView = BottomSheetWebView(requireContext())


        // Starts the lookup only after the observers are registered, so a quick result still
        // reaches PnrLoadedHandler.
        viewModel.searchPnrItem(navArgs.pnrCode, navArgs.lastName, navArgs.pnrItem)

        // Setting value directly requires the main thread, which onViewCreated runs on.
        viewModel.statusCode.value = navArgs.paymentType

        insiderTracking(navArgs.pnrItem)
    }

    // Writes the booking's PNR, total and currency into the shared InsiderData, with fallbacks,
    // then logs two analytics events. For example, a null item yields pnr "", price 0.0 and
    // currency "". The second event also sends every other InsiderData field as it stands at that
    // moment.
    private fun insiderTracking(pnrItem: PnrItem?) {
        val pnrNumber = pnrItem?.pnrNumber
        val totalAmount = pnrItem?.totalAmount
        InsiderData.apply {
            pnr = pnrNumber ?: ""
            totalPrice = totalAmount?.toDouble() ?: 0.0
            currencyCode = pnrItem?.currencyCode ?: ""
        }
        val pnr = InsiderData.pnr
        val totalPrice = InsiderData.totalPrice
        val currencyCode = InsiderData.currencyCode
        // The confirmation-page event carries the sale id and name from createBundle, plus a fixed
        // image URL, the price and the currency.
        logEvent(
                AnalyticsEvent(
                        "confirmation_page_view",
                        BundleUtils.createBundle("SaleID", pnr, "name", "Booking").apply {
                            putString("imageUrl", "https://cdn.example/wp-content/uploads/sites/6/20190119120151/thumbnail-facebook.jpg")
                            putDouble("price", totalPrice)
                            putString("currency", currencyCode)
                        }
                )
        )
        // The booking-success event mirrors the shared InsiderData fields under its own key names.
        logEvent(
                AnalyticsEvent(
                        "ins_flight_book_success",
                        Bundle().apply {
                            putInt("route_count", InsiderData.routeCount)
                            putInt("total_passenger", InsiderData.totalPassenger)
                            putString("origin", InsiderData.origin)
                            putString("destination", InsiderData.destination)
                            putString("departure_date", InsiderData.departureDate)
                            putString("return_date", InsiderData.returnDate)
                            putString("class", InsiderData.classType3)
                            putBoolean("seat_selected", InsiderData.seatSelected)
                            putBoolean("checked_baggage", InsiderData.checkedBaggage)
                            putBoolean("checkin_priority", InsiderData.checkinPriority)
                            putBoolean("premium_lounge", InsiderData.premiumLounge)
                            putBoolean("bamboo_care", InsiderData.norviNex)
                            putDouble("total_price", InsiderData.totalPrice)
                            putString("book_time", InsiderData.bookTime)
                            putString("flight_number", InsiderData.flightNumber)
                            putString("payment_method", InsiderData.paymentMethod)
                            putString("pnr", InsiderData.pnr)
                            putString("flight_type", InsiderData.flightType)
                        }
                )
        )
    }

    // Granted access captures and saves right away with the "SAVE" action. The returned list is
    // empty in that case, so it is ignored here.
    fun handleSavePermissionResult(allGranted: Boolean) {
        if (allGranted) {
            captureSegments(binding.recyclerFlightSegment, "SAVE")
        } else {
            // A false result means the system will not show the rationale again, which usually
            // follows a permanent denial. In that case the dialog offers the app settings instead
            // of another request.
            if (!shouldShowRequestPermissionRationale(ImageSaver.storagePermission)) {
                val title = getString(R.string.notice)
                val content = getString(R.string.save_image_permission_denied_permanently)
                val positiveButton = getString(R.string.confirm_2)
                val negativeButton = getString(R.string.cancelsdk)
                // Notice dialog with the open-settings action as positive button
                showErrorDialog(NoticeDialogContent(null, content, title, positiveButton, negativeButton), positiveButtonCallback = SuccessNormalOpenAppSettings(this))
            } else {
                val title = getString(R.string.notice)
                val content = getString(R.string.save_image_permission_denied)
                val positiveButton = getString(R.string.confirm_2)
                val negativeButton = getString(R.string.cancelsdk)
                // Notice dialog with the retry-save action as positive button
                showErrorDialog(NoticeDialogContent(null, content, title, positiveButton, negativeButton), positiveButtonCallback = SuccessNormalSaveImageClick(this))
            }
        }
    }

    // Reads the contact e-mail from the latest booking result and passes an empty string when no
    // result or contact exists yet. The sheet is tagged with its class name in the parent fragment
    // manager.
    fun showNotifySheet() {
        val emailAddress = viewModel.pnrItemResult.value?.peekContent()?.pnrContact?.emailAddress ?: ""
        val notifySheet = PnrNotifySheet()
        notifySheet.arguments = bundleOf("ARGS_EMAIL" to emailAddress)
        notifySheet.show(parentFragmentManager, PnrNotifySheet::class.java.name)
    }

    // Renders every segment off-screen rather than taking only the visible page. Each item gets a
    // fresh holder, is bound, measured at the list's exact width with unbounded height, laid out
    // at the origin and drawn into an ARGB_8888 bitmap. For example, a 1080-pixel-wide list with
    // an item 600 pixels tall gives a 1080×600 bitmap of about 2.6 MB.
    fun captureSegments(recyclerView: RecyclerView, preAction: String): ArrayList<Bitmap> {
        val captures = ArrayList<Bitmap>()

        // With no adapter the loop runs zero times, and the result is an empty list.
        val adapterItemCount = recyclerView.adapter?.itemCount ?: NONE

        for (i in 0 until adapterItemCount) {
            // Holders come from flightSegmentAdapter while the count comes from the passed list's
            // adapter, so the two must be the same adapter. View type 0 is used for every item.
            val holder = flightSegmentAdapter.onCreateViewHolder(recyclerView, 0)
            flightSegmentAdapter.onBindViewHolder(holder, i)

            // The list must already be laid out, because a width of 0 would give
            // Bitmap.createBitmap a zero width, which it rejects.
            val specWidth: Int = View.MeasureSpec.makeMeasureSpec(recyclerView.width, View.MeasureSpec.EXACTLY)
            val specHeight: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

            holder.itemView.measure(specWidth, specHeight)

            val width = holder.itemView.measuredWidth
            val height = holder.itemView.measuredHeight

            holder.itemView.layout(NONE, NONE, width, height)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            holder.itemView.draw(canvas)
            captures.add(bitmap)
        }

        // Anything but sharing saves the captures and hands back an empty list
        if (preAction != "SHARE") {
            viewModel.saveAsImage(requireContext(), captures, "Acme Boarding Pass")
            return ArrayList()
        }
        return captures
    }

    // Exposes the fragment-scoped model to the base class, so it is cleared with this fragment.
    override val viewModel: PaymentNowViewModel
        get() = paymentViewModel

    private val paymentViewModel: PaymentNowViewModel by viewModels()

    // Scoped to the activity's ViewModelStore, so it is shared with other screens of the same
    // activity. It is created on first access, which needs the fragment attached.
    val bookingViewModel: Lazy<BookingViewModel> = createViewModelLazy(
            viewModelClass = BookingViewModel::class,
            storeProducer = { requireActivity().viewModelStore },
            extrasProducer = {
                requireActivity().defaultViewModelCreationExtras
            },
            factoryProducer = {
                requireActivity().defaultViewModelProviderFactory
            }
    )

    // A single requester is built when the fragment is constructed and shared by both aliases
    // below.
    val permissionRequester = PermissionRequester(this)

    /** The requester and rationale check as ClickDispatcher case 15 uses them. */
    val permissionLauncher: PermissionRequester get() = permissionRequester
    fun isPermissionPermanentlyDenied(permission: String) = shouldShowRequestPermissionRationale(permission)

    /** The storage-permission requester under the name the save-image click uses. */
    val backPressCallback: PermissionRequester get() = permissionRequester

    /** The injected SDK facade (the shareHelper field) under the name the click handlers use. */
    val sdk: PrireZoSdk get() = shareHelper

    // Reading this or the alias below before injection throws, since both wrap lateinit fields.
    val bookingPref: BookingPrefs get() = bookingPrefs

    val manageBookingStatusViewPref: ManageBookingStatusPref get() = manageBookingStatusPref


}
