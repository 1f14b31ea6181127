package ka

import app.booking.params.InsuranceParam
import app.model4.TextParams
import app.booking.param.BookFlightParam
import loyalty.param.TermAndConditionParam
import app.param2.CancelBookingParam
import app.param2.MandatoryByItineraryParam
import booking.paylater.PayLaterParam
import app.payment.PPIDParam
import app.payment.PaymentStatusParam
import app.param.ProfileParam
import app.booking.request.CaptchaParam
import app.booking.request.MoreFlightsMcParam
import app.booking.request.SearchParam
import search.params.SearchForMobileParam

/**
 * Every method suspends. Most return Any, so callers cast to the type they expect.
 */
interface CheckoutDataSource {
    /**
     * Takes the same parameter type as confirmCheckout.
     */
    suspend fun submitCheckout(params: SearchParam): Any
    suspend fun fetchCheckoutSummary(): Any
    /**
     * Validate, clear, cancel and remove-payment return nothing, so the caller gets no result
     * value.
     */
    suspend fun validateCheckout(params: MandatoryByItineraryParam)
    suspend fun clearCheckout()
    suspend fun applyCheckoutOption(params: SearchForMobileParam): Any
    suspend fun cancelCheckout()
    suspend fun fetchCheckoutFees(params: BookFlightParam): Any
    suspend fun fetchCheckoutTax(params: CancelBookingParam): Any
    suspend fun fetchCheckoutItems(params: MoreFlightsMcParam): Any
    suspend fun fetchCheckoutPromo(params: PayLaterParam): Any
    /**
     * Shares PaymentStatusParam with removeCheckoutPayment.
     */
    suspend fun applyCheckoutPromo(params: PaymentStatusParam): Any
    suspend fun fetchCheckoutPayment(params: InsuranceParam): Any
    suspend fun saveCheckoutPayment(params: PPIDParam): Any
    suspend fun removeCheckoutPayment(params: PaymentStatusParam)
    /**
     * Takes a raw String rather than a parameter object.
     */
    suspend fun fetchCheckoutCode(params: String): Any
    suspend fun fetchCheckoutBank(params: ProfileParam): Any
    suspend fun fetchCheckoutDiscount(params: CaptchaParam): Any
    suspend fun fetchCheckoutRoute(params: TermAndConditionParam): Any
    suspend fun fetchCheckoutSeat(params: TextParams): Any
    suspend fun confirmCheckout(params: SearchParam): Any
}
