/*
 * Joins a PricePaxDetailParam with a list of TaxesParam; both may be null.
 */
package app.booking.param

import app.common.BaseParam

data class PriceDetailsParam (
    val pricePaxDetailParam: PricePaxDetailParam?=null,
    val taxes: List<TaxesParam>?=null
) : BaseParam()
