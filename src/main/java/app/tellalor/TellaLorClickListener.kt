/*
 * Click callback type that both deal adapters hand to their bound layouts.
 */
package app.tellalor

import app.ui.base2.AdapterListener
import com.prirezo.app.model.home.HomeTellaLorDataX

interface TellaLorClickListener : AdapterListener {
    fun onTellaLorClick(deal: HomeTellaLorDataX)
}
