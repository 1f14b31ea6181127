/*
 * Maps a BonusPointResponse to an IntegerParam by passing its five counts through unchanged, nulls
 * included.
 */
package com.prirezo.data.model.response.profile

import app.model2.IntegerParam
import com.prirezo.data.model.response.ResponseMapper

class BonusPointResponseMapper : ResponseMapper<IntegerParam, BonusPointResponse> {

  /**
   * The arguments are positional and all Int?, so their order must follow IntegerParam's
   * parameters. A swap would still compile without warning.
   */
  override fun mapToDomain(response: BonusPointResponse) = IntegerParam(
    response.totalPoints,
    response.expiryPoints,
    response.pointsExpiringThisMonth,
    response.accuredPoints,
    response.redeemedPoints
  )

}
