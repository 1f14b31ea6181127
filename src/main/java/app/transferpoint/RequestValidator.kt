/*
 * Validates a point transfer request and returns the code of the first failed check, or 0 when all
 * pass. Recipient, amount, limits and balance come before the invoice flag and, when it is true,
 * company details and email. A null request throws, and thrown errors pass through mapException.
 */
package app.transferpoint

import usecase.BaseUseCase
import app.tasks.isValidEmail
import app.error3.AppException
import app.error3.ErrorCode
import app.ui.toAppException as mapException
import transfer3.TransferPointParam

class RequestValidator : BaseUseCase() {

    // Returns a validation code for the request; 0 means the request is valid.
    @Throws(AppException::class)
    suspend fun validate(param: TransferPointParam?): Int {
        return runCatching {
            when (param) {
                null -> throw AppException(ErrorCode.PARAM_NULL)
                else -> {
                    // A missing balance counts as 0, so any positive amount fails the balance
                    // check with 11.
                    val currentPoint = param.currentPoint ?: 0
                    val recipient = param.recipient

                    // These early returns leave validate directly because runCatching is inline,
                    // so the codes skip getOrElse.
                    if (recipient == null || recipient.isBlank()) {
                        return 13
                    }

                    val pointTransfer = param.pointToTransfer ?: return 8

                    val minPoint = param.minPoint
                    if (minPoint != null && pointTransfer < minPoint) {
                        return 9
                    }

                    val maxPoint = param.maxPoint
                    if (maxPoint != null && pointTransfer > maxPoint) {
                        return 10
                    }
                    // Example: minPoint 100, maxPoint 500, balance 300 and request 400 pass both
                    // limits, then return 11.
                    if (pointTransfer > currentPoint) {
                        return 11
                    }

                    // The invoice flag must be present even when no invoice is wanted; null
                    // returns 3.
                    val invoiceIssueParam = param.issueVatInvoice ?: return 3
                    if (invoiceIssueParam) {
                        val companyName = param.companyName
                        if (companyName == null || companyName.isBlank()) {
                            return 4
                        }
                        val companyAddress = param.companyAddress
                        if (companyAddress == null || companyAddress.isBlank()) {
                            return 5
                        }
                        val companyTaxID = param.companyTaxID
                        if (companyTaxID == null || companyTaxID.isBlank()) {
                            return 6
                        }
                    }

                    val email = param.email
                    // Email is required only for invoices; missing or blank gives 77, so 7 means a
                    // non-blank address failing isValidEmail.
                    if (invoiceIssueParam && (email == null || email.isBlank())) {
                        return 77
                    }
                    if (invoiceIssueParam && email != null && !email.isValidEmail()) {
                        return 7
                    }
                }
            }
            0
        }.getOrElse { throw it.mapException() }
    }

}
