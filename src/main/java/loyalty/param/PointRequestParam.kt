/*
 * Holds the fields of a buy-point request. Every constructor value is nullable.
 */
package loyalty.param

import app.common.BaseParam

class PointRequestParam(
    val minPoints: Int? = null,
    val maxPoints: Int? = null,
    val name: String? = null,
    val address: String? = null,
    val customerId: Int? = null,
    val acceptTerm: Boolean? = null,
    val pointSegment: BuyPointRequest2? = null,
    val email: String? = null
) : BaseParam() {
    /**
     * Not a constructor parameter, so it starts null and must be assigned separately.
     */
    var referenceCode: String? = null
}
