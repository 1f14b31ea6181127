package com.prirezo.sdk.ui.booking.paymentnow

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import app.databinding2.PaymentNowBinding3
import app.databinding2.PaymentResultErrorBinding

/*
 * The payment result screens' views under the names the screens use; the binding holds them in
 * constructor order (back-to-check-in, back-to-home, back-to-manage, manage).
 */
val PaymentResultErrorBinding.buttonBackCheckIn: AppCompatButton get() = backButton
val PaymentResultErrorBinding.buttonBackToHome: AppCompatButton get() = homeButton
val PaymentResultErrorBinding.buttonCheckInBackManage: AppCompatButton get() = retryButton
val PaymentResultErrorBinding.buttonManage: AppCompatButton get() = supportButton

/* The manage-booking success screen (fragment_payment_result_rebook). */
val PaymentNowBinding3.buttonBackCheckIn: AppCompatButton get() = payButton
val PaymentNowBinding3.buttonBackManage: AppCompatButton get() = cancelButton
val PaymentNowBinding3.buttonBackToHome: AppCompatButton get() = refreshButton
val PaymentNowBinding3.buttonExport: AppCompatButton get() = helpButton
val PaymentNowBinding3.buttonManage: AppCompatButton get() = closeButton
val PaymentNowBinding3.textPnr: AppCompatTextView get() = statusText
