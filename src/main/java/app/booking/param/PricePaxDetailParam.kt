/*
 * Holds a list of SurchargeParam and an AppliedFareDetailsTypeParam; both may be null.
 */
package app.booking.param

import app.common.BaseParam

data class PricePaxDetailParam (
    val surcharge: List<SurchargeParam>?=null,
    val appliedFareDetailsType: AppliedFareDetailsTypeParam?=null
) : BaseParam()
