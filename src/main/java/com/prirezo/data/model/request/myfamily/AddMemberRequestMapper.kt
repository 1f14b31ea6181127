/*
 * Turns a TitledText into an AddMemberRequest, using its title as the loyalty number and its
 * description as the relationship, both copied unchanged.
 */
package com.prirezo.data.model.request.myfamily

import com.prirezo.data.model.request.RequestMapper2
import app.data.dto.TitledText

class AddMemberRequestMapper : RequestMapper2<TitledText, AddMemberRequest> {

    override fun mapToRequest(param: TitledText): AddMemberRequest =
        AddMemberRequest(
            loyaltyNumber = param.title,
            relationship = param.description
        )
}
