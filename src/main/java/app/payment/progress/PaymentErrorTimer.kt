/*
 * Six-minute countdown (360000 ms, one tick per second) whose only effect is at expiry, where it
 * abandons the payment web view and reports the error page.
 */
package app.payment.progress

import android.os.CountDownTimer

internal class PaymentErrorTimer(private val fragment: PaymentWebViewFragment) :
    CountDownTimer(360000L, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        //Do nothing
    }

    override fun onFinish() {
        fragment.pageLoaded = null
        fragment.binding!!.webView.clearHistory()
        // History is cleared before destroy, because the web view must not be touched after it is
        // destroyed.
        fragment.binding!!.webView.destroy()
        fragment.onBackResult("bav_payment_error.html")
        fragment.finishLoading()
    }
}
