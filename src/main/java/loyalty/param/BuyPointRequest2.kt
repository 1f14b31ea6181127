package loyalty.param

import app.common.BaseParam

/**
 * The company that the VAT invoice for a point purchase is made out to.
 */
class BuyPointRequest2(
    val companyName: String? = null,
    val address: String? = null,
    val companyTaxId: String? = null,
    val email: String? = null
) : BaseParam()
