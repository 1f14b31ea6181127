/*
 * Applies gender choices from a spinner to the confirm-info fragment's view model and shows the
 * matching label in the fragment's GarveTixBinding text view. The first callback only sets
 * isReady, and later callbacks write gender only while registerItem is non-null.
 */
package app.wallet.registerconfirm

import android.view.View
import android.widget.AdapterView
import com.prirezo.app.R
import app.databinding.GarveTixBinding
import com.prirezo.app.ui.main.wallet.wallet_register.confirm_info.GarveTixConfirmInfoFragment

class GenderSelectedListener internal constructor(private val fragment: GarveTixConfirmInfoFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // The first selection only marks the view model as ready.
        if (!fragment.viewModel.isReady) {
            fragment.viewModel.isReady = true
        } else if (fragment.viewModel.registerItem != null) {
            // For example, index 1 stores "FEMALE" and shows the female label, while any index
            // other than 0 or 1 clears gender to an empty string and shows a line of underscores.
            when (position) {
                0 -> {
                    fragment.viewModel.registerItem!!.gender = "MALE"
                    (fragment.binding!! as GarveTixBinding).textView.setText(fragment.getString(R.string.gender_confirm_male))
                }
                1 -> {
                    fragment.viewModel.registerItem!!.gender = "FEMALE"
                    (fragment.binding!! as GarveTixBinding).textView.setText(fragment.getString(R.string.gender_confirm_female))
                }
                else -> {
                    fragment.viewModel.registerItem!!.gender = ""
                    (fragment.binding!! as GarveTixBinding).textView.setText("______")
                }
            }
        }
    }

    /**
     * Clearing the selection leaves the gender and label unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>) {}
}
