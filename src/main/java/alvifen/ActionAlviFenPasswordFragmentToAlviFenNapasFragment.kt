package alvifen

import android.os.Bundle
import com.prirezo.app.R
import o1.y_2

/**
 * b() gives the action id, and a() gives its Bundle with url under "url".
 */
data class ActionAlviFenPasswordFragmentToAlviFenNapasFragment(
    private val url: String,
) : y_2 {
    override fun b(): Int = R.id.action_alviFenPasswordFragment_to_alviFenNapasFragment

    override fun a(): Bundle = Bundle().apply {
        putString("url", url)
    }
}
