/*
 * Declares two suspend calls, both returning Any, which callers must cast.
 */
package ka

import claim.ClaimPointParam

interface PaymentDataSource {
    suspend fun submitPayment(params: ClaimPointParam): Any
    suspend fun fetchPaymentMethods(): Any
}
