/*
 * Pairs a list of Error with a list of ServiceItem, both empty by default.
 */
package booking.ancillary

import app.common.BaseModel

data class AddServices(
    val errors: List<Error> = listOf(),
    val serviceItems: List<ServiceItem> = listOf()
) : BaseModel()
