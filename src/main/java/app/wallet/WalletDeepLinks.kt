package app.wallet

import com.prirezo.app.R

/*
 * Wallet destinations that WalletBambooFragment hands to HomeActivityViewModel.navigate: each is
 * the main graph's action from the main screen to that wallet screen.
 */
const val DEEPLINK_WALLET_HISTORY_PAYMENT = R.id.action_mainFragment_to_walletAccountFragment
const val DEEPLINK_WALLET_LINK = R.id.action_mainFragment_to_link_wallet_nav
const val DEEPLINK_WALLET_TOUP = R.id.action_mainFragment_to_depositActivity
const val DEEPLINK_WALLET_WITHDRAW = R.id.action_mainFragment_to_withdrawActivity
const val DEEPLINK_WALLET_TRANSFER = R.id.action_mainFragment_to_transferDialogType
const val DEEPLINK_WALLET_SELECT_DATE = R.id.action_mainFragment_to_transaction_history_nav
const val DEEPLINK_WALLET_REGISTER = R.id.action_mainFragment_to_wallet_register_nav
