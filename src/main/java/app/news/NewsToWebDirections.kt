/*
 * Describes the navigation action from the news screen to the web screen, packing its constructor
 * values into the argument Bundle under fixed string keys.
 */
package app.news

import android.os.Bundle
import android.os.Parcelable
import com.prirezo.app.R
import com.prirezo.app.model.TypeGetData
import java.io.Serializable
import androidx.navigation.NavDirections

/**
 * needBottomNav and needButton default to false, so callers such as NewsItemClickHandler pass only
 * the title, id, url and type.
 */
data class NewsToWebDirections(
    private val titleToolbar: String, val idItem: String?,
    private val url: String,
    private val needBottomNav: Boolean = false,
    private val needButton: Boolean = false,
    val type: TypeGetData
) : NavDirections {
    override fun getActionId(): Int = R.id.action_newsFragment_to_webFragment
    override fun getArguments(): Bundle = Bundle().apply {
        putString("url", url)
        putBoolean("needBottomNav", needBottomNav)
        putString("title_toolbar", titleToolbar)
        putBoolean("needButton", needButton)
        with(
            type
        ) {
            // The branch depends on TypeGetData's class, not on the value: a Parcelable type is
            // stored with putParcelable, otherwise a Serializable one with putSerializable, and if
            // it is neither, no "type" key is written.
            when (Parcelable::class.java.isAssignableFrom(TypeGetData::class.java)) {
                true -> putParcelable("type", this as Parcelable)
                else -> {
                    if (Serializable::class.java.isAssignableFrom(TypeGetData::class.java)) {
                        putSerializable("type", this)
                    }
                }
            }
        }
        // idItem may be null, in which case "id_item" holds null.
        putString("id_item", idItem)

    }

    /**
     * Replaces the data class default so that the text names the action instead of this class.
     */
    override fun toString() =
        "ActionNewsFragmentToWebFragment(titleToolbar=$titleToolbar, idItem=$idItem, url=$url, needBottomNav=$needBottomNav, needButton=$needButton, type=$type)"
}
