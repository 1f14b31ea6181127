package app.listeners

import com.prirezo.app.ui.wallet.transaction_history.filter.TransactionHistoryFilterViewModel

// The history filter's deposit type under the name ViewClickListener's case 9 reads
var TransactionHistoryFilterViewModel.isExpanded
    get() = isAllSelected
    set(value) { isAllSelected = value }
