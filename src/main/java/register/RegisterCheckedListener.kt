/*
 * Re-runs the fragment's `refreshForm` whenever a compound button changes, whatever its checked
 * state.
 */
package register

import android.widget.CompoundButton
import com.prirezo.app.ui.login.register.register_information.RegisterInformationFragment

class RegisterCheckedListener(
    private val fragment: RegisterInformationFragment
) : CompoundButton.OnCheckedChangeListener{

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        fragment.refreshForm()
    }

}
