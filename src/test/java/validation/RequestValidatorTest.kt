/*
 * Checks the codes RequestValidator returns for exchange requests and CodeConverter.validateCode
 * returns for PIN tokens; check wraps its three fields in an ExchangePointParam and runs the
 * suspending validator under runBlocking.
 */
package validation

import app.usecase4.CodeConverter
import kotlinx.coroutines.runBlocking
import loyalty.param.ExchangePointParam
import org.junit.Assert.assertEquals
import org.junit.Test
import transfer3.TransferPointToken

/** The codes the exchange screen opens its PIN step by (0) or flags its fields by, and the PIN's own. */
class RequestValidatorTest {

    private fun check(number: String?, pack: Int?, points: Int?) =
        runBlocking { RequestValidator()(ExchangePointParam(mobileNumber = number, packageId = pack, currentPoint = points)) }

    @Test
    fun exchangeGivesTheFirstFailure() {
        assertEquals(0, check("(+84) 912345678", 2000, 6000))
        assertEquals(1, check(null, 2000, 6000))
        assertEquals(2, check("912345678", null, 6000))
        assertEquals(9, check("912345678", 0, 6000))
        assertEquals(10, check("912345678", 50001, 60000))
        assertEquals(11, check("912345678", 5000, 4000))
        // Missing points give the same 11 as 4000 points against the 5000 package above.
        assertEquals(11, check("912345678", 1000, null))
    }

    @Test
    fun pinHasFourDigits() {
        assertEquals(0, CodeConverter.validateCode(TransferPointToken("2468")))
        // A blank token gives 1, while a wrong length or a non-digit both give 2.
        assertEquals(1, CodeConverter.validateCode(TransferPointToken(" ")))
        assertEquals(2, CodeConverter.validateCode(TransferPointToken("123456")))
        assertEquals(2, CodeConverter.validateCode(TransferPointToken("12a4")))
    }
}
