package firstlogin

import android.view.View
import androidx.navigation.fragment.findNavController
import com.prirezo.app.R
import com.prirezo.app.ui.login.business.LoginBusinessFragment

/** Click listener of the business sign-in; [kind] selects the handler. */
class FirstLoginClickListener(private val kind: Int, private val target: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // The register label opens the register page.
            1 -> (target as LoginBusinessFragment).findNavController().navigate(R.id.action_loginBusinessFragment_to_registerFragment)
        }
    }
}
