/*
 * Checks how AppUtils formats amounts and points, and how mapApiError turns thrown errors into
 * AppException.
 */
package app.support

import app.error3.AppException
import app.error3.ErrorCode
import app.tasks.mapApiError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class AmountFormatTest {

    @Test
    fun amountIsScaledByCurrencyDecimals() {
        // With 2 currency decimals, 123456.0 is divided by 100 and grouped by thousands as
        // 1,234.56.
        assertEquals("1,234.56", AppUtils.formatAmount(123456.0, 2))
        // With no decimals given, the value is not scaled, and 0.8912 shows as .891.
        assertEquals("1,234,567.891", AppUtils.formatAmount(1234567.8912, null))
        // A null amount reads "0", while a null point below reads as empty.
        assertEquals("0", AppUtils.formatAmount(null, 2))
    }

    @Test
    fun pointsAreGroupedByThousands() {
        assertEquals("1,234,567", AppUtils.formatThousands(1234567))
        assertEquals("", AppUtils.formatPoint(null))
    }

    @Test
    fun sdkErrorsKeepAppExceptionAndWrapOthers() {
        val own = AppException(ErrorCode.PARAM_NULL)
        // An AppException comes back as the very same instance, not a copy.
        assertSame(own, mapApiError(own))
        val other = mapApiError(IllegalStateException("boom"))
        // Any other throwable is wrapped with code UNKNOWN, and its message is kept.
        assertEquals(ErrorCode.UNKNOWN, other.code)
        assertEquals("boom", other.message)
    }
}
