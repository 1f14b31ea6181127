/*
 * Stores the chosen document type key on the passenger's regulatory documents and sets the input
 * type of the form's nameInput field to match.
 */
package app.booking.passenger

import android.text.InputType
import android.view.View
import android.widget.AdapterView
import app.binding.adapter.KeyLabel
import app.databinding2.SpinnerFormBinding
import com.prirezo.sdk.model.pnr.PassengerItem

class DocumentTypeSelectedListener(
    private val passenger: PassengerItem,
    private val prefixes: List<KeyLabel>,
    private val binding: SpinnerFormBinding
) : (AdapterView<*>?, View?, Int, Long) -> Unit {
    override fun invoke(adapter: AdapterView<*>?, v: View?, pos: Int, id: Long) {
        // If regulatoryDocuments is null the key is not stored, but the input type below still
        // changes. An out-of-range position stores null.
        passenger.regulatoryDocuments?.documentType = prefixes.getOrNull(pos)?.key
        val docType = prefixes.getOrNull(pos)?.key
        // Only "passport" (any text) and "identityCard" (digits only) change the input type. Any
        // other key keeps whatever type the last selection set.
        when (docType) {
            "passport" -> {
                binding.nameInput.inputType = InputType.TYPE_CLASS_TEXT
            }

            "identityCard" -> {
                binding.nameInput.inputType = InputType.TYPE_CLASS_NUMBER
            }
        }
    }

}
