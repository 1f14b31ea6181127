/*
 * Forwards a transfer's access token and WalletTransferData bundle to
 * walletRemoteDataSource.requestTransfer, returning its result directly.
 */
package com.prirezo.app.api.respository

import com.prirezo.app.model.wallet.WalletTransferData

suspend fun WalletRepository.requestTransferRequest(accessToken: String, bundle: WalletTransferData) =
    walletRemoteDataSource.requestTransfer(accessToken, bundle)
