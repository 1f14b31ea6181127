/*
 * Pairs a pnrNumber with nullable previous and next page numbers.
 */
package com.prirezo.data.model.database.managebooking

data class FlightRemoteKeysEntity(val pnrNumber: String,
                                  val prevPage: Int?,
                                  val nextPage: Int?)
