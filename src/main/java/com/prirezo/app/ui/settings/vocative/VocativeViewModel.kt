/*
 * Keeps a lazily built list adapter and the single selected item of a choice list, and publishes
 * that item through LiveData. Choosing an item clears the flag on every row and refreshes each
 * one, then flags the chosen item and refreshes it. Nothing happens until getAdapter has run,
 * because showVocatives does nothing while the adapter is null.
 */
package com.prirezo.app.ui.settings.vocative

import androidx.lifecycle.MutableLiveData
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.prirezo.app.model.setting.SettingCountryData
import com.prirezo.app.model.setting.VocativeData
import app.ui.settings.SettingCountryView
import app.hilt.binding.VocativeListAdapter

class VocativeViewModel(app: Application) : AndroidViewModel(app), SettingCountryView {
    private var self: VocativeViewModel? = null
    private var adapter: VocativeListAdapter? = null
    val selectedItem: MutableLiveData<VocativeData> = MutableLiveData()
    var isInitialized: Boolean = false

    override fun showVocatives(item: VocativeData) {
        adapter?.apply {
            // Clear the previous selection before marking the chosen item
            for (i in items.indices) {
                (items[i] as VocativeData).isSelected = false
                notifyItemChanged(i, false)
            }
            item.isSelected = true
            // The item's id is passed as the adapter position, so this refreshes the row whose
            // index equals that id.
            adapter!!.notifyItemChanged(item.id, false)
            selectedItem.setValue(item)
        }
    }

    override fun showOriginCountries(item: SettingCountryData) {
    }

    override fun showDestinationCountries(item: SettingCountryData) {
    }

    /**
     * The first call builds the adapter and registers this view model as its listener with a false
     * flag. Later calls return that same instance.
     */
    fun getAdapter(): VocativeListAdapter {
        if (adapter == null) {
            adapter = VocativeListAdapter()
            if (self == null) self = this
            self?.let { adapter!!.setListener(it, false) }
        }
        return adapter!!
    }
}
