/*
 * Passes the decoded status flag into Status unchanged, so a null flag is not turned into false.
 */
package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ResponseMapper

import app.model2.Status

class StatusResponseMapper : ResponseMapper<Status, StatusResponse> {
    override fun mapToDomain(response: StatusResponse): Status {
        return Status(response.status)
    }
}
