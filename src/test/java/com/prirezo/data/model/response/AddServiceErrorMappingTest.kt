/*
 * Turns add-services JSON into the domain result in two steps: Gson fills an AddServiceResponse,
 * then a mapper built from an error mapper and a service-item mapper converts it. Both tests go
 * through the map helper, so they share only the mapper, which keeps no state between calls.
 */
package com.prirezo.data.model.response

import com.google.gson.Gson
import com.prirezo.data.model.response.ancillary.add_service.AddServiceResponse
import com.prirezo.data.model.response.ancillary.add_service.AddServiceResponseMapper
import com.prirezo.data.model.response.ancillary.add_service.ErrorResponseMapper
import com.prirezo.data.model.response.ancillary.add_service.ServiceItemResponseMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** An add-services reply, as the ancillary screen gets it: the per-service errors and the added items. */
class AddServiceErrorMappingTest {
    /**
     * Errors are converted by ErrorResponseMapper and added items by ServiceItemResponseMapper, so
     * each test covers one of the two paths.
     */
    private val mapper = AddServiceResponseMapper(ErrorResponseMapper(), ServiceItemResponseMapper())

    private fun map(json: String) = mapper.mapToDomain(Gson().fromJson(json, AddServiceResponse::class.java))

    @Test
    fun errorPayloadBecomesErrorsWithMissingFieldsEmpty() {
        val result = map(
            """{"errors":[{"error_code":"SSR_NOT_AVAILABLE","error_message":"Sold out","traveler_id":"PT1"}],
               "service_items":null}"""
        )
        assertEquals(1, result.errors.size)
        val error = result.errors[0]
        assertEquals("SSR_NOT_AVAILABLE", error.errorCode)
        assertEquals("Sold out", error.errorMessage)
        assertEquals("PT1", error.travelerId)
        // The payload has no flight_id or seat_number, and the test expects empty strings rather
        // than nulls for them.
        assertEquals("", error.flightId)
        assertEquals("", error.seatNumber)
        // A null service_items array is expected to come out as an empty list.
        assertTrue(result.serviceItems.isEmpty())
    }

    @Test
    fun addedServiceKeepsItsIdsAndShortTextDescription() {
        val result = map(
            """{"service_items":[{"id":"S1","flight_ids":["F1","F2"],"traveler_id":"PT2",
               "descriptions":[{"type":"longText","content":"long"},{"type":"shortText","content":"20kg"}]}]}"""
        )
        assertTrue(result.errors.isEmpty())
        val item = result.serviceItems.single()
        assertEquals("S1", item.id)
        assertEquals(listOf("F1", "F2"), item.flightIds)
        assertEquals("PT2", item.travelerId)
        // serviceCode comes from the shortText description ("20kg"), even though the longText
        // entry comes first in the array.
        assertEquals("20kg", item.serviceCode)
    }
}
