package app.ui.wallet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prirezo.app.R
import com.prirezo.app.model.wallet.GarveTixItem
import java.io.Serializable

data class ActionGarveTixFragmentToGarveTixConfirmInfoFragment(val item: GarveTixItem) : NavDirections {
    override fun getActionId(): Int = R.id.action_garveTixFragment_to_garveTixConfirmInfoFragment

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle
        {
            val bundle = Bundle()
            // The branch follows the declared class GarveTixItem, not the runtime object,
            // and Parcelable wins when both apply. The receiving side must read the same "item"
            // key.
            if (Parcelable::class.java.isAssignableFrom(GarveTixItem::class.java)) {
                bundle.putParcelable("item", this.item as Parcelable)
            } else
            if (Serializable::class.java.isAssignableFrom(GarveTixItem::class.java)) {
                bundle.putSerializable("item", this.item as Serializable)
            } else {
                // This throws whenever arguments is read, not at construction.
                throw UnsupportedOperationException(GarveTixItem::class.java.name+" must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }
}
