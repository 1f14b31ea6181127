package a8

import android.os.Bundle
import androidx.navigation.NavDirections
import com.prirezo.app.R

/** From the cash password screen to the Napas payment page at [url]. */
data class AlviFenPasswordToNapasAction(val url: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_alviFenPasswordFragment_to_alviFenNapasFragment

    override fun getArguments(): Bundle = Bundle().apply { putString("url", url) }
}
