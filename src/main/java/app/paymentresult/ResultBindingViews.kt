package app.paymentresult

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.PaymentNowBinding
import app.databinding2.PaymentNowBinding3

/** The PNR code shown on the manage-booking success screen. */
val PaymentNowBinding3.pnrCodeText: AppCompatTextView get() = statusText

/* The booking success screen (fragment_payment_result); the binding holds its views in constructor order. */
val PaymentNowBinding.buttonBackToHome: AppCompatButton get() = payButton
val PaymentNowBinding.buttonManage: AppCompatButton get() = cancelButton
val PaymentNowBinding.imgNotify: AppCompatImageView get() = iconView
val PaymentNowBinding.layoutExport: LinearLayoutCompat get() = methodsList
val PaymentNowBinding.layoutShare: LinearLayoutCompat get() = headerLayout
val PaymentNowBinding.recyclerFlightSegment: RecyclerView get() = cardList
val PaymentNowBinding.textDetail: AppCompatTextView get() = amountText
val PaymentNowBinding.textPnr: AppCompatTextView get() = dueText

/** Reads an event's content without marking it handled. */
fun <T> app.util.SingleEvent<T>.peekContent(): T = content

/** Whether the booking carries the loyalty promo code (the booking flow's pending-changes flag). */
val com.prirezo.sdk.ui.booking.BookingViewModel.currencyEnabled: Boolean get() = hasPendingChanges
