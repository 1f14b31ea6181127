/*
 * Describes navigation from the policy screen to the web screen. It holds the title, an optional
 * item id, the URL, two flags and a data type, and packs them into the argument bundle passed with
 * the action id. Equality, hashing and the string form cover all six fields.
 */
package policy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prirezo.app.R
import com.prirezo.app.model.TypeGetData
import java.io.Serializable

class PolicyToWebAction(
    val title: String,
    val idItem: String?,
    val url: String,
    val needBottomNav: Boolean,
    val needButton: Boolean,
    val type: TypeGetData
) : NavDirections {

    override fun getActionId(): Int = R.id.action_policyFragment_to_webFragment

    override fun getArguments(): Bundle
        {
            val result = Bundle()
            result.putString("url", this.url)
            result.putBoolean("needBottomNav", this.needBottomNav)
            // The title is stored under the title_toolbar key, not under title.
            result.putString("title_toolbar", this.title)
            result.putBoolean("needButton", this.needButton)

            // The type is stored as a Parcelable when its class implements Parcelable, otherwise
            // as a Serializable. If it is neither, no type key is written.
            if (Parcelable::class.java.isAssignableFrom(TypeGetData::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TypeGetData::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            }
            // A null id is still put, so the key is present with a null value.
            result.putString("id_item", this.idItem)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PolicyToWebAction) return false

        if (title != other.title) return false
        if (idItem != other.idItem) return false
        if (url != other.url) return false
        if (needBottomNav != other.needBottomNav) return false
        if (needButton != other.needButton) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // A null id hashes as 0 and each boolean counts as 1 or 0. Every step multiplies the
        // running value by 31 before adding the next field.
        result = 31 * result + (idItem?.hashCode() ?: 0)
        result = 31 * result + url.hashCode()
        result = 31 * result + (if (needBottomNav) 1 else 0)
        result = 31 * result + (if (needButton) 1 else 0)
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionPolicyFragmentToWebFragment(" +
                "titleToolbar=$title, " +
                "idItem=$idItem, " +
                "url=$url, " +
                "needBottomNav=$needBottomNav, " +
                "needButton=$needButton, " +
                "type=$type)"
    }
}
