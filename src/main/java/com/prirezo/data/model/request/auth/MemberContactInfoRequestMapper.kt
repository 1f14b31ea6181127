/*
 * Maps a three-string param to a contact-info request.
 */
package com.prirezo.data.model.request.auth

import app.model.request.TripleStringParam
import com.prirezo.data.model.request.RequestMapper2

class MemberContactInfoRequestMapper : RequestMapper2<TripleStringParam, MemberContactInfoRequest> {

    /**
     * The order matters: the first value becomes the e-mail, the second the country code, and the
     * third the mobile number.
     */
    override fun mapToRequest(param: TripleStringParam): MemberContactInfoRequest =
        MemberContactInfoRequest(param.firstValue, param.secondValue, param.thirdValue)

}
