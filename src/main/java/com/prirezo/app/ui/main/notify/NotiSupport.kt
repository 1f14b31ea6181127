package com.prirezo.app.ui.main.notify

import app.auth.SessionPreferences
import app.sdk.facade.PrireZoSdk
import com.prirezo.app.model.bottom_sheet.NoticeDataX

/** The stored list of dismissed notice ids ("pnr-campId"); empty when unset or unreadable. */
fun SessionPreferences.Companion.parseDismissedIds(json: String?): ArrayList<String> = parseJsonStringList(json)

/** The stored list of read notice ids ("pnr-campId"); empty when unset or unreadable. */
fun SessionPreferences.Companion.parseReadIds(json: String?): ArrayList<String> = parseJsonStringList(json)

/** The current booking's PNR, or "" when there is none. */
val PrireZoSdk.pnr: String get() = getPnrNumberOrEmpty()

/** Whether the notice has been read. */
var NoticeDataX.read: Boolean?
    get() = isRead
    set(value) {
        isRead = value
    }
