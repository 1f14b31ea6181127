/*
 * Builds a ChangePinRequest from a MemberAddressParam. It copies four of that param's fields
 * one-to-one into the PIN, secret question and answer properties, without any conversion or
 * validation.
 */
package com.prirezo.data.model.request.profile

import com.prirezo.data.model.request.RequestMapper2
import app.member.MemberAddressParam

class ChangePinRequestMapper : RequestMapper2<MemberAddressParam, ChangePinRequest> {

    override fun mapToRequest(param: MemberAddressParam): ChangePinRequest =
        ChangePinRequest(
            oldPin = param.addressLine1,
            newPin = param.addressLine2,
            secretQuestion = param.state,
            answer = param.country
        )
}
