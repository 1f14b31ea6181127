/*
 * Wraps each wallet endpoint of WalletRemoteDataSource in a cold Flow that emits exactly one
 * NetworkResult. Each method replaces null text arguments with empty strings and passes the remote
 * call to safeApiCall, inherited from BaseApiResponse, along with the class the response should be
 * parsed into. The upstream work is moved onto Dispatchers.IO. The data source is the only shared
 * state, so nothing is sent until a caller collects the returned flow, and every new collection
 * sends the request again.
 */
package com.prirezo.app.api.respository

import com.prirezo.app.api.BaseApiResponse
import com.prirezo.app.api.NetworkResult
import com.prirezo.app.api.source.WalletRemoteDataSource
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
import com.prirezo.app.model.wallet.WalletCashData
import com.prirezo.app.model.wallet.WalletCodePassConfirm
import com.prirezo.app.model.wallet.WalletFee
import com.prirezo.app.model.wallet.WalletPhoneRequest
import com.prirezo.app.model.wallet.WalletRules
import com.prirezo.app.model.wallet.WalletTransferData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Keeps no cache or session of its own, so the access token must be supplied on every call that
 * needs one.
 */
class WalletRepository(val walletRemoteDataSource: WalletRemoteDataSource) :
    BaseApiResponse() {

    /**
     * Building the flow does no network work. The request starts at collection, and
     * flowOn(Dispatchers.IO) runs the emit block on the IO pool while the collector stays on its
     * own dispatcher.
     */
    suspend fun getAllBankList(accessToken: String?): Flow<NetworkResult<ListBankItem, Any>> {
        return flow {
            // A null accessToken becomes "" through orEmpty, so a missing token is still sent to
            // the server instead of being rejected here.
            emit(safeApiCall(ListBankItem::class.java) { walletRemoteDataSource.getAllBankList(accessToken.orEmpty()) })
        }.flowOn(Dispatchers.IO)

    }


    suspend fun getUserBankList(accessToken: String?): Flow<NetworkResult<UserWallet, Any>> {
        return flow {
            emit(safeApiCall(UserWallet::class.java) { walletRemoteDataSource.getUserBankList(accessToken.orEmpty()) })
        }.flowOn(Dispatchers.IO)

    }


    /**
     * Needs no access token, only the code and codeType pair, each defaulted to "" when null.
     */
    suspend fun getFee(code: String?, codeType: String?): Flow<NetworkResult<WalletFee, Any>> {
        return flow {
            emit(safeApiCall(WalletFee::class.java) { walletRemoteDataSource.getFee(code.orEmpty(), codeType.orEmpty()) })
        }.flowOn(Dispatchers.IO)

    }

    /**
     * The response is parsed into OtpConfirmCashIn, the same success type confirmOtpCashIn uses,
     * so callers can handle both confirmations alike.
     */
    suspend fun confirmOtpTransfer(accessToken: String?,otp:String?,requestId:String?): Flow<NetworkResult<OtpConfirmCashIn, Any>> {
        return flow {
            emit(safeApiCall(OtpConfirmCashIn::class.java) { walletRemoteDataSource.confirmOtpTransfer(accessToken.orEmpty(), otp.orEmpty(), requestId.orEmpty()) })
        }.flowOn(Dispatchers.IO)

    }

    suspend fun requestTransfer(accessToken: String?,data:WalletTransferData?): Flow<NetworkResult<OtpRequestTransfer, Any>> {
        return flow {
            // A null data is not defaulted like the strings are: requireNotNull throws
            // IllegalArgumentException when the call block runs during collection.
            emit(safeApiCall(OtpRequestTransfer::class.java) { walletRemoteDataSource.requestTransfer(accessToken.orEmpty(), requireNotNull(data)) })
        }.flowOn(Dispatchers.IO)

    }


    /**
     * Sends all three identifiers even when only one is known; for example, with a null cardNumber
     * the call still goes out with accNumber, bankCode and "".
     */
    suspend fun getNameUserTransfer(accNumber:String?,bankCode:String?,cardNumber:String?): Flow<NetworkResult<NameUserTransfer, Any>> {
        return flow {
            emit(safeApiCall(NameUserTransfer::class.java) { walletRemoteDataSource.getNameUserTransfer(accNumber.orEmpty(), bankCode.orEmpty(), cardNumber.orEmpty()) })
        }.flowOn(Dispatchers.IO)

    }


    suspend fun requestCashOut(accessToken: String?,data:WalletCashData?): Flow<NetworkResult<OtpRequestCashOut, Any>> {
        return flow {
            emit(safeApiCall(OtpRequestCashOut::class.java) { walletRemoteDataSource.requestCashOut(accessToken.orEmpty(), requireNotNull(data)) })
        }.flowOn(Dispatchers.IO)

    }


    /**
     * The explicit type arguments make the error side OtpRequestCashIn as well, so a failed result
     * carries the same model as a successful one.
     */
    suspend fun requestOtpCashIn(accessToken: String?,data:WalletCashData?): Flow<NetworkResult<OtpRequestCashIn, OtpRequestCashIn>> {
        return flow {
            emit(safeApiCall<OtpRequestCashIn, OtpRequestCashIn>(OtpRequestCashIn::class.java) { walletRemoteDataSource.requestOtpCashIn(accessToken.orEmpty(), requireNotNull(data)) })
        }.flowOn(Dispatchers.IO)

    }


    suspend fun confirmOtpCashIn(accessToken: String?,otp:String?,requestId:String?): Flow<NetworkResult<OtpConfirmCashIn, Any>> {
        return flow {
            emit(safeApiCall(OtpConfirmCashIn::class.java) { walletRemoteDataSource.confirmOtpCashIn(accessToken.orEmpty(), otp.orEmpty(), requestId.orEmpty()) })
        }.flowOn(Dispatchers.IO)

    }


    suspend fun confirmOtpCashOut(accessToken: String?,otp:String?,requestId:String?): Flow<NetworkResult<OtpConfirmCashOut, Any>> {
        return flow {
            emit(safeApiCall(OtpConfirmCashOut::class.java) { walletRemoteDataSource.confirmOtpCashOut(accessToken.orEmpty(), otp.orEmpty(), requestId.orEmpty()) })
        }.flowOn(Dispatchers.IO)

    }


    /**
     * The second class argument gives the failure body type, OtpRequestCashIn. It differs from the
     * success type OtpRequestCashInFast and matches the flow's second type parameter.
     */
    suspend fun requestOtpCashInFast(accessToken: String?,data:WalletCashData?): Flow<NetworkResult<OtpRequestCashInFast, OtpRequestCashIn>> {
        return flow {
            emit(safeApiCall(OtpRequestCashInFast::class.java, OtpRequestCashIn::class.java) { walletRemoteDataSource.requestOtpCashInFast(accessToken.orEmpty(), requireNotNull(data)) })
        }.flowOn(Dispatchers.IO)

    }

    /**
     * Forwards to the data source's requestCashOutFast. Success and failure are both parsed as
     * OtpRequestCashOut.
     */
    suspend fun requestOtpCashOutFast(accessToken: String?,data:WalletCashData?): Flow<NetworkResult<OtpRequestCashOut, OtpRequestCashOut>> {
        return flow {
            emit(safeApiCall(OtpRequestCashOut::class.java, OtpRequestCashOut::class.java) { walletRemoteDataSource.requestCashOutFast(accessToken.orEmpty(), requireNotNull(data)) })
        }.flowOn(Dispatchers.IO)

    }

    /**
     * Every one of the eight strings is defaulted to "", so fields that do not apply to a
     * contact's type are still sent, as empty values.
     */
    suspend fun saveContact(accessToken: String?, accountNumber:String?, avatar:String?, bankCode:String?, cardNumber:String?, fullName:String?, phoneNumber:String?, type:String?): Flow<NetworkResult<SavedContact, Any>> {
        return flow {
            emit(safeApiCall(SavedContact::class.java) { walletRemoteDataSource.saveContact(accessToken.orEmpty(), accountNumber.orEmpty(), avatar.orEmpty(), bankCode.orEmpty(), cardNumber.orEmpty(), fullName.orEmpty(), phoneNumber.orEmpty(), type.orEmpty()) })
        }.flowOn(Dispatchers.IO)

    }
    /**
     * amount is a non-null Long and is passed through unchanged; only the token and transitionCode
     * are defaulted.
     */
    suspend fun checkLimit(accessToken: String?,amount:Long,transitionCode:String?): Flow<NetworkResult<CheckLimit, Any>> {
        return flow {
            emit(safeApiCall(CheckLimit::class.java) { walletRemoteDataSource.checkLimit(accessToken.orEmpty(), amount, transitionCode.orEmpty()) })
        }.flowOn(Dispatchers.IO)

    }

    /**
     * A null pass is sent as "" and is not refused locally, so any verdict on it comes only from
     * the server's WalletCodePassConfirm response.
     */
    suspend fun confirmPassword(accessToken: String?,pass:String?): Flow<NetworkResult<WalletCodePassConfirm, Any>> {
        return flow {
            emit(safeApiCall(WalletCodePassConfirm::class.java) { walletRemoteDataSource.confirmPassword(accessToken.orEmpty(), pass.orEmpty()) })
        }.flowOn(Dispatchers.IO)

    }

    /**
     * Takes no access token; kind alone selects which rules are fetched.
     */
    suspend fun getRules(kind:String?): Flow<NetworkResult<WalletRules, Any>> {
        return flow {
            emit(safeApiCall(WalletRules::class.java) { walletRemoteDataSource.getRules(kind.orEmpty()) })
        }.flowOn(Dispatchers.IO)

    }
    /**
     * The token parameter is named token here rather than accessToken, but it is defaulted and
     * forwarded the same way.
     */
    suspend fun getLimit(token: String?,code:String?): Flow<NetworkResult<ListLimitItem, Any>> {
        return flow {
            emit(safeApiCall(ListLimitItem::class.java) { walletRemoteDataSource.getLimit(token.orEmpty(), code.orEmpty()) })
        }.flowOn(Dispatchers.IO)

    }

    /**
     * The lookup key is walletId, passed without a token and sent as "" when null.
     */
    suspend fun getUserByPhone(walletId:String?): Flow<NetworkResult<WalletPhoneRequest, Any>> {
        return flow {
            emit(safeApiCall(WalletPhoneRequest::class.java) { walletRemoteDataSource.getUserByPhone(walletId.orEmpty()) })
        }.flowOn(Dispatchers.IO)

    }




}
