/*
 * Base dialog fragment that inflates a data-binding layout, gives it the view model and turns the
 * view model's error and loading events into UI. onCreateView fills _binding from the subclass's
 * layoutId. onViewCreated binds the view model and observes errorEvents and loadingState for as
 * long as the view lives. onDestroyView drops the spinner dialog and the binding. Each error
 * passes through the subclass's mapState, and the state type it returns picks an error dialog, a
 * value display or nothing.
 */
package app.ui.base4

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.error3.AppException
import app.preference.CongratulationDialogFragment
import app.ui.common.startSpinner
import app.base.AncillaryBindingComponent as AncillaryState
import app.base.ProfileEmptyState
import app.base.ProfileErrorState
import app.base.ProfileValueState
import app.util.EventObserver
import com.prirezo.app.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.showErrorDialog
import app.ui.showValueState

abstract class BaseBindingDialogFragment<ViewBinding : ViewDataBinding, ViewModel : BaseViewModel> : DialogFragment() {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Set only between onCreateView and onDestroyView; binding and viewBinding throw if read
     * outside that window.
     */
    private var _binding: ViewBinding? = null

    abstract val layoutId: Int
    abstract val viewModel: ViewModel

    var loadingDialog: AlertDialog? = null

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false, so the container only supplies layout params and the dialog
        // attaches the returned root itself.
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false, null)
        // A transparent window background means only the inflated layout is drawn, without the
        // default dialog window background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding!!.root
    }

    override fun onDestroyView() {
        // The spinner dialog is dismissed before the view goes and nulled, so the next
        // setLoading(true) builds a fresh one for the current activity.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroyView()
        // Cleared after the platform teardown, so any later read of binding throws instead of
        // reaching a destroyed view.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            val md = context.resources.displayMetrics
            val width = md.widthPixels
            val height = WindowManager.LayoutParams.WRAP_CONTENT
            // Width is 90% of the display width, e.g. 1080 px gives 972 px, and height follows the
            // content. This runs on every resume, so it uses the current display metrics.
            setLayout((width * 0.90).toInt(), height)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.apply {
            // data-binding variable id of the view model
            setVariable(104, viewModel)
            // A clickable root consumes taps on empty areas of the layout.
            root.isClickable = true
            // With the view lifecycle as owner, LiveData expressions in the layout update while
            // the view lives and stop when it is destroyed.
            lifecycleOwner = viewLifecycleOwner
            // Applies the view model binding now instead of on the next frame.
            executePendingBindings()
        }

        viewModel.errorEvents.observe(viewLifecycleOwner) { event ->
            val exception = event.getContentIfNotHandled()
            // A null result from getContentIfNotHandled is skipped, so only a present exception is
            // mapped.
            if (exception != null) {
                // The subclass decides which state an AppException becomes; an empty state shows
                // nothing.
                val errorState = mapState(exception)
                when (errorState) {
                    is ProfileErrorState -> showErrorDialog(
                        errorState,
                        false,
                        FragmentUnauthorizedRetry(errorState, this as BaseBindingDialogFragment<ViewDataBinding, BaseViewModel>)
                    )
                    is ProfileValueState -> showValueState(errorState, view)
                    is ProfileEmptyState -> { }
                }
            }
        }
        // Loading events drive this fragment's setLoading and its spinner dialog.
        viewModel.loadingState.observe(viewLifecycleOwner, EventObserver<Boolean> { setLoading(it) })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            // Only a CongratulationDialogFragment is blocked from closing by back press or an
            // outside tap; every other subclass allows both.
            val goBack = this !is CongratulationDialogFragment
            isCancelable = goBack
            it.setCanceledOnTouchOutside(goBack)
        }
    }

    abstract fun onUnauthorized()

    open fun setupObservers() {}

    abstract fun mapState(state: AppException): AncillaryState

    /**
     * Both accessors return the same field and throw while no view exists.
     */
    val binding: ViewBinding get() = _binding!!
    val viewBinding: ViewBinding get() = _binding!!

    /**
     * The dialog is built on the first true and reused after that. show and dismiss are guarded by
     * isShowing, so repeated true or false events have no extra effect, and false before any true
     * does nothing.
     */
    fun setLoading(loading: Boolean) {
        if (loading) {
            if (loadingDialog == null) {
                loadingDialog = MaterialAlertDialogBuilder(requireActivity())
                        .apply { background = ColorDrawable(Color.TRANSPARENT) }
                        .create().also {
                            // Neither back nor an outside tap can close the spinner; only
                            // setLoading(false) or onDestroyView does.
                            it.setCancelable(false)
                            it.setCanceledOnTouchOutside(false)
                            it.setView(
                                it.layoutInflater.inflate(R.layout.layout_loading_new, null).apply {
                                    this.findViewById<ImageView>(R.id.image_plane)?.startSpinner(2000L)
                                }
                            )
                        }
            }
            loadingDialog?.apply {
                if (!isShowing)
                    show()
            }
        } else {
            loadingDialog?.apply {
                if (isShowing)
                    dismiss()
            }
        }
    }
}
