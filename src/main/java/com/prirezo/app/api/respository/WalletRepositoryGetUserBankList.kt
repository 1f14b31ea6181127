/*
 * Adds a suspending bank-list lookup to WalletRepository that passes the access token straight to
 * walletRemoteDataSource.
 */
package com.prirezo.app.api.respository

suspend fun WalletRepository.getUserBankListRequest(accessToken: String) = walletRemoteDataSource.getUserBankList(accessToken)
