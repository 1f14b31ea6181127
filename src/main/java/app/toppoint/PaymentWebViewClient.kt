/*
 * Shows a loading group while each page loads and the content group once it finishes. After every
 * finished page it checks the URL for known substrings and sorts it as success, cancellation or
 * neither. On success or cancellation it passes the result to the fragment's onPaymentResult and
 * then dismisses the fragment; any other URL leaves the dialog open.
 */
package app.toppoint

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import app.databinding2.WebViewBinding
import timber.log.Timber

/**
 * WebViewClient for the payment WebView: toggles the loading group on
 * `onPageStarted` / `onPageFinished` and decides on success or cancellation
 * by matching callback URL fragments of the loaded page.
 */
class PaymentWebViewClient(
    private val binding: WebViewBinding,
    private val fragment: PaymentWebViewFragment,
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        Timber.d(url)
        binding.groupLoading.visibility = View.GONE
        binding.groupViews.visibility = View.VISIBLE

        // A null url gives false here because of the == true checks. A VNPay callback counts as
        // success only when it also carries vnp_ResponseCode=00.
        val isSuccess = url?.contains("callback-success-payment-ite") == true ||
            (url?.contains("callback-payment-vnpay") == true && url.contains("vnp_ResponseCode=00"))

        if (isSuccess) {
            fragment.onPaymentResult(true)
            fragment.dismiss()
        } else {
            // Any URL containing "/create-order" counts as a cancel. A VNPay callback with a code
            // other than 00 or 24 matches neither branch, so nothing is reported.
            val isCancel = url?.contains("callback-cancel-payment-ite") == true ||
                url?.contains("/create-order") == true ||
                (url?.contains("callback-payment-vnpay") == true && url.contains("vnp_ResponseCode=24"))

            if (isCancel) {
                fragment.onPaymentResult(false)
                fragment.dismiss()
            }
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Hides the page until onPageFinished swaps the two groups back.
        binding.groupLoading.visibility = View.VISIBLE
        binding.groupViews.visibility = View.GONE
    }
}
