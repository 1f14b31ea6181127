/*
 * Holds the notification list state. loadNotices reads notices from local data and marks as read
 * those whose "pnr-campId" key is in the read set. It then publishes the ones not in the dismissed
 * set through notices. dismissNotice and markNoticeRead store the same composite keys as JSON and
 * then update the list or the adapter row. Clicks from the lazily created adapter toggle campIds
 * in selectedIds, which the fragment also changes. When the selection becomes empty,
 * updateEmptyState clears selectedItem, turns selection off and sets emptyState to true.
 */
package com.prirezo.app.ui.main.notify

import androidx.lifecycle.MutableLiveData
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.prirezo.app.model.bottom_sheet.NoticeDataX
import com.google.gson.Gson
import local.LocalDataApi
import app.hilt.notify.CampIdMatcher
import app.hilt.notify.FunctionPredicate
import app.hilt.notify.NotiActionListener
import app.hilt.notify.NotificationAdapter
import app.auth.SessionPreferences
import app.sdk.facade.PrireZoSdk as AirlineSdk

class NotiViewModel(
    application: Application,
    private val dataApiLocal: LocalDataApi,
    private val preference: SessionPreferences,
    private val prireZoSdk: AirlineSdk
) : AndroidViewModel(application) {

    private val mutableNotices = MutableLiveData<List<NoticeDataX>>()
    /**
     * This exposes the same MutableLiveData object, so callers outside the class can set it too.
     */
    val notices: MutableLiveData<List<NoticeDataX>> = mutableNotices
    private var notiAdapter: NotificationAdapter? = null

    val pendingItem = MutableLiveData<NoticeDataX?>()
    val selectedItem = MutableLiveData<NoticeDataX?>()
    /**
     * This returns the very same LiveData as selectedItem.
     */
    val selectedFilter get() = selectedItem
    val selectedIds = ArrayList<String>()
    val emptyState = MutableLiveData(true)

    /**
     * Initializers run in declaration order, so itemListener is still unset here; loadNotices must
     * not call getAdapter.
     */
    init {
        loadNotices()
    }

    private val itemListener = object :
        NotiActionListener {

        // A click keeps the adapter in selection mode. If the toggle removed the last id,
        // updateEmptyState turns selection off again.
        override fun onNoticeClick(item: NoticeDataX) {
            toggleSelection(item)
            getAdapter().updateSelection(selectedIds, true)
            selectedItem.setValue(item)
            updateEmptyState()
        }

        override fun onNoticeRemove(item: NoticeDataX) {
            // In selection mode, a remove gesture toggles selection instead. Otherwise the item
            // goes to pendingItem for the fragment's observer.
            if (getAdapter().selectionMode) {
                toggleSelection(item)
                getAdapter().updateSelection(
                    selectedIds, true
                )
            } else {
                pendingItem.setValue(item)
            }
            updateEmptyState()
        }
    }

    /**
     * The adapter is built on the first call and cached, so every caller shares one instance and
     * listener.
     */
    fun getAdapter(): NotificationAdapter =
        notiAdapter ?: NotificationAdapter().apply {
                setListener(
                    this@NotiViewModel.itemListener, false
                )
            }.also {
                notiAdapter = it
            }

    fun loadNotices() {
        val goodjsons = LocalDataApi.parseNotices(dataApiLocal.noticeData)
        val id = prireZoSdk.pnr
        // preference key 27 holds the dismissed notice ids, key 28 the read ones
        val dismissedIds = SessionPreferences.parseDismissedIds(preference.getString(27, ""))
        val readIds = SessionPreferences.parseReadIds(preference.getString(28, ""))
        // Keys join the current pnr and the campId; pnr "X1" and campId "7" give "X1-7". Marks
        // saved under one pnr therefore do not apply under another.
        goodjsons.forEach { x ->
            if (readIds.contains("$id-${x.campId}")) {
                x.read = true
            }
        }

        // filter returns a new list, so dismissed notices are left out of what observers receive.
        goodjsons.filter { x -> !dismissedIds.contains("$id-${x.campId}") }.apply {
            mutableNotices.setValue(this)
        }

    }

    fun dismissNotice(itemId: String) {
        val dismissed = SessionPreferences.parseDismissedIds(preference.getString(27, ""))
        val pnr = prireZoSdk.pnr
        // The contains check keeps the stored list free of duplicate keys.
        if (!dismissed.contains("${pnr}-$itemId")) {
            dismissed.add("${pnr}-$itemId")
        }
        val listJson: String = Gson().toJson(dismissed)
        preference.putString(27, listJson)

        val adapter = getAdapter()
        // A notice is removed only if the adapter's filteredItems holds it. Setting the same list
        // again still notifies observers.
        adapter.filteredItems.find { it.campId == itemId }?.let {
            val current = notices.value as MutableList<NoticeDataX>
            current.remove(it)
            mutableNotices.setValue(current)
        }
    }

    fun markNoticeRead(itemId: String) {
        val read = SessionPreferences.parseReadIds(preference.getString(28, ""))
        val pnr = prireZoSdk.pnr
        if (!read.contains("${pnr}-$itemId")) {
            read.add("${pnr}-$itemId")
        }
        val listJson: String = Gson().toJson(read)
        preference.putString(28, listJson)

        val adapter = getAdapter()
        adapter.filteredItems.find { it.campId == itemId }?.let {
            // The flag is set on the shared object in place, so only that row needs to be redrawn.
            it.read = true
            adapter.notifyItemChanged(
                adapter.filteredItems.indexOf(it)
            )
        }
    }

    private fun toggleSelection(item: NoticeDataX) {
        if (selectedIds.contains(item.campId)) {
            selectedIds.removeIf(FunctionPredicate(CampIdMatcher(item)))
        } else {
            selectedIds.add(item.campId)
        }
    }
    private fun updateEmptyState() {
        // Nothing happens while any id is still selected.
        if (selectedIds.size == 0) {
            selectedItem.setValue(null)
            getAdapter().updateSelection(selectedIds, false)
            emptyState.setValue(true)
        }
    }
}
