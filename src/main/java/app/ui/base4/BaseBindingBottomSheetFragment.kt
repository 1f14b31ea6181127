/*
 * Base bottom sheet that inflates a data-binding layout, binds the view model, maps its error
 * events to dialogs or inline states, and shows a blocking loading dialog while the view model
 * reports loading. The binding exists only between onCreateView and onDestroyView, and binding,
 * viewBinding and requireBinding all throw if read outside that window. onCreateDialog attaches a
 * BottomSheetShowListener with DEFAULT_FLAG, so the sheet opens collapsed. Observers use
 * viewLifecycleOwner so they stop with the view, and onDestroyView dismisses the loading dialog
 * before dropping the binding.
 */
package app.ui.base4

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.prirezo.app.R
import app.base.AncillaryBindingComponent
import app.base.ProfileEmptyState
import app.base.ProfileErrorState
import app.base.ProfileValueState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.error3.AppException
import app.error3.ErrorCode
import app.ui.common.ViewHelper
import app.util.EventObserver
import app.ui.showErrorDialog
import app.ui.showValueState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class BaseBindingBottomSheetFragment<ViewBinding : ViewDataBinding, ViewModel : BaseViewModel> :
    BottomSheetDialogFragment() {
    /**
     * Nullable backing field: it is set in onCreateView and cleared in onDestroyView so the
     * fragment holds no views after they are destroyed.
     */
    private var _binding: ViewBinding? = null
    val binding: ViewBinding get() = _binding!!
    val viewBinding: ViewBinding get() = _binding!!

    protected var loadingDialog: AlertDialog? = null

    @get:LayoutRes
    abstract val layoutResId: Int

    abstract val viewModel: ViewModel

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        this._binding = DataBindingUtil.inflate(
            inflater,
            layoutResId,
            container,
            false
        )
        return binding!!.root
    }

    final override fun onDestroyView() {
        // Dismissed and cleared first, so a dialog built against this view is not left showing and
        // the next view builds a new one.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.let { b ->
            // 104 is the binding variable id the layouts use for the view model
            b.setVariable(104, viewModel)
            b.root.isClickable = true
            // Uses viewLifecycleOwner rather than the fragment, so bound LiveData stops updating
            // once the view is destroyed.
            b.lifecycleOwner = viewLifecycleOwner
            b.executePendingBindings()
            viewModel.errorEvents.observe(viewLifecycleOwner, Observer { event ->
                event.getContentIfNotHandled()?.let { e ->
                    when (val state = mapState(e)) {
                        is ProfileErrorState -> showErrorDialog(state, false, {
                            if (state.errorCode == ErrorCode.UNAUTHORIZED) {
                                onUnauthorized()
                            }
                        })
                        is ProfileValueState -> showValueState(state, view)
                        is ProfileEmptyState -> {

                        }
                    }
                }
            })

            viewModel.loadingState.observe(viewLifecycleOwner, EventObserver { isLoading ->
                if (isLoading) {
                    // The dialog is built once per view: not cancelable, with a transparent
                    // background and the loading layout with its image started spinning. Later
                    // true events only reshow it.
                    if (loadingDialog == null) {
                        val dialog = MaterialAlertDialogBuilder(requireContext()).apply {
                            background = ColorDrawable(Color.TRANSPARENT)
                        }.create()
                        dialog.setCancelable(false)
                        dialog.setCanceledOnTouchOutside(false)
                        loadingDialog = dialog
                        dialog.setView(
                            dialog.layoutInflater.inflate(
                                R.layout.layout_loading_new,
                                null
                            ).apply {
                                findViewById<ImageView>(R.id.image_plane)?.let {
                                    ViewHelper.startSpinner(it, 2000L)
                                }
                            })
                    }
                    loadingDialog?.let {
                        if (!it.isShowing) it.show()
                    }
                } else {
                    // A false event only hides the dialog, which is kept for reuse until
                    // onDestroyView.
                    if (loadingDialog?.isShowing == true) {
                        loadingDialog?.dismiss()
                    }
                }
            })
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(
            BottomSheetShowListener(
                dialog,
                DEFAULT_FLAG
            )
        )
        return dialog
    }

    fun requireBinding(): ViewBinding = binding!!

    abstract fun onUnauthorized()

    abstract fun mapState(e: AppException): AncillaryBindingComponent

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
