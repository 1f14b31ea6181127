/*
 * Pairs a code with an integer value; both are required and neither may be null.
 */
package services.params

data class ParameterParam(
	val code: String,
	val value: Int
)
