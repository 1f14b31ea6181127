package com.prirezo.app.ui.wallet.transfer

import android.app.Application
import app.auth.SessionPreferences
import com.prirezo.app.api.NetworkResult
import com.prirezo.app.api.respository.WalletRepository
import com.prirezo.app.model.StateData
import com.prirezo.app.model.wallet.CashType
import com.prirezo.app.model.wallet.ContactModel
import com.prirezo.app.model.wallet.UserWallet
import com.prirezo.app.model.wallet.UserWalletContact
import com.prirezo.app.model.wallet.ListBankItemData
import com.prirezo.app.model.wallet.WalletTransferData
import app.wallet.deposit.BaseDepositViewModel
import app.wallet.deposit.SaveContactCoroutine
import com.prirezo.app.model.wallet.DestType
import com.prirezo.app.model.wallet.SavedContact
import livedata.StateLiveData

/**
 * Transfer flow on the deposit base. The fee code and the transaction code are both "FUND"; the
 * rules code is separate.
 */
class TransferWalletActivityViewModel(
    application: Application,
    walletRepository: WalletRepository,
    infoPref: SessionPreferences
) : BaseDepositViewModel<WalletTransferData>(application, walletRepository, infoPref) {

    var transferAmount: String? = null
    var transferCurrency: String? = null
    var transferNote: String? = null
    var transferFee: String? = null
    var transferRef: String? = null
    /** The receiver the transfer screens settled on. */
    var destMobile: String? = null
    var destName: String? = null
    var destCardNumber: String? = null
    var destBin: String? = null

    /** The transfer being confirmed (the activity's cashData). */
    val transferData: WalletTransferData? get() = cashData
    val updateTypeWallet get() = transferData

    override val rulesCode = "CA_Transfer"
    override val feeCode = "FUND"
    override val transactionCode = "FUND"

    /**
     * Initializers run in declaration order, so these loads start before the state holders
     * declared below are assigned.
     */
    init {
        loadRules()
        loadLimit()
        loadBankList()
    }

    val receiverState = StateLiveData<StateData>(null)
    val amountState = StateLiveData<StateData>(null)
    val noteState = StateLiveData<StateData>(null)
    val transferState = StateLiveData<StateData>(null)
    /**
     * The bank chosen in the bank list dialog for an account-number transfer (null: none yet). It
     * stays chosen: the account field's focus check and Continue read it later.
     */
    val selectedBank: StateLiveData<ListBankItemData> = object : StateLiveData<ListBankItemData>(null) {
        override fun setBothValues(value: ListBankItemData?) = setValue(value)
    }

    // Saved receivers of the current transfer type, shown by the saved-contact dialogs.
    var searchItem: List<UserWalletContact>? = null
    var cardContacts: List<UserWalletContact>?
        get() = searchItem
        set(value) { searchItem = value }

    // The receiver picked in a saved-contact dialog.
    val selectedContact = StateLiveData<UserWalletContact>(null)
    val filterLive get() = selectedContact

    // Request id of the OTP sent for this transfer.
    val searchFlightRootItem: String? get() = otpRequestId

    // The phone-book contact picked for a transfer to a phone number.
    val chosenContact = StateLiveData<ContactModel>(null)
    val contactResult get() = chosenContact

    val userContacts get() = walletContacts

    // The receiver kept as a contact after the transfer, when the user asked for it (isSubmitted)
    val shouldSaveContact get() = isSubmitted
    val saveContactState get() = contactState
    var savedContact: SavedContact? = null
    val accountNumber get() = transferData?.takeIf { it.destType == DestType.DEST_ACCOUNT }?.destNumber
    val cardNumber get() = transferData?.takeIf { it.destType == DestType.DEST_CARD }?.destNumber
    val bankCode get() = transferData?.destBankCode
    val fullName get() = destName
    val phoneNumber get() = destMobile
    fun checkCanRequest(logToken: Boolean) = validateAccessToken(logToken)
    suspend fun saveContact(accountNumber: String?, avatar: String?, bankCode: String?, cardNumber: String?, fullName: String?, phoneNumber: String?, type: String?) =
        SaveContactCoroutine.saveContact(this, accountNumber, avatar, bankCode, cardNumber, fullName, phoneNumber, type)

    override suspend fun handleWalletResult(result: NetworkResult<UserWallet, Any>) {
        when (result) {
            is NetworkResult.Success -> {
                val errorCode = result.data?.code
                val errorMessage = result.data?.message
                val tokenExpired = result.data?.tokenExpired

                // On an expired token, the stored wallet and contacts are left as they were and
                // cashState becomes Fail.
                if (checkTokenExpired(
                        errorCode,
                        errorMessage,
                        tokenExpired
                    )
                ) {
                    notifyMainDispatcher { cashState.value = StateData.Fail }
                    return
                }

                userWallet = result.data?.data
                walletContacts = result.data?.data?.contacts

                // A successful response with no wallet body still gives Fail. Only a non-success
                // result gives Error.
                notifyMainDispatcher {
                    cashState.value = when {
                        userWallet != null -> StateData.Ok
                        else -> StateData.Fail
                    }
                }
            }
            else -> {
                notifyMainDispatcher {
                    cashState.value = StateData.Error
                }
            }
        }
    }

    override suspend fun sendOtp(type: CashType) {
        // Cleared first so that error text from an earlier request is not read after this one.
        // cashData must be set before this call, or !! throws.
        otpErrorMessage = null
        walletRepository.requestTransfer(
            accessToken,
            cashData!!
        ).collect(RequestOtpCollector(this))
    }

    /**
     * Same as: not Loading and (not Ok, or no wallet, or isLogin). For example, Ok with a wallet
     * and isLogin false returns false, and Loading always returns false.
     */
    override fun handleCheckResult(isLogin: Boolean): Boolean {
        return when {
            cashState.value != StateData.Ok && cashState.value != StateData.Loading
                    || userWallet == null && cashState.value != StateData.Loading
                    || cashState.value != StateData.Loading && isLogin -> true
            else -> false
        }
    }

    override suspend fun confirmValuesOtp(otp: String) {
        pendingTransferCode = null

        // otpRequestId holds the requestId that RequestOtpCollector stored on a successful OTP
        // request. It must be set before confirming, or !! throws.
        walletRepository.confirmOtpTransfer(
            accessToken,
            otp,
            otpRequestId!!,
        ).collect(ConfirmOtpCollector(this))
    }
}
