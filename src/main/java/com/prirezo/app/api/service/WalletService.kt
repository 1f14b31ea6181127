/*
 * Declares Retrofit suspend calls for the wallet: account lookup, bank and limit lists, fees,
 * rules, recipient name lookup, password check, limit check, and the OTP request and confirm steps
 * for cash-in, transfer and cash-out. Cash-in pairs cashin/request with cashin/confirm, transfer
 * pairs fund/request with fund/confirm, and cash-out pairs cashout/request with cashout/confirm.
 * Each confirm path matches its request path by name, though nothing here enforces the order.
 * Every call sends language_code. Each bearerToken is nullable, and Retrofit drops the
 * Authorization header when it is null.
 */
package com.prirezo.app.api.service

import com.prirezo.app.model.wallet.CheckLimit
import com.prirezo.app.model.wallet.ListBankItem
import com.prirezo.app.model.wallet.ListLimitItem
import com.prirezo.app.model.wallet.NameUserTransfer
import com.prirezo.app.model.wallet.OtpConfirmCashIn
import com.prirezo.app.model.wallet.OtpConfirmCashOut
import com.prirezo.app.model.wallet.OtpRequestCashIn
import com.prirezo.app.model.wallet.OtpRequestCashInFast
import com.prirezo.app.model.wallet.OtpRequestCashOut
import com.prirezo.app.model.wallet.OtpRequestTransfer
import com.prirezo.app.model.wallet.SavedContact
import com.prirezo.app.model.wallet.UserWallet
import com.prirezo.app.model.wallet.WalletCodePassConfirm
import com.prirezo.app.model.wallet.WalletFee
import com.prirezo.app.model.wallet.WalletPhoneRequest
import com.prirezo.app.model.wallet.WalletRules
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface WalletService {

    /**
     * Looks up a wallet by walletId with no Authorization header. getFee, getRules and
     * getNameUserTransfer also send none.
     */
    @GET("wallet-service/api/v1/wallet/check/info")
    suspend fun getUserByPhone(@Query("walletId") walletID: String, @Query("language_code") languageCode: String): Response<WalletPhoneRequest>

    @GET("wallet-service/api/v1/bank/fund/list")
    suspend fun getAllBankList(@Header("Authorization") bearerToken: String?, @Query("language_code") languageCode: String): Response<ListBankItem>

    /**
     * transaction_code selects the limit list and is required, with no default.
     */
    @GET("wallet-service/api/v1/limit/list")
    suspend fun getLimit(@Header("Authorization") bearerToken: String?, @Query("transaction_code") transactionCode: String, @Query("language_code") languageCode: String): Response<ListLimitItem>

    /**
     * Needs both transaction_code and payment_type_code. The queries are appended in parameter
     * order, for example ...?transaction_code=A&payment_type_code=B&language_code=en.
     */
    @GET("wallet-service/api/v1/fee/list")
    suspend fun getFee(@Query("transaction_code") transactionCode: String,@Query("payment_type_code") paymentTypeCode: String, @Query("language_code") languageCode: String): Response<WalletFee>

    @GET("wallet-service/api/v1/wallet/user")
    suspend fun getUserBankList(@Header("Authorization") bearerToken: String?, @Query("language_code") languageCode: String): Response<UserWallet>

    /**
     * Calls news-service rather than wallet-service. kind and status have fixed defaults that the
     * caller can override.
     */
    @GET("news-service/api/v1/term-condition/list")
    suspend fun getRules(@Query("language_code") languageCode: String,@Query("kind") kind: String = "BBC_Purchase_Qualifying",@Query("status") status: String = "ACTIVE"): Response<WalletRules>

    /**
     * The body is posted unchanged and language_code travels as a query, so the parameter order in
     * the signature does not change the request.
     */
    @POST("wallet-service/api/v1/wallet/query/name")
    suspend fun getNameUserTransfer(@Body body: RequestBody,@Query("language_code") languageCode: String ): Response<NameUserTransfer>

    /**
     * Calls user-service, not wallet-service, and posts a body the caller builds.
     */
    @POST("user-service/api/v1/user/verify-password")
    suspend fun confirmPassword(
        @Header("Authorization") bearerToken: String?,
        @Body body: RequestBody,
        @Query("language_code") languageCode: String
    ): Response<WalletCodePassConfirm>

    @POST("wallet-service/api/v1/limit/check")
    suspend fun checkLimit(
        @Header("Authorization") bearerToken: String?,
        @Body wallet: RequestBody,
        @Query("language_code") languageCode: String
    ): Response<CheckLimit>

    /**
     * requestOtpCashIn and requestOtpCashInFast post the same arguments to the same path. They
     * differ only in the model the reply is parsed into, OtpRequestCashIn or OtpRequestCashInFast.
     */
    @POST("wallet-service/api/v1/wallet/cashin/request")
    suspend fun requestOtpCashIn(
        @Header("Authorization") bearerToken: String?,
        @Body wallet: RequestBody,
        @Query("language_code") languageCode: String
    ): Response<OtpRequestCashIn>

    @POST("wallet-service/api/v1/wallet/cashin/request")
    suspend fun requestOtpCashInFast(
        @Header("Authorization") bearerToken: String?,
        @Body wallet: RequestBody,
        @Query("language_code") languageCode: String
    ): Response<OtpRequestCashInFast>

    @POST("wallet-service/api/v1/wallet/cashin/confirm")
    suspend fun confirmOtpCashIn(
        @Header("Authorization") bearerToken: String?,
        @Body wallet: RequestBody,
        @Query("language_code") languageCode: String
    ): Response<OtpConfirmCashIn>

    @POST("wallet-service/api/v1/wallet/fund/request")
    suspend fun requestTransfer(
        @Header("Authorization") bearerToken: String?,
        @Body wallet: RequestBody,
        @Query("language_code") languageCode: String
    ): Response<OtpRequestTransfer>

    /**
     * requestCashOut and requestCashOutFast match in path, arguments and reply type,
     * OtpRequestCashOut; only the method name differs.
     */
    @POST("wallet-service/api/v1/wallet/cashout/request")
    suspend fun requestCashOut(
        @Header("Authorization") bearerToken: String?,
        @Body wallet: RequestBody,
        @Query("language_code") languageCode: String
    ): Response<OtpRequestCashOut>

    @POST("wallet-service/api/v1/wallet/cashout/request")
    suspend fun requestCashOutFast(
        @Header("Authorization") bearerToken: String?,
        @Body wallet: RequestBody,
        @Query("language_code") languageCode: String
    ): Response<OtpRequestCashOut>

    /**
     * Posts a caller-built body to wallet/contacts with the same token and language code as the
     * other authorised calls.
     */
    @POST("wallet-service/api/v1/wallet/contacts")
    suspend fun saveContact(@Header("Authorization") bearerToken: String?,@Body body: RequestBody,@Query("language_code") languageCode: String): Response<SavedContact>

    @POST("wallet-service/api/v1/wallet/cashout/confirm")
    suspend fun confirmOtpCashOut(
        @Header("Authorization") bearerToken: String?,
        @Body wallet: RequestBody,
        @Query("language_code") languageCode: String
    ): Response<OtpConfirmCashOut>

    /**
     * Confirms the fund/request step and parses the reply with OtpConfirmCashIn, the same model
     * that confirmOtpCashIn uses.
     */
    @POST("wallet-service/api/v1/wallet/fund/confirm")
    suspend fun confirmOtpTransfer(
        @Header("Authorization") bearerToken: String?,
        @Body wallet: RequestBody,
        @Query("language_code") languageCode: String
    ): Response<OtpConfirmCashIn>


}
