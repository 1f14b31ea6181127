package alvifen

import android.os.Bundle
import com.prirezo.app.R
import androidx.navigation.NavDirections

/**
 * getActionId gives the action id, and getArguments gives its Bundle with url under "url".
 */
data class ActionAlviFenPasswordFragmentToAlviFenNapasFragment(
    private val url: String,
) : NavDirections {
    override fun getActionId(): Int = R.id.action_alviFenPasswordFragment_to_alviFenNapasFragment

    override fun getArguments(): Bundle = Bundle().apply {
        putString("url", url)
    }
}
