/*
 * Turns an OptionalStringParam into a CheckPaymentRequest.
 */
package com.prirezo.data.model.request.topup

import com.prirezo.data.model.request.RequestMapper2
import loyalty.param.OptionalStringParam

class CheckPaymentRequestMapper : RequestMapper2<OptionalStringParam, CheckPaymentRequest>{

	override fun mapToRequest(param: OptionalStringParam): CheckPaymentRequest {
		// The param's value is passed positionally and becomes transactionId unchanged.
		return CheckPaymentRequest(param.value)
	}
}
