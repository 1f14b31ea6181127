/*
 * Holds the bank list shown by the dialog, filters it by search text, and reports the tapped bank
 * through selectedBankFlow. The adapter's click listener writes the item into selectedBankFlow,
 * which the dialog observes. filterBanks pushes either the whole bankList or a filtered subset
 * into the adapter.
 */
package com.prirezo.app.ui.wallet.transfer.bank_list

import androidx.lifecycle.ViewModel
import app.wallet.banklist.BankListAdapter
import com.prirezo.app.model.wallet.ListBankItemData
import livedata.StateLiveData
import app.ui.common2.ItemListener
import app.util4.removeVietnameseAccents
import java.util.Locale

class TransferBankListDialogViewModel : ViewModel() {
    val selectedBankFlow = StateLiveData<ListBankItemData?>(null)
    val adapter = BankListAdapter()

    init {
        adapter.setListener(object : ItemListener<ListBankItemData> {
            override fun onItemClick(item: ListBankItemData) {
                selectedBankFlow.setBothValues(item)
            }

        }, false)
    }
    var searchQuery: String? = null
    var bankList: List<ListBankItemData>? = null
    fun filterBanks(){
        var list: List<ListBankItemData>? = bankList
        // With no query, the full list is shown unchanged. With a query, a bank matches when its
        // name, shortName or enName contains it, comparing both sides lowercased and passed
        // through removeVietnameseAccents.
        searchQuery?.let { text ->
            val query = text.lowercase(Locale.getDefault())
            val flist = ArrayList<ListBankItemData>()
            bankList?.forEach {
                if (it != null) {
                    val name = it.name!!.lowercase(Locale.getDefault())
                    if(name.removeVietnameseAccents().contains(query.removeVietnameseAccents()) ||
                        it.shortName!!.lowercase(Locale.getDefault()).removeVietnameseAccents().contains(query.removeVietnameseAccents()) ||
                        it.enName!!.lowercase(Locale.getDefault()).removeVietnameseAccents().contains(query.removeVietnameseAccents())
                    )
                        flist.add(it)
                }

            }
            list = flist
        }
        adapter.setItems(list, true)
    }

}
