/*
 * Callback for a Graph API request that clears the held instrument data only after the server
 * reports success.
 */
package app.analysis

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import org.json.JSONException

class AnalysisResponseListener(
        private val instrumentData: InstrumentData
) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        try {
            if (response.error == null) {
                val resp = response.jsonObject
                if (resp != null) {
                    // A missing or non-boolean success key throws JSONException, which is
                    // swallowed, so the data is kept.
                    if (resp.getBoolean("success") == true) {
                        instrumentData.clear()
                    }
                }
            }
        } catch (e: JSONException) {
            // do nothing
        }
    }
}
