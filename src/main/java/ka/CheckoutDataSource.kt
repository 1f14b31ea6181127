/*
 * Collects suspend calls that each take at most one request object from the booking, payment,
 * search and loyalty packages and return the matching result type. Callers must check the results
 * that are nullable.
 */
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
import app.airport.AirportRoot
import app.domain.model.Redemption
import booking2.BookFlight
import fare.rules.FareRuleRoot
import model.reward.MinRewardPoint
import searchflight.Captcha
import app.payment.model.Payment
import app.payment.model.PaymentStatus
import app.payment.model.PpidInfo
import app.search.model.SearchForMobile
import app.terms.TermCondition
import booking.pnr.Pnr
import booking2.MandatoryByItinerary
import events.location.LocationDefault
import searchflight.CaptchaConfig
import searchflight.MoreFlightsMc
import searchflight.SearchFlightRoot

/**
 * Every method suspends and returns the domain model of its response.
 */
interface CheckoutDataSource {
    /**
     * Has the same signature as confirmCheckout, taking a SearchParam and returning a non-null
     * SearchFlightRoot, so only the choice of method tells the two apart.
     */
    suspend fun submitCheckout(params: SearchParam): SearchFlightRoot
    /**
     * Takes no parameter. Like clearCheckout and cancelCheckout, it returns a non-null result.
     */
    suspend fun fetchCheckoutSummary(): MinRewardPoint
    suspend fun validateCheckout(params: MandatoryByItineraryParam): MandatoryByItinerary?
    suspend fun clearCheckout(): LocationDefault
    suspend fun applyCheckoutOption(params: SearchForMobileParam): SearchForMobile?
    suspend fun cancelCheckout(): CaptchaConfig
    suspend fun fetchCheckoutFees(params: BookFlightParam): BookFlight?
    suspend fun fetchCheckoutTax(params: CancelBookingParam): Any
    suspend fun fetchCheckoutItems(params: MoreFlightsMcParam): MoreFlightsMc?
    suspend fun fetchCheckoutPromo(params: PayLaterParam): Pnr?
    suspend fun applyCheckoutPromo(params: PaymentStatusParam): Payment?
    suspend fun fetchCheckoutPayment(params: InsuranceParam): Boolean
    /**
     * applyCheckoutPromo and removeCheckoutPayment both take PaymentStatusParam, yet they return
     * different types: Payment? and PaymentStatus?.
     */
    suspend fun saveCheckoutPayment(params: PPIDParam): PpidInfo?
    suspend fun removeCheckoutPayment(params: PaymentStatusParam): PaymentStatus?
    suspend fun fetchCheckoutCode(params: String): AirportRoot
    /**
     * Takes a ProfileParam and may return null instead of a Redemption.
     */
    suspend fun fetchCheckoutBank(params: ProfileParam): Redemption?
    suspend fun fetchCheckoutDiscount(params: CaptchaParam): Captcha?
    suspend fun fetchCheckoutRoute(params: TermAndConditionParam): TermCondition?
    suspend fun fetchCheckoutSeat(params: TextParams): FareRuleRoot?
    suspend fun confirmCheckout(params: SearchParam): SearchFlightRoot
}
