/*
 * Turns particular URLs in the payment web view into actions on the owning PaymentWebViewFragment.
 * onPageFinished matches each finished URL by substring: a success or error page ends the flow,
 * the gateway payment page marks the payment record as in progress, the app-scheme return link
 * ends the flow or opens externally, and the store link shows a toolbar spinner.
 * shouldOverrideUrlLoading hands momo-scheme links to an external app before the WebView loads
 * them.
 */
package app.payment.progress

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.prirezo.app.R
import kotlinx.coroutines.launch
import app.ui.common.ViewHelper

class PaymentWebViewClient(private val fragment: PaymentWebViewFragment) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        val isPaymentSuccess = url?.contains("bav_payment_success.html") == true
        val isError = url?.contains("bav_payment_error.html") == true

        // Branches are tested top to bottom and only the first match runs, so a result page name
        // wins over any later pattern in the same URL.
        when {
            isPaymentSuccess || isError -> {
                PaymentWebViewFragment.updatePaymentRecordState(fragment, false)
                fragment.countDownTimer.cancel()
                // The whole URL is passed back, so the receiver tells success from error by
                // reading it.
                fragment.onBackResult.invoke(url)
                fragment.finishLoading()
            }
            url?.contains("https://sandbox-pgw-ui.2c2p.com/payment") == true -> {
                PaymentWebViewFragment.updatePaymentRecordState(fragment, true)
            }
            url?.contains("bav://airways.bamboo/xpp/payment?payment-transaction-id") == true -> {
                PaymentWebViewFragment.updatePaymentRecordState(fragment, false)
                // If the fragment's dialog has a window, the result is delivered on the view
                // lifecycle scope; otherwise the link is opened as a VIEW intent from the
                // application context.
                fragment.dialog?.window?.let {
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        fragment.countDownTimer.cancel()
                        fragment.onBackResult.invoke(url)
                        fragment.finishLoading()
                    }
                } ?: run {
                    fragment.requireContext().applicationContext.run {
                        // runCatching drops failures such as no app handling the link, so this
                        // callback does not crash.
                        runCatching {
                            val intent = Intent(Intent.ACTION_VIEW).apply {
                                data = Uri.parse(url)
                                // NEW_TASK is needed because startActivity is called on the
                                // application context, not an activity.
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                            this.startActivity(intent)
                        }
                    }
                }
            }
            url?.contains("market://details?id=com.mservice.momotransfer") == true -> {
                // Only the toolbar changes for this URL: it is shown with a spinner and the
                // loading message.
                fragment.viewBinding.toolbar.layout.visibility = View.VISIBLE
                ViewHelper.startSpinner(fragment.viewBinding.toolbar.imageView, 2000L)
                fragment.viewBinding.toolbar.textView.text =
                    fragment.getString(R.string.booking_pay_loading_message)
            }
        }
    }

    /**
     * Returning true stops the WebView's own load; a null request returns false and other schemes
     * use the default handling.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (request != null) {
            val url = request.url
            // Links with the MoMo wallet scheme are handed to the MoMo app
            if (listOf("momo")
                    .contains(url.scheme)
            ) {
                PaymentWebViewFragment.updatePaymentRecordState(fragment, true)
                val uri = request.url.toString()
                runCatching {
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                }.onFailure {
                    it.printStackTrace()
                }
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        } else {
            return false
        }
    }

    /**
     * Both error callbacks just defer to the base class, so load errors leave payment state
     * unchanged.
     */
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
    }
}
