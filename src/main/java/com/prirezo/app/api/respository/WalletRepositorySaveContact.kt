/*
 * Saves a contact by forwarding the access token and seven contact fields to
 * walletRemoteDataSource.saveContact.
 */
package com.prirezo.app.api.respository

/**
 * Arguments go positionally and all are Strings, so reordering parameters here or in saveContact
 * silently swaps values.
 */
suspend fun WalletRepository.saveContactRequest(
    accessToken: String,
    accountNumber: String,
    avatar: String,
    bankCode: String,
    cardNumber: String,
    fullName: String,
    phoneNumber: String,
    type: String
) = walletRemoteDataSource.saveContact(
    accessToken,
    accountNumber,
    avatar,
    bankCode,
    cardNumber,
    fullName,
    phoneNumber,
    type
)
