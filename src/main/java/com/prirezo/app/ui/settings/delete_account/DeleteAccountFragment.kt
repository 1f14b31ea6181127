/*
 * Builds the account deletion explanation screen. onPreLayout sets the toolbar title from a string
 * resource, colours the toolbar and status bar navy, and makes back press the activity's back
 * action. onActivityCreated wires the button to a ClickDispatcher and fills the description texts
 * according to the user type. Both methods read the view through `_binding!!`, so they must run
 * only while the view binding exists, or they throw.
 */
package com.prirezo.app.ui.settings.delete_account

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import deleteaccount.DeleteAccountBaseFragment
import app.click.ClickDispatcher
import com.prirezo.app.R
import app.databinding.DeleteConfirmBinding as FragmentDeleteAccountBinding
import com.prirezo.app.ui.activity.home.HomeActivityViewModel
import app.util.setStatusBarColor

class DeleteAccountFragment :
    DeleteAccountBaseFragment<FragmentDeleteAccountBinding>(FragmentDeleteAccountBinding::inflate) {

    private val viewModel: HomeActivityViewModel by viewModels()

    override fun onPreLayout() {
        // The title is kept in simpleName so that the toolbar shows the same resolved string.
        simpleName = getString(R.string.delete_account)
        _binding!!.toolbar.run {
            setTypeToolbar(layoutVersion)
            setTitle(simpleName)
            setTypeToolbar(1)
            setOnBackPresListener { requireActivity().onBackPressed() }
            setToolbarColor(R.color.color_primary_navy_500, false)
        }
        // The status bar uses the toolbar's colour, and the safe calls skip this step when the
        // fragment has no activity or window.
        this.activity?.window?.setStatusBarColor(R.color.color_primary_navy_500, false)
        _binding!!.toolbar.setOnBackPresListener {
            requireActivity().onBackPressed()
        }
    }

    override fun isHomeBarVisible(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        _binding!!.button.setOnClickListener { v ->
            v.isEnabled = v != null
            // The button opens the delete request form (case 5).
            ClickDispatcher(5, this).onClick(v)
        }
        // The description texts depend on the position of the current user type
        when (viewModel.getUserType().ordinal) {
            // Ordinal 1 shows all three description lines. Any ordinal not listed, such as 0,
            // leaves the texts from the layout unchanged.
            1 -> {
                _binding!!.firstText.text = getString(R.string.delete_acc_bbc_des_1)
                _binding!!.secondText.text = getString(R.string.delete_acc_bbc_des_2)
                _binding!!.thirdText.text = getString(R.string.delete_acc_bbc_des_3)
            }
            // Ordinals 2 and 3 show the same two lines. The third text is set to GONE, so it also
            // gives up its space in the layout.
            2 -> {
                _binding!!.firstText.text = getString(R.string.delete_acc_ac_des_1)
                _binding!!.secondText.text = getString(R.string.delete_acc_ac_des_2)
                _binding!!.thirdText.visibility = View.GONE
            }
            3 -> {
                _binding!!.firstText.text = getString(R.string.delete_acc_ac_des_1)
                _binding!!.secondText.text = getString(R.string.delete_acc_ac_des_2)
                _binding!!.thirdText.visibility = View.GONE
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
