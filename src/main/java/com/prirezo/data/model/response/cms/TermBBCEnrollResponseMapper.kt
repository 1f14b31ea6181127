/*
 * Copies the title and des text of a TermBbcEnrollResponse into a TermBbcEnroll, leaving either
 * one null when the response lacked it.
 */
package com.prirezo.data.model.response.cms

import com.prirezo.data.model.response.ResponseMapper
import app.rewards.TermBbcEnroll

class TermBBCEnrollResponseMapper: ResponseMapper<TermBbcEnroll,TermBbcEnrollResponse> {
    override fun mapToDomain(response: TermBbcEnrollResponse): TermBbcEnroll {
        return TermBbcEnroll(
            title = response.title,
            des = response.des,
        )
    }
}
