/*
 * Holds the fields of one payment: card holder and number, merchant, transaction and order
 * references, issuer codes, channel, method, amount and currency, pay time, a mac with its macType
 * and an errorCode. Every field defaults to null, and pgAmount, a Double, is the only number.
 */
package app.booking.param

import app.common.BaseParam

data class ITEPayParam(
    val pgCardHolderName: String?=null,
    val sessionId: String?=null,
    val pgMerchantId: String?=null,
    val pgTransactionNumber: String?=null,
    val tokenization: String?=null,
    val pgIssuerCode: String?=null,
    val pgPaymentChannel: String?=null,
    val mac: String?=null,
    val pgPaymentMethod: String?=null,
    val pgCurrency: String?=null,
    val pgAmount: Double?=null,
    val pgPaytime: String?=null,
    val pgIssuerTxnReference: String?=null,
    val macType: String?=null,
    val pgCardNumber: String?=null,
    val errorCode: String?=null,
    val pgOrderInfo: String?=null,
    val pgIssuerResponseCode: String?=null,
    val pgOrderReference: String?=null
) : BaseParam()
