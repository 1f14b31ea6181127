/*
 * Shows the screen for a failed or pending payment. onViewCreated copies the navigation arguments
 * into the view model and wires four buttons. It then chooses a hotline and email pair and hands
 * them to applyLinks. applyLinks picks one of eight message strings and turns each link text into
 * a tappable span. navigateToManageBooking writes two preferences, opens manage booking through
 * the SDK and finishes the activity.
 */
package com.prirezo.sdk.ui.booking.paymentnow

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.prirezo.app.R
import app.paymentresult.ErrorFragmentCloseClick
import app.paymentresult.ErrorFragmentFlightSegmentNavigate
import app.paymentresult.ErrorFragmentHomeClick
import app.paymentresult.ErrorFragmentRetryClick
import app.paymentresult.PaymentResultErrorBaseFragment
import app.paymentresult.PaymentResultErrorFragmentArgs
import app.paymentresult.ShowErrorDialogAction
import app.paymentresult.ShowErrorMessageAction
import app.paymentresult.ShowErrorPopupAction
import app.databinding2.PaymentResultErrorBinding
import app.sheet.BottomSheetWebView
import app.ui.setDebouncedClickListener
import app.pref.BookingPrefs
import app.pref.ManageBookingStatusPref
import app.sdk.facade.PrireZoSdk as SdkFacade
import app.paymentresult.openManageBooking
import com.prirezo.sdk.ui.managebooking.setLocation
import com.prirezo.sdk.ui.checkin.CheckInSharedViewModel

class PaymentResultErrorFragment : PaymentResultErrorBaseFragment<PaymentResultErrorBinding, PaymentResultErrorViewModel>() {

    lateinit var sdk: SdkFacade
    lateinit var manageBookingStatusViewPref: ManageBookingStatusPref
    lateinit var vatWebView: BottomSheetWebView
    lateinit var bookingPref: BookingPrefs

    val args: PaymentResultErrorFragmentArgs by navArgs()

    val checkInSharedViewModel: CheckInSharedViewModel by activityViewModels()

    override val viewModel: PaymentResultErrorViewModel by viewModels()

    override val layoutId: Int = R.layout.fragment_payment_result_error

    override fun onResume() {
        super.onResume()
        // Reloads the invoice link each time the screen resumes. vatWebView exists by then,
        // because onViewCreated creates it and always runs before onResume.
        vatWebView.loadUrl(getString(R.string.book_export_pnr_link_invoice))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new sheet is built for each new view, so a recreated view gets a fresh one.
        vatWebView = BottomSheetWebView(requireContext())

        binding.buttonBackToHome.setDebouncedClickListener(ErrorFragmentHomeClick(this))
        binding.buttonManage.setDebouncedClickListener(ErrorFragmentCloseClick(this))
        binding.buttonCheckInBackManage.setDebouncedClickListener(ErrorFragmentRetryClick(this))
        binding.buttonBackCheckIn.setDebouncedClickListener(ErrorFragmentFlightSegmentNavigate(this))

        // This must run before the check below and before applyLinks, since both read
        // paymentStatusPendingLive, which is the same LiveData. Setting the value on the main
        // thread updates it at once.
        viewModel.paymentStatusPending.value = args.paymentStatusPending
        viewModel.appFeature.value = args.appFeature

        // The chosen strings must appear word for word in the message resource, because applyLinks
        // finds them by text search.
        val (hotline, email) = if (args.isLoyaltyMember) {
            "5550133" to "loyalty@carrier.example"
        } else {
            "5550166" to "5550166@carrier.example"
        }

        // A pending payment links only the hotline, to a message action. Otherwise the hotline
        // opens a dialog action and the email a popup action.
        if (viewModel.paymentStatusPendingLive.value == true) {
            applyLinks(hotline to ShowErrorMessageAction(this, hotline))
        } else {
            applyLinks(
                hotline to ShowErrorDialogAction(this, hotline),
                email to ShowErrorPopupAction(this, email)
            )
        }
    }

    fun navigateToManageBooking() {
        // Every app feature leads to the manage-booking list.
        when (args.appFeature) {
            "NORMAL_BOOKING",
            "MANAGE_BOOKING" -> Unit
        }
        // Both preferences are written before openManageBooking is called and before the activity
        // finishes.
        manageBookingStatusViewPref.setStatusView("MANAGE_LIST")
        bookingPref.setLocation("GOTO_MNBOOKING")
        sdk.openManageBooking()
        // Finishes the whole hosting activity rather than popping this fragment. When the fragment
        // has no activity, nothing is finished.
        activity?.finish()
    }

    // Shows the result message and turns each link text in it into a clickable span.
    fun applyLinks(vararg links: Pair<String, () -> Unit>) {
        // There are eight cases: pending or error, loyalty member or not, and a check-in feature
        // or any other. For example, pending with a member and CHECK_IN_ANCILLARY gives
        // pending_content_checkin_bbc, while not pending with a non-member and NORMAL_BOOKING
        // gives error_content.
        val content = if (viewModel.paymentStatusPendingLive.value == true) {
            if (args.isLoyaltyMember) {
                if (args.appFeature == "CHECK_IN" || args.appFeature == "CHECK_IN_ANCILLARY") {
                    getString(R.string.book_export_pnr_pending_content_checkin_bbc)
                } else {
                    getString(R.string.book_export_pnr_pending_content_bbc)
                }
            } else {
                if (args.appFeature == "CHECK_IN" || args.appFeature == "CHECK_IN_ANCILLARY") {
                    getString(R.string.book_export_pnr_pending_content_checkin)
                } else {
                    getString(R.string.book_export_pnr_pending_content)
                }
            }
        } else {
            if (args.isLoyaltyMember) {
                if (args.appFeature == "CHECK_IN" || args.appFeature == "CHECK_IN_ANCILLARY") {
                    getString(R.string.book_export_pnr_error_content_checkin_bbc)
                } else {
                    getString(R.string.book_export_pnr_error_content_bbc)
                }
            } else {
                if (args.appFeature == "CHECK_IN" || args.appFeature == "CHECK_IN_ANCILLARY") {
                    getString(R.string.book_export_pnr_error_content_checkin)
                } else {
                    getString(R.string.book_export_pnr_error_content)
                }
            }
        }

        val spannable = SpannableString(content)

        // Only the first occurrence of each link text is marked. For example, a seven-character
        // hotline found at index 40 gets a span from 40 to 47.
        links.forEach { link ->
            val start = content.indexOf(link.first)
            val end = start + link.first.length
            // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at either edge.
            spannable.setSpan(LinkSpan(link, this), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.titleText.apply {
            text = spannable
            // Without LinkMovementMethod the TextView would not pass taps on to
            // ClickableSpan.onClick. The transparent highlight hides the tint it paints on a
            // tapped link.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    companion object {
        /** Close and retry both leave this screen for the manage-booking list. */
        fun navigateBack(fragment: PaymentResultErrorFragment) {
            // Delegates straight to the instance method and does nothing else.
            fragment.navigateToManageBooking()
        }
    }

    /**
     * The pair's text only set where the span sits; on click, only its action runs. The fragment
     * is kept to look up color and font at draw time.
     */
    class LinkSpan(
        private val link: Pair<String, () -> Unit>,
        private val fragment: PaymentResultErrorFragment
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            link.second.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            // super applies the default link color and underline, which the next lines override
            // with no underline, navy color and a bold font.
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = ContextCompat.getColor(fragment.requireContext(), R.color.color_primary_navy_500)
            ds.typeface = ResourcesCompat.getFont(fragment.requireContext(), R.font.opensans_bold)
        }
    }
}
