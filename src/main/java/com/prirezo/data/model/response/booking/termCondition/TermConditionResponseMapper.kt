/*
 * Converts a parsed terms-and-conditions response into the domain TermCondition, copying des and
 * title unchanged, nulls included.
 */
package com.prirezo.data.model.response.booking.termCondition

import app.terms.TermCondition
import com.prirezo.data.model.response.ResponseMapper

class TermConditionResponseMapper : ResponseMapper<TermCondition, TermConditionResponse> {

    override fun mapToDomain(response: TermConditionResponse): TermCondition {

        val des = response.des
        val title = response.title

        // Arguments are passed by position, so their order must match the TermCondition
        // constructor.
        return TermCondition(des, title)
    }

}
