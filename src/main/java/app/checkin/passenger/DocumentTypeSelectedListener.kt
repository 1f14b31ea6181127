package app.checkin.passenger

import android.content.Context
import android.text.InputType
import android.view.View
import android.widget.AdapterView
import app.binding.adapter.KeyLabel
import com.prirezo.app.R
import com.prirezo.sdk.model.checkin.RegulatoryItem

class DocumentTypeSelectedListener(private val options: List<KeyLabel>, private val adapter: PassengerAdapter.PassengerViewHolder, private val item: CheckInPassengerInfo, private val host: PassengerAdapter, private val context: Context): (AdapterView<*>, View?, Int, Long) -> Unit {

    override fun invoke(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
        // An out-of-range position gives null, which matches neither branch and leaves the input
        // type as it was.
        val type = options.getOrNull(pos)?.key
        if(type == "passport"){
            adapter.binding.layoutIdentityPapers.secondInput.inputType = InputType.TYPE_CLASS_TEXT
        }else if(type == "identityCard"){
            adapter.binding.layoutIdentityPapers.secondInput.inputType = InputType.TYPE_CLASS_NUMBER
        }
        adapter.updateIdentityCompleted(item)
        val label = context.getString(R.string.register_bbc_id_spinner)
        // The stored type comes from the spinner's shown text, not from type. Only the
        // identity-card label maps to "identityCard", and any other text becomes "passport".
        val realType = if(adapter.binding.layoutIdentityPapers.spinner.selectedItem?.toString() == label){
            "identityCard"
        }else{
            "passport"
        }
        if(item.passengerItem?.regulatory != null) {
            item.passengerItem?.regulatory?.documentType = realType
        } else {
            item.passengerItem?.regulatory = RegulatoryItem(documentType = realType)
        }
        host.onPassengerChecked?.invoke(item, adapter.bindingAdapterPosition)
    }
}
