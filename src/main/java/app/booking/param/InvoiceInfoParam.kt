/*
 * Holds a tax number, company name and company address for an invoice, each optional.
 */
package app.booking.param

import app.common.BaseParam

data class InvoiceInfoParam (
    val taxNo: String?=null,
    val companyName: String?=null,
    val companyAddress: String?=null
) : BaseParam()
