package services.params

import app.common.BaseParam

/**
 * Abstract base, so one services list can mix add and remove requests.
 */
abstract class ServicesParam : BaseParam() {

	/**
	 * totalPackage and parameters are optional and default to null.
	 */
	data class AddServicesParam(
		val serviceId: String,
		val travelerId: String,
		val serviceCode: String,
		val flightId: String,
		val totalPackage: Int? = null,
		val parameters: List<ParameterParam>? = null
	) : ServicesParam()

	data class RemoveServicesParam(
		val journeyId: String?,
		val serviceIds: List<String>
	) : ServicesParam() {
		/** Removes the services booked under these ssrIds, in no particular journey. */
		constructor(ssrIds: List<String>) : this(null, ssrIds)
	}

}
