/*
 * A base dialog fragment that inflates the subclass's layoutId through data binding and ties the
 * binding to the view lifecycle. It also offers a blocking loading dialog, which showLoading
 * creates lazily and keeps across calls. onDestroyView dismisses the loading dialog and drops it
 * along with the binding, so neither outlives the view.
 */
package app.ixtanex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.prirezo.app.R
import app.ui.base4.BaseViewModel

/**
 * Base of the PIN dialog: inflates layoutId with data binding; the subclass hands out its own
 * view model.
 */
abstract class BaseBindingFragment : DialogFragment() {

    abstract val layoutId: Int

    abstract fun getViewModel(): BaseViewModel

    var binding: ViewDataBinding? = null
        private set

    /** The dialog's view model comes from the hosting screen's injected factory. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The attach flag is false because the dialog fragment adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loadingDialog?.dismiss()
        loadingDialog = null
        // The binding stays null from here until the next onCreateView, so callers must handle
        // null.
        binding = null
    }

    private var loadingDialog: AlertDialog? = null

    /** Shows or hides the blocking loading dialog. */
    fun showLoading(loading: Boolean) {
        if (loading) {
            // Reuses the dialog made by an earlier call, so repeated true calls never stack
            // dialogs.
            val dialog = loadingDialog ?: MaterialAlertDialogBuilder(requireActivity())
                .setView(R.layout.layout_loading_new)
                .setCancelable(false)
                .create()
                .also { loadingDialog = it }
            if (!dialog.isShowing) dialog.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    /** Closes this dialog. */
    fun closeDialog(removeFromTrace: Boolean, animation: Boolean) {
        showLoading(false)
        // Unlike dismiss, dismissAllowingStateLoss does not throw when state has already been
        // saved.
        if (removeFromTrace) dismissAllowingStateLoss() else dismiss()
    }
}
