/*
 * Gathers the input for a point transfer: the member, the recipient, the amount and fee, company
 * details for a VAT invoice, point limits and the payment gate. Every field defaults to null.
 */
package transfer3

import app.common.BaseParam

data class TransferPointParam(
    val membershipNumber: String? = null,
    var pinCode: String? = null,
    val pointType: String? = null,
    val pointToTransfer: Int? = null,
    val recipient: String? = null,
    val recipientName: String? = null,
    val transactionFee: Int? = null,
    val unit: String? = null,
    val issueVatInvoice: Boolean? = null,
    val companyName: String? = null,
    val companyAddress: String? = null,
    val companyTaxID: String? = null,
    val email: String? = null,
    val currentPoint: Int? = null,
    val minPoint: Int? = null,
    val maxPoint: Int? = null,
    val paymentGate: String? = null
) : BaseParam()
