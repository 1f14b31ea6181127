/*
 * Dialog fragment base that inflates the subclass's layoutId through data binding onto a
 * transparent window. The binding exists only between onCreateView and onDestroyView. One loading
 * dialog with a spinning image is built on the first showLoading(true) and reused after that.
 * showLoading(false) hides it, and destroying the view also dismisses it.
 */
package jh

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ui.hilt.HiltDialogFragment
import app.ui.base4.BaseViewModel
import app.ui.common.startSpinner
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.prirezo.app.R

/**
 * Base of the top-up PIN dialog: inflates layoutId with data binding, shows a spinner while
 * loading and closes itself.
 */
abstract class PinTopUpBaseFragment<B : ViewDataBinding> : HiltDialogFragment() {
    private var _binding: B? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null at those
     * times.
     */
    val binding: B get() = _binding!!
    var loadingDialog: AlertDialog? = null

    abstract val layoutId: Int
    abstract fun getViewModel(): BaseViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loadingDialog?.dismiss()
        // Clearing the field stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    fun showLoading(show: Boolean) {
        if (show) {
            val dialog = loadingDialog ?: MaterialAlertDialogBuilder(requireActivity()).create().also {
                it.setCancelable(false)
                it.setView(it.layoutInflater.inflate(R.layout.layout_loading_new, null).apply {
                    findViewById<ImageView>(R.id.image_plane)?.startSpinner(2000L)
                })
                loadingDialog = it
            }
            // Repeated showLoading(true) calls leave an already visible dialog alone.
            if (!dialog.isShowing) dialog.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    fun closeDialog(removeFromTrace: Boolean, animation: Boolean) {
        dismiss()
    }
}
