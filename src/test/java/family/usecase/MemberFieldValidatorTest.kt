/*
 * Calls MemberFieldValidator in its two modes with name and phone pairs and checks the error code
 * each returns. Code 0 means the input passed.
 */
package family.usecase

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import transfer3.TransferFunctionParam

/** The codes the family screen shows its field errors by. */
class MemberFieldValidatorTest {

    /**
     * runBlocking is needed because validate is a suspend function. The first argument of
     * TransferFunctionParam is always 1 in these tests.
     */
    private fun check(type: Int, name: String?, phone: String?) =
        runBlocking { MemberFieldValidator(type).validate(TransferFunctionParam(1, name, phone)) }

    @Test
    fun phoneOnlyModeLooksAtThePhone() {
        // In mode 0 the name is ignored, and a blank phone gives code 1.
        assertEquals(1, check(0, "anything", " "))
        assertEquals(0, check(0, null, "0912345678"))
    }

    @Test
    fun bothFieldsModeGivesTheFirstFailure() {
        // Here an empty name with a null phone gives 3.
        assertEquals(3, check(1, "", null))
        assertEquals(1, check(1, "not an e-mail", "0912345678"))
        assertEquals(2, check(1, null, "09-12"))
        assertEquals(0, check(1, "member@example.com", "0912345678"))
        assertEquals(0, check(1, "member@example.com", null))
    }
}
