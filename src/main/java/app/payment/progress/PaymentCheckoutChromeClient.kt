/*
 * Watches the checkout page's console output. When a message contains the checkout-start marker,
 * it passes false to the fragment's updatePaymentRecordState and then falls back to the default
 * console handling.
 */
package app.payment.progress

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

internal class PaymentCheckoutChromeClient(private val fragment: PaymentWebViewFragment) :
    WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        if (consoleMessage?.message()
                ?.contains("bav_payment_website_start_checkout") == true
        ) {
            PaymentWebViewFragment.updatePaymentRecordState(fragment, false)
        }
        return super.onConsoleMessage(consoleMessage)
    }
}
