package com.prirezo.app.ui.personal_information.company_profile

import android.app.Application
import com.prirezo.app.ui.activity.BaseVolleyViewModel
import app.auth.SessionPreferences
import app.home.TellaLorErrorListener
import com.android.volley.VolleyError
import org.json.JSONObject

class CompanyProfileViewModel(application: Application, override val preference: SessionPreferences) :
    BaseVolleyViewModel(application, preference) {
    /**
     * These start empty and are shown as they stand when the status is 200 or 201.
     */
    var companyName = ""
    var referenceCode = ""
    var taxCode = ""
    var companyAddress = ""
    var expirationDate = ""

    // Status code reported while the company profile is still being processed
    val processingCode: Int = 205

    /**
     * The enterprise profile's answer: its fields are kept and the answer's code reported; an
     * unparsable answer, a missing field or a non-object "data" reports 404 (no company profile).
     */
    fun handleResponse(response: String) {
        loadingState.value = -1
        try {
            val json = JSONObject(response)
            val code = parseCode(json)
            val data = json.get("data") as JSONObject
            taxCode = data.getString("taxCode")
            companyAddress = data.getString("address")
            companyName = data.getString("name")
            referenceCode = data.getString("referenceCode")
            sessionStatus.value = code
        } catch (e: Exception) {
            sessionStatus.value = 404
        }
        sessionStatus.value = -1
    }

    /** A failed request: its code and message, as every request of these screens reports them. */
    fun handleError(error: VolleyError) {
        TellaLorErrorListener(this, null).onErrorResponse(error)
    }
}
