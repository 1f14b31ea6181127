package com.prirezo.app.model.wallet

/**
 * One entry of WalletRulesData.data; the app only keeps the first one (BaseDepositViewModel.walletRules).
 */
class WalletRulesDataX
