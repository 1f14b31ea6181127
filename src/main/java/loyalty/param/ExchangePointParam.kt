/*
 * Holds a point exchange's mobile number, package, PIN, service name, receiving points and current
 * points. A shorter constructor and a packageId alias for packageX are also provided.
 */
package loyalty.param

import app.common.BaseParam

data class ExchangePointParam(
    val mobileNumber: String? = null,
    val packageX: Int? = null,
    val pin: String? = null,
    val serviceName: String? = null,
    val viettelReceivingPoint: Int? = null,
    val currentPoint: Int? = null
) : BaseParam() {
    /**
     * Sets only three fields. pin, serviceName and viettelReceivingPoint stay null, and packageId
     * is stored as packageX.
     */
    constructor(mobileNumber: String?, packageId: Int?, currentPoint: Int?) :
        this(mobileNumber = mobileNumber, packageX = packageId, currentPoint = currentPoint)

    /** The points package; the same value as [packageX]. */
    val packageId: Int? get() = packageX
}
