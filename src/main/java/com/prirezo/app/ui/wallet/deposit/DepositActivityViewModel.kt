/*
 * Configures the cash-in flow: it supplies the rules, transaction and fee codes to
 * WalletViewModel, loads rules and limits on creation, and runs the OTP steps. sendOtp requests an
 * OTP by the in-house or the fast route, and confirmValuesOtp confirms it. Each step hands its
 * flow to a collector that updates the view model.
 */
package com.prirezo.app.ui.wallet.deposit

import android.app.Application
import com.prirezo.app.api.respository.WalletRepository
import com.prirezo.app.model.wallet.CashType
import com.prirezo.app.model.wallet.WalletCashData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.wallet.deposit2.OtpCashInFastCollector
import app.wallet.deposit2.RequestOtpCashInCollector
import app.auth.SessionPreferences
import wallet.WalletViewModel
import javax.inject.Inject

@HiltViewModel
class DepositActivityViewModel @Inject constructor(application: Application, walletRepository: WalletRepository, infoPref: SessionPreferences)
    : WalletViewModel<WalletCashData>(application, walletRepository, infoPref) {
    //region wallet rules code
    private val screenName = "CA_CashIn"
    private val transactionType = "CASHIN"
    private val trackingType = "CASHIN"
    init {
        // Kotlin runs initializers and init blocks in textual order, so the code fields above are
        // already set when these loads run.
        loadRules()
        loadLimit()
    }

    override val rulesCode: String get() {
        return screenName
    }

    /**
     * The transaction code and the fee code currently hold the same value, CASHIN.
     */
    override val transactionCode: String get() {
        return transactionType
    }

    override val feeCode: String get() {
        return trackingType
    }
    //endregion
    override suspend fun sendOtp(type: CashType) {
        // Clearing both first keeps a message from an earlier attempt from carrying over into this
        // one.
        otpErrorMessage = null
        lastMessage = null
        when(type) {
            // Every CashType other than INHOUSE takes the fast route.
            CashType.INHOUSE -> requestOtpCashIn()
            else -> requestOtpCashInFast()
        }
    }

    private suspend fun requestOtpCashInFast() {
        val token = accessToken
        // A null cashData throws here before any request is made.
        val flow = walletRepository.requestOtpCashInFast(token, cashData!!)
        flow.collect(OtpCashInFastCollector(this))
    }

    private suspend fun requestOtpCashIn() {
        val token = accessToken
        val flow = walletRepository.requestOtpCashIn(token, cashData!!)
        flow.collect(RequestOtpCashInCollector(this))
    }

    override suspend fun confirmValuesOtp(otp: String) {
        val token = accessToken
        // otpRequestId must already be set by an earlier step, or the !! throws before any request
        // is made.
        val flow = walletRepository.confirmOtpCashIn(token, otp, otpRequestId!!)
        // collect suspends until the flow completes, passing each emission to ConfirmOtpCollector.
        flow.collect(ConfirmOtpCollector(this))
    }
}
