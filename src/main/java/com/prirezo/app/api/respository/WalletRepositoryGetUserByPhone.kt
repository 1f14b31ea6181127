/*
 * Adds a suspending user lookup that hands the wallet id unchanged to
 * walletRemoteDataSource.getUserByPhone.
 */
package com.prirezo.app.api.respository

suspend fun WalletRepository.getUserByPhoneRequest(walletId: String) = walletRemoteDataSource.getUserByPhone(walletId)
