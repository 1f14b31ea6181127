/*
 * Converts a TransferPointParam into a TransferPointRequest, copying the transfer fields by name
 * and setting the unit to "VND".
 */
package com.prirezo.data.model.request.transferpoint

import com.prirezo.data.model.request.RequestMapper2
import transfer3.TransferPointParam

class TransferPointMapper : RequestMapper2<TransferPointParam, TransferPointRequest> {
    override fun mapToRequest(param: TransferPointParam): TransferPointRequest = with(param) {
        // Company details are attached only when issueVatInvoice is exactly true; false or null
        // leaves vatInfo null. pointType is not passed here, so it keeps its null default.
        TransferPointRequest(
            pinCode = pinCode,
            pointToTransfer = pointToTransfer,
            recipient = recipient,
            transactionFee = transactionFee,
            unit = "VND",
            issueVatInvoice = issueVatInvoice,
            vatInfo = if (issueVatInvoice == true) VatInfoRequest(
                companyName = companyName,
                companyAddress = companyAddress,
                companyTaxID = companyTaxID,
                email = email
            ) else null,
            paymentGate = paymentGate
        )
    }

}
