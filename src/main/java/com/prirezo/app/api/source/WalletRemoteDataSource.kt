/*
 * Turns wallet operations (limits, OTP confirmation, password check, bank and contact lookups,
 * cash-in, cash-out and transfers) into calls on WalletService, adding a language code to each
 * call. Calls that take a token send it as a "Bearer " header value. Calls with a body serialise
 * their arguments into a JSONObject and send it as a UTF-8 JSON request body. Each method is
 * suspend and returns whatever the matching service call returns. The only state kept is the
 * injected service and session preferences, which getLangCode reads on every call.
 */
package com.prirezo.app.api.source

import com.prirezo.app.api.service.WalletService
import com.prirezo.app.model.wallet.WalletCashData
import com.prirezo.app.model.wallet.WalletTransferData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.auth.SessionPreferences
import app.util4.AppUtil

/**
 * Holds no mutable state of its own, so calls can be made in any order; the OTP confirm methods
 * expect a requestId, which is passed through unchanged.
 */
class WalletRemoteDataSource(
    private val walletService: WalletService,
    private val preference: SessionPreferences
) {

    suspend fun checkLimit(
        token: String,
        amount: Long,
        transactionCode: String
    ) = walletService.checkLimit(
        "Bearer $token",
        JSONObject().run {
            // Inside run the block's value is the last expression, and JSONObject.put returns the
            // same object, so the whole populated JSONObject reaches toString.
            put("amount", amount)
            put("transaction_code", transactionCode)
        }.toString().toRequestBody("application/json; charset=utf-8".toMediaType()),
        getLangCode()
    )

    suspend fun confirmOtpCashIn(
        token: String,
        otpCode: String,
        requestId: String
    ) = walletService.confirmOtpCashIn(
        "Bearer $token",
        JSONObject().run {
            // The OTP confirm bodies for cash-in, cash-out and transfer have the same two keys and
            // differ only in which service method receives them.
            put("otp", otpCode)
            put("requestId", requestId)
        }.toString().toRequestBody("application/json; charset=utf-8".toMediaType()),
        getLangCode()
    )

    suspend fun confirmOtpCashOut(
        token: String,
        otpCode: String,
        requestId: String
    ) = walletService.confirmOtpCashOut(
        "Bearer $token",
        JSONObject().run {
            put("otp", otpCode)
            put("requestId", requestId)
        }.toString().toRequestBody("application/json; charset=utf-8".toMediaType()),
        getLangCode()
    )

    suspend fun confirmOtpTransfer(
        token: String,
        otpCode: String,
        requestId: String
    ) = walletService.confirmOtpTransfer(
        "Bearer $token",
        JSONObject().run {
            put("otp", otpCode)
            put("requestId", requestId)
        }.toString().toRequestBody("application/json; charset=utf-8".toMediaType()),
        getLangCode()
    )

    suspend fun confirmPassword(
        token: String,
        password: String
    ) = walletService.confirmPassword(
        "Bearer $token",
        JSONObject().apply {
            // The password is encrypted with the embedded public key before it is sent, and
            // newlines in the encoded result are stripped; if encryption yields null, org.json's
            // put with a null value leaves the "password" key out of the body.
            put("password", AppUtil.encryptWithPublicKey(password, "MIIBIjANBgkqhkiG9w0YIXSXPVCLPF1QLPSBUeNXQFED3jkmCOHoBo1lYWyuZvULaNVr+n1XkAlLKOBkkGNbMZJPUZsKO35y00A6DTpnxhgpc0kQZlG4dw70XTaMFCEyCyWjHQYHNc5aqXWtf1jyt4lPqaS8mXsPp0uSLNRhtFtoc9DHLaSn0hT1goHT1pIVGQkn5NyVmpsSNhS/lqo5MB/FXbdaBa4/5rB6+mo4kzylNdHCMOcFNLce81KMKMcSYKmFh1YY1ZuUajFc9r//qI0rEO7TUvR9pleGLRnl9s3soLepgYoiT/lUpBvPwXTCFgR5NVFZZDQ9Kgb8Mvu2wRBIfFjAZo1nAUBVa2kOE+XYspweI4qhNLNF1SNaovZCAuQHHNVN")?.replace("\n", ""))
        }.toString().toRequestBody("application/json; charset=utf-8".toMediaType()),
        getLangCode()
    )

    /**
     * Sends only the bearer token and language, with no request body.
     */
    suspend fun getAllBankList(
        token: String
    ) = walletService.getAllBankList(
        "Bearer $token",
        getLangCode()
    )

    /**
     * Sends no token; transfer type and amount are passed as strings exactly as given.
     */
    suspend fun getFee(
        transferType: String,
        amt: String
    ) = walletService.getFee(
        transferType,
        amt,
        getLangCode()
    )

    /**
     * Maps the stored language to the server's code: "en" becomes "EN", and any other value,
     * including null, becomes "VI".
     */
    fun getLangCode() = if (preference.getLanguage() == "en") "EN" else "VI"

    suspend fun getLimit(
        token: String,
        wallId: String
    ) = walletService.getLimit(
        "Bearer $token",
        wallId,
        getLangCode()
    )

    /**
     * Looks up an account holder's name without a token; the body carries account number, card
     * number and bank code.
     */
    suspend fun getNameUserTransfer(
        accountNumber: String,
        bankCode: String,
        cardNumber: String
    ) = walletService.getNameUserTransfer(
        JSONObject().apply {
            put("accountNumber", accountNumber)
            put("cardNumber", cardNumber)
            put("bankCode", bankCode)
        }.toString().toRequestBody("application/json; charset=utf-8".toMediaType()),
        getLangCode()
    )

    /**
     * Unlike the other calls, the language code is the first argument here, ahead of the rules
     * type.
     */
    suspend fun getRules(
        rulesType: String
    ) = walletService.getRules(
        getLangCode(),
        rulesType
    )

    suspend fun getUserBankList(
        token: String
    ) = walletService.getUserBankList(
        "Bearer $token",
        getLangCode()
    )

    /**
     * Looks up a user by phone number without a token.
     */
    suspend fun getUserByPhone(
        phone: String
    ) = walletService.getUserByPhone(
        phone,
        getLangCode()
    )

    suspend fun requestCashOut(
        token: String,
        data: WalletCashData
    ) = walletService.requestCashOut(
        "Bearer $token",
        JSONObject().run {
            put("amount", data.amount)
            put("fee", data.fee)
            // The !! throws NullPointerException when the card has no bankInfo, so the request is
            // never sent; the same holds in the other three cash methods.
            put("bankCode", data.card.bankInfo!!.binId)
            put("mobile", data.mobile)
            put("paymentDetails", data.detail)
            put("resourceID", data.resourceId)
            put("transferType", data.type.valueX)
            put("walletID", data.wallId)
        }.toString().toRequestBody("application/json; charset=utf-8".toMediaType()),
        getLangCode()
    )

    /**
     * Builds the same eight-key body as requestCashOut and sends it to the fast cash-out endpoint
     * instead.
     */
    suspend fun requestCashOutFast(
        token: String,
        data: WalletCashData
    ) = walletService.requestCashOutFast(
        "Bearer $token",
        JSONObject().run {
            put("amount", data.amount)
            put("fee", data.fee)
            put("bankCode", data.card.bankInfo!!.binId)
            put("mobile", data.mobile)
            put("paymentDetails", data.detail)
            put("resourceID", data.resourceId)
            put("transferType", data.type.valueX)
            put("walletID", data.wallId)
        }.toString().toRequestBody("application/json; charset=utf-8".toMediaType()),
        getLangCode()
    )

    /**
     * Cash-in OTP request with the same keys as the cash-out bodies; JSON key order has no effect
     * on the payload.
     */
    suspend fun requestOtpCashIn(
        token: String,
        data: WalletCashData
    ) = walletService.requestOtpCashIn(
        "Bearer $token",
        JSONObject().run {
            put("amount", data.amount)
            put("bankCode", data.card.bankInfo!!.binId)
            put("fee", data.fee)
            put("mobile", data.mobile)
            put("paymentDetails", data.detail)
            put("resourceID", data.resourceId)
            put("transferType", data.type.valueX)
            put("walletID", data.wallId)
        }.toString().toRequestBody("application/json; charset=utf-8".toMediaType()),
        getLangCode()
    )

    /**
     * Same body as requestOtpCashIn, sent to the fast cash-in endpoint.
     */
    suspend fun requestOtpCashInFast(
        token: String,
        data: WalletCashData
    ) = walletService.requestOtpCashInFast(
        "Bearer $token",
        JSONObject().run {
            put("amount", data.amount)
            put("bankCode", data.card.bankInfo!!.binId)
            put("fee", data.fee)
            put("mobile", data.mobile)
            put("paymentDetails", data.detail)
            put("resourceID", data.resourceId)
            put("transferType", data.type.valueX)
            put("walletID", data.wallId)
        }.toString().toRequestBody("application/json; charset=utf-8".toMediaType()),
        getLangCode()
    )

    /**
     * Copies every WalletTransferData field into the body, converting the source, destination and
     * transfer type values to their valueX form.
     */
    suspend fun requestTransfer(
        token: String,
        data: WalletTransferData
    ) = walletService.requestTransfer(
        "Bearer $token",
        JSONObject().run {
            put("amount", data.amount)
            put("bankCode", data.bankCode)
            put("description", data.description)
            put("destBankCode", data.destBankCode)
            put("destBranch", data.destBranch)
            put("destName", data.destName)
            put("destNumber", data.destNumber)
            put("destOthers", data.destOthers)
            put("destType", data.destType.valueX)
            put("fee", data.fee)
            put("srcCurrency", data.srcCurrency)
            put("srcName", data.srcName)
            put("srcNumber", data.srcNumber)
            put("srcType", data.srcType.getValueX())
            put("transactionOthers", data.transactionOthers)
            put("transferType", data.transferType.valueX)
        }.toString().toRequestBody("application/json; charset=utf-8".toMediaType()),
        getLangCode()
    )

    /**
     * Saves a contact with all seven fields sent as given in one JSON body, together with the
     * bearer token and language code.
     */
    suspend fun saveContact(
        token: String,
        accountNumber: String,
        avatar: String,
        bankCode: String,
        cardNumber: String,
        fullName: String,
        phoneNumber: String,
        type: String
    ) = walletService.saveContact(
        "Bearer $token",
        JSONObject().run {
            put("accountNumber", accountNumber)
            put("avatar", avatar)
            put("bankCode", bankCode)
            put("cardNumber", cardNumber)
            put("fullName", fullName)
            put("phoneNumber", phoneNumber)
            put("type", type)
        }.toString().toRequestBody("application/json; charset=utf-8".toMediaType()),
        getLangCode()
    )
}
