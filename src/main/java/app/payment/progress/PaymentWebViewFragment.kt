/*
 * Shows the payment page full screen in a WebView dialog. On close it posts the step value 8 to
 * three activity-scoped view models and hands a result string to the onBackResult callback.
 * updatePaymentRecordState can lock the dialog and start an error timer, or unlock it and change
 * the result string.
 */
package app.payment.progress

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding2.WebViewBinding3
import app.listeners.ViewClickListener
import app.ui.base4.BaseViewModel
import app.util.applyWindowStyleSimple
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.BookingViewModel
import com.prirezo.sdk.ui.checkin.CheckInSharedViewModel
import com.prirezo.sdk.ui.managebooking.ManageBookingViewModel

public class PaymentWebViewFragment(
    val onBackResult: (String) -> Unit,
) : HiltDelegatingFragment<WebViewBinding3, BaseViewModel>() {
    private val bookingViewModel: BookingViewModel by activityViewModels()

    private val manageBookingViewModel: ManageBookingViewModel by activityViewModels()

    private val checkInViewModel: CheckInSharedViewModel by activityViewModels()

    override val viewModel: BaseViewModel by viewModels()

    override val layoutId: Int = R.layout.fragment_pay_now_1a_webview

    /**
     * Null before onViewCreated and again after finish or view teardown, so isLoaded is true only
     * while the page is live.
     */
    var pageLoaded: Boolean? = null
    val isLoaded: Boolean get() = pageLoaded == true

    /**
     * When false, onCancel does nothing, so back and outside touches cannot close the dialog.
     */
    private var backEnabled: Boolean = true

    /**
     * PaymentBackHandler treats this default as a plain back.
     */
    private var backResult: String = "WEB_VIEW_BACK"

    /**
     * Assigned in onViewCreated. onDestroyView and finishWithResult cancel it, so both need the
     * view to have been created first.
     */
    lateinit var countDownTimer: CountDownTimer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_NoActionBar)
    }

    override fun onDestroyView() {
        countDownTimer.cancel()
        pageLoaded = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val d: Dialog? = this.dialog
        if (d != null) {
            // The window size is set here, after the dialog window exists, so the page fills the
            // screen.
            d.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding: WebViewBinding3 = this.binding!!
        binding.webView.settings.javaScriptEnabled = true
        val webView = binding.webView
        webView.settings.setSupportZoom(true)
        webView.settings.useWideViewPort = true
        webView.settings.domStorageEnabled = true
        // Both clients get this fragment, so page callbacks can reach its state.
        webView.webChromeClient = PaymentCheckoutChromeClient(this)
        webView.webViewClient = PaymentWebViewClient(this)
        pageLoaded = true
        this.binding!!.includedView.toolbar.title = getString(R.string.book_payment_title)
        this.binding!!.includedView.toolbar.setNavigationOnClickListener(ViewClickListener(14, this))
        countDownTimer = PaymentErrorTimer(this)
        val arguments: Bundle? = this.arguments
        if (arguments != null) {
            // The URL comes from the "LINK" argument. A missing value loads an empty string.
            // Without arguments, nothing is loaded.
            this.binding!!.webView.loadUrl(arguments.getString("LINK") ?: "")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        val window: Window? = dialog.window
        if (window != null) {
            val statusBarColor: Int = requireContext().getColor(R.color.color_primary_navy_500)
            val navigationBarColor: Int = requireContext().getColor(R.color.color_background)
            window.applyWindowStyleSimple(true, statusBarColor, navigationBarColor, false, true)
        }

        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        // When back is locked, a cancel leaves the dialog open and sends no result.
        if (backEnabled) {
            finishWithResult()
        }
    }

    fun handleBack() = finishWithResult()

    /**
     * Clears pageLoaded and stops the timer before notifying the view models and the callback. The
     * dialog itself stays open until finishLoading.
     */
    fun finishWithResult() {
        pageLoaded = null
        countDownTimer.cancel()
        bookingViewModel.pageIndexLiveData.value = 8
        manageBookingViewModel.paymentStatus.value = 8
        checkInViewModel.paymentStepState.value = 8
        onBackResult(backResult)
    }

    /** Closes the dialog once its result has been handed on. */
    fun finishLoading() = dismissAllowingStateLoss()

    companion object {
        // Allows closing once the payment record exists; otherwise locks the dialog and starts the timer.
        @JvmStatic
        fun updatePaymentRecordState(fragment: PaymentWebViewFragment, recordExists: Boolean) {
            if (recordExists) {
                // The callback then gets "PAYMENT_RECORD_EXIST_IN_1A". This string matches neither
                // back check in PaymentBackHandler, so that handler shows the loading text and
                // queries the payment status.
                fragment.backResult = "PAYMENT_RECORD_EXIST_IN_1A"
                fragment.binding!!.includedView.toolbar.isEnabled = true
                fragment.binding!!.includedView.toolbar.setNavigationIcon(R.drawable.ic_sdk_back)
                fragment.backEnabled = true
                fragment.dialog?.setCanceledOnTouchOutside(true)
                fragment.dialog?.setCancelable(true)
            } else {
                fragment.binding!!.includedView.toolbar.isEnabled = false
                fragment.binding!!.includedView.toolbar.setNavigationIcon(null)
                fragment.backEnabled = false
                fragment.dialog?.setCanceledOnTouchOutside(false)
                fragment.dialog?.setCancelable(false)
                // The timer runs only while the dialog is locked. finishWithResult or
                // onDestroyView stops it.
                fragment.countDownTimer.start()
            }
        }
    }
}
