package app.injection

import android.os.Bundle
import androidx.navigation.NavDirections
import com.prirezo.app.R

data class ActionGlobalMainFragment(
    val toTab: String? = "\"\"",
) : NavDirections {
    override val actionId: Int =
        R.id.action_global_mainFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // A null toTab is stored as a null string under "toTab".
            putString("toTab", toTab)
        }
}
