/*
 * Wraps the response message into the ChangePass domain model, even when the message is null. No
 * other field is read or checked.
 */
package com.prirezo.data.model.response.profile

import app.model2.ChangePass
import com.prirezo.data.model.response.ResponseMapper

class ChangePassResponseMapper : ResponseMapper<ChangePass, ChangePassResponse> {
  override fun mapToDomain(response: ChangePassResponse): ChangePass {
    return ChangePass(
      response.message
    )
  }
}
