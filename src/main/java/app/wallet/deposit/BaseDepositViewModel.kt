/*
 * An abstract deposit view model that loads wallet rules, fees, transaction limits and the bank
 * list from WalletRepository. Each loader first checks a cached field and its StateLiveData, sets
 * the state to Loading on the calling thread, then collects the repository flow in a
 * Dispatchers.IO coroutine. Results are stored in fields from the IO thread. The state is then
 * posted through notifyMainDispatcher: Ok, Fail (empty, incomplete or expired-token reply) or
 * Error (non-success or null body). Subclasses supply the rules, fee and transaction codes and the
 * OTP, wallet and check handling, and OTP, wallet and limit work is handed to GetWalletDataAction
 * and CheckLimitAction with this view model.
 */
package app.wallet.deposit

import android.app.Application
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.auth.SessionPreferences
import app.ui.common2.WalletViewModel
import livedata.StateLiveData
import com.prirezo.app.api.NetworkResult
import com.prirezo.app.api.respository.WalletRepository
import com.prirezo.app.model.StateData
import com.prirezo.app.model.wallet.CashType
import com.prirezo.app.model.wallet.ListBankItemData
import com.prirezo.app.model.wallet.ListLimitItemData
import com.prirezo.app.model.wallet.UserWallet
import com.prirezo.app.model.wallet.UserWalletContact
import com.prirezo.app.model.wallet.UserWalletData
import com.prirezo.app.model.wallet.WalletFeeDataX
import com.prirezo.app.model.wallet.WalletRulesDataX
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * DataCash is the subclass's cash payload type, held in cashData and lastCash and cleared by
 * resetCash.
 */
abstract class BaseDepositViewModel<DataCash>(
	application: Application,
	walletRepository: WalletRepository,
	infoPref: SessionPreferences
) : WalletViewModel(application, walletRepository, infoPref){

	var lastCash: DataCash? = null
	var cashPending = false
	/**
	 * Passed to handleCheckResult by loadWallet to decide whether the wallet is fetched.
	 */
	var isRequestPending = false
	var cashData: DataCash? = null
	var currentStep = -1

	//kiểm tra nhu cầu
	val checkingFlag = StateLiveData(false)
	var isSubmitted = false

	val cashState = StateLiveData(StateData.None)

	//OTP
	var otpRequestCount = 0

	var userWallet: UserWalletData? = null
	var walletContacts: List<UserWalletContact>? = null
	var recentContacts: List<UserWalletContact>? = null

	/**
	 * requestOtp sets this to Loading and starts a new send only while it is not already Loading.
	 */
	val otpState = StateLiveData(StateData.None, StateData.None)
	var otpErrorMessage: String? = null
	var otpRequestId: String? = null
	/**
	 * Holds the coroutine launched by requestOtp that runs sendOtp.
	 */
	var otpJob: Job? = null

	/**
	 * Once set, loadRules returns at once, so rules are fetched at most once per successful load.
	 */
	var walletRules: WalletRulesDataX? = null
	val rulesState = StateLiveData(StateData.None, StateData.None)

	/**
	 * calculateFee picks inhouseFee for CashType.INHOUSE and fastFee for any other type; loadFee
	 * refetches while either is null.
	 */
	var inhouseFee: WalletFeeDataX? = null
	var fastFee: WalletFeeDataX? = null

	val feeState = StateLiveData(StateData.None, StateData.None)
	var feeRequestCount = 0

	/**
	 * Holds only the limits matching transactionCode; it is set back to null when min or max is
	 * missing, so loadLimit can run again.
	 */
	var limitItems: List<ListLimitItemData>? = null
	val limitState = StateLiveData(StateData.None, StateData.None)
	var limitRequestCount = 0

	var bankList: List<ListBankItemData>? = null
	val bankListState = StateLiveData(StateData.None, StateData.None)
	var banksRequestCount = 0

	val walletState = StateLiveData(StateData.None, StateData.None)

	var pendingTransferCode: String? = null
	/**
	 * Reset to null by checkLimit before each check.
	 */
	var limitErrorCode: String? = null

	val checkLimitState = StateLiveData(StateData.None, StateData.None)
	val contactState = StateLiveData(StateData.None, StateData.None)

	/**
	 * -999 marks a bound not yet received; loadLimit reports Fail while either bound still has
	 * this value.
	 */
	var minAmount: Long = -999
	var maxAmount: Long = -999

	abstract val rulesCode: String
	abstract val feeCode: String
	abstract val transactionCode: String

	abstract suspend fun handleWalletResult(result: NetworkResult<UserWallet, Any>)
	abstract suspend fun sendOtp(type: CashType)
	/**
	 * loadWallet calls this with isRequestPending and fetches the wallet only when it returns
	 * true.
	 */
	abstract fun handleCheckResult(result: Boolean): Boolean
	abstract suspend fun confirmValuesOtp(transitionCode: String)
	/**
	 * Does nothing when rules are cached or a load is already in progress.
	 */
	fun loadRules() {
		if (walletRules != null) return

		if (rulesState.value != StateData.Loading) {
			Log.d(tag, "rules get start: code = $rulesCode")
			rulesState.value = StateData.Loading

			viewModelScope.launch(Dispatchers.IO) {
				walletRepository.getRules(rulesCode).collect {
					when (it){
						is NetworkResult.Success ->{


						}

						else ->{
							Log.e(tag, "rules get error: ${it.message}")
							notifyMainDispatcher { rulesState.value = StateData.Error }
							// return@collect ends handling of this emission only; the flow keeps
							// being collected.
							return@collect
						}
					}
					// A Success result has an empty branch above, so it falls through to these
					// null and empty checks.
					if(it.data == null){
						Log.e(tag, " rules get error: null")
						notifyMainDispatcher { rulesState.value = StateData.Error }
					} else{
						val data = it.data?.walletRulesData?.data
						if(!data.isNullOrEmpty()){
							// Only the first rules entry is kept; any others are dropped.
							walletRules = data.firstOrNull()
							notifyMainDispatcher { rulesState.value = StateData.Ok }
						}else{
							Log.e(tag, "rules get fail: empty")
							notifyMainDispatcher { rulesState.value = StateData.Fail }
						}
					}

				}
			}
		}
	}
	fun resetCash(){
		cashData = null
		if (lastCash != null) lastCash = null
	}

	/** Clears the finished operation's cash data (result screens, on leaving). */
	fun clearDepositState() = resetCash()
	/**
	 * Clears only cashData and lastCash; inhouseFee and fastFee are left as they are.
	 */
	fun clearFeeState() = resetCash()

	fun requestOtp(type: CashType){
		// Cleared on every call, even when the token check or a null cashData stops the request.
		otpRequestId = null
		if (validateAccessToken(false)) {
			if (cashData == null) {
				Log.e(tag, "mCashData null")
			} else if (otpState.value != StateData.Loading) {
				otpState.value = StateData.Loading
				otpJob = viewModelScope.launch(Dispatchers.IO) {
					Log.d(tag, "request otp bundle = $cashData")
					sendOtp(type)
				}
			}
		}
	}

	/**
	 * Returns true and loads only on the first call; for example, the count goes from 0 to 1 and
	 * loads, and any later call returns false without loading.
	 */
	fun requestFeeOnce(transactionCode: String?): Boolean {
		return if (feeRequestCount < 1) {
			feeRequestCount++
			loadFee(transactionCode)
			true
		} else false
	}

	fun requestLimitOnce(): Boolean {
		return if (limitRequestCount < 1) {
			limitRequestCount++
			loadLimit()
			true
		} else false
	}

	/**
	 * Loads wallet data through GetWalletDataAction, not an OTP send. The counter rises even when
	 * validateAccessToken fails, so later calls still return false.
	 */
	fun requestOtpOnce(): Boolean {
		return if (otpRequestCount < 1) {
			otpRequestCount++
			if (validateAccessToken(true)) {
				viewModelScope.launch(Dispatchers.IO) {
					GetWalletDataAction(this@BaseDepositViewModel).execute()
				}
			}
			true
		} else false
	}
	/** Loads the user's wallet when handleCheckResult finds it missing or marked pending (isRequestPending). */
	fun loadWallet() {
		// handleCheckResult is evaluated first; the token is validated only when it returns true.
		if (handleCheckResult(isRequestPending) && validateAccessToken(true)) {
			viewModelScope.launch(Dispatchers.IO) {
				GetWalletDataAction(this@BaseDepositViewModel).execute()
			}
		}
	}

	/**
	 * transitionCode is only logged; CheckLimitAction receives just the view model and amount.
	 */
	fun checkLimit(transitionCode: String, amount: Long){
		if (checkLimitState.value != StateData.Loading){
			if (validateAccessToken(false)){
				Log.d(tag, "check limit start: amount = $amount - $transitionCode")
				checkLimitState.value = StateData.Loading
				limitErrorCode = null
				viewModelScope.launch(Dispatchers.IO) {
					CheckLimitAction(this@BaseDepositViewModel, amount).execute()
				}
			}
		}
	}

	fun loadLimit() {
		if (limitItems.isNullOrEmpty()){
			if (limitState.value != StateData.Loading){
				if (validateAccessToken(false)){
					Log.d(tag, "limit get start: transactionCode = $transactionCode")
					limitState.value = StateData.Loading
					viewModelScope.launch(Dispatchers.IO) {
						walletRepository.getLimit(accessToken,transactionCode).collect{
							when(it){
								is NetworkResult.Success -> {
									// An expired token ends this emission with Fail before any
									// limits are read.
									if (checkTokenExpired(it.data?.code,it.data?.message,it.data?.tokenExpired)) {
										notifyMainDispatcher { limitState.value = StateData.Fail }
										return@collect
									}

								}

								else ->{
									Log.e(tag, "limit get error: ${it.message}")
									notifyMainDispatcher { limitState.value = StateData.Error }
									return@collect
								}
							}
							if (it.data == null){
								Log.e(tag,"limit get error: null")
								notifyMainDispatcher { limitState.value = StateData.Error }
							} else{
								val data = it.data?.data
								if (!data.isNullOrEmpty()){
									// Keeps only the entries for this subclass's transactionCode;
									// an empty filtered list leaves both bounds at -999 on a first
									// load, giving Fail.
									val limits = data.filter {
										it.transactionCode == transactionCode
									}
									limitItems = limits
									limits.forEach {
										// For example, MAX_AMOUNT_TRANSACTION 5000000 and
										// MIN_AMOUNT_TRANSACTION 10000 set maxAmount and minAmount
										// and post Ok. A null amount stores -999. Other target
										// codes are ignored.
										when(it.targetCode) {
											"MAX_AMOUNT_TRANSACTION" -> {
												maxAmount = it.amount?.toLong() ?: -999
											}

											"MIN_AMOUNT_TRANSACTION" -> {
												minAmount = it.amount?.toLong() ?: -999
											}
										}
									}
									if (minAmount == -999L || maxAmount == -999L){
										Log.e(tag,"limit get fail: missing data")
										limitItems = null
										notifyMainDispatcher { limitState.value = StateData.Fail }

									} else {
										notifyMainDispatcher { limitState.value = StateData.Ok }
									}

								}else{
									Log.e(tag, "limit get fail: empty")
									notifyMainDispatcher { limitState.value = StateData.Fail }
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Fetches only while bankList is empty and no load is in progress.
	 */
	fun loadBankList() {
		if (bankList.isNullOrEmpty()){
			if (bankListState.value != StateData.Loading){
				if (validateAccessToken(false)){
					bankListState.value = StateData.Loading
					viewModelScope.launch(Dispatchers.IO) {
						walletRepository.getAllBankList(accessToken).collect{
							when(it){
								is NetworkResult.Success -> {
									if (it.data != null){
										if (checkTokenExpired(it.data?.code,it.data?.message,it.data?.tokenExpired)) {
											notifyMainDispatcher { bankListState.value = StateData.Fail }
											return@collect
										}
									} else{
										Log.e(tag,"listbank get error: null")
										notifyMainDispatcher { bankListState.value = StateData.Error }
										return@collect
									}
								}
								else-> {
									Log.e(tag,"listbank get error: ${it.message}")
									notifyMainDispatcher { bankListState.value = StateData.Error }
									return@collect
								}


							}
							// Sorted by shortName; compareValues puts null names before non-null
							// ones.
							val banks = it.data?.data?.sortedWith {
									o1, o2 -> compareValues(o1.shortName, o2.shortName)
								//So sánh string
							}
							bankList = banks
							if (!banks.isNullOrEmpty()){
								notifyMainDispatcher { bankListState.value = StateData.Ok }
							}else{
								Log.e(tag, "listbank get fail: empty")
								// Reset to null so that a later loadBankList call fetches again.
								bankList = null
								notifyMainDispatcher { bankListState.value = StateData.Fail }
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Returns -1 when the fee for the type is not loaded and 0 when isFee is not true. Otherwise
	 * it returns staticFee plus amount times perFree divided by 100, multiplied first and
	 * truncated. For example, staticFee 1100, perFree 1 and amount 500000 give 1100 + 5000 = 6100.
	 */
	fun calculateFee(amount: Long, cashType: CashType): Long {
		val fee = if (cashType == CashType.INHOUSE) inhouseFee else fastFee
		return if (fee == null) -1 else if (fee.isFee == true){
			fee.staticFee!!.toLong() + (amount * (fee.perFree!!.toLong())/100)
		} else 0
	}

	/**
	 * Runs only while either fee is missing. Both fees are cleared first, so a partial earlier
	 * result is replaced by this load.
	 */
	fun loadFee(transactionCode: String? = null){
		if (inhouseFee == null || fastFee == null){
			if (feeState.value != StateData.Loading){
				inhouseFee = null
				fastFee = null
				Log.d(tag, "fee get start: transactionCode = $feeCode - $transactionCode")
				feeState.value = StateData.Loading
				viewModelScope.launch(Dispatchers.IO) {
					walletRepository.getFee(feeCode, transactionCode).collect{
						when(it)  {
							is NetworkResult.Success -> {
								if(it.data == null){
									Log.e(tag, "fee get error: null")
									notifyMainDispatcher { feeState.value = StateData.Error }
									return@collect
								}else{
									val data = it.data?.data?.data
									if (!data.isNullOrEmpty()){
										data.forEach {
											// Entries are matched on transactionType.code against
											// CashType.valueX; unknown codes are skipped, and a
											// later duplicate overwrites an earlier one.
											when(it?.transactionType?.code) {
												CashType.INHOUSE.valueX -> {
													inhouseFee = it
												}
												CashType.FAST.valueX -> {
													fastFee = it
												}
											}
										}
										// Ok needs only one of the two fees, so calculateFee can
										// still return -1 for the other type.
										if (inhouseFee != null || fastFee != null){
											notifyMainDispatcher { feeState.value = StateData.Ok }
										}else{
											notifyMainDispatcher { feeState.value = StateData.Fail }	
										}
										
									}else{
										Log.e(tag, "fee get fail: empty")
										inhouseFee = null
										fastFee = null
										notifyMainDispatcher { feeState.value = StateData.Fail }
									}
								}
							}
							else -> {
								Log.e(tag, "fee get error: ${it.message}")
								notifyMainDispatcher { feeState.value = StateData.Error }
								return@collect
							}
						}
					}
				}
			}
		}
	}
}
