/*
 * Base fragment that inflates a data-binding layout, binds the view model and turns its events
 * into UI. It has two separate loading indicators. loadingState drives an AlertDialog spinner held
 * in loadingDialog. searchProgress drives a LoadingDialogFragment kept in the child fragment
 * manager under a fixed tag. Errors go through the subclass's mapState, and an error state's retry
 * action is a StateActionLambda aimed at this fragment.
 */
package app.ui.base4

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
import androidx.fragment.app.Fragment
import app.error3.AppException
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

abstract class BaseBindingFragment<ViewBinding : ViewDataBinding, ViewModel : BaseViewModel> : Fragment() {

    companion object {
        const val DEFAULT_STYLE = 0
    }

    private var _binding: ViewBinding? = null
    /**
     * Both accessors return the same field and throw while no view exists.
     */
    val binding: ViewBinding get() = _binding!!
    val viewBinding: ViewBinding get() = _binding!!

    abstract val layoutId: Int
    abstract val viewModel: ViewModel

    /**
     * True from onViewCreated until onDestroyView, so callers can check whether binding is
     * currently usable.
     */
    var viewCreated = false

    var loadingDialog: AlertDialog? = null

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false, so the container only supplies layout params.
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false, null)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Unlike the dialog base, super runs first here; then the flag, the spinner dialog and the
        // binding are cleared in turn.
        super.onDestroyView()
        viewCreated = false
        loadingDialog?.dismiss()
        loadingDialog = null
        _binding = null
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before any binding or observer work, so anything triggered during the setup below
        // already sees the view as created.
        viewCreated = true
        binding!!.apply {
            // data-binding variable id of the view model
            setVariable(104, viewModel)
            // A clickable root consumes taps on empty areas instead of letting them reach views
            // behind the fragment.
            root.isClickable = true
            // With the view lifecycle as owner, layout LiveData expressions stop when the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }

        // Inside run, this is the view model, so the fragment is named explicitly as
        // this@BaseBindingFragment.
        viewModel.run {
            errorEvents.observe(viewLifecycleOwner) { event ->
                val exception = event.getContentIfNotHandled()
                // A null result from getContentIfNotHandled is skipped; an empty state shows
                // nothing.
                if (exception != null) {
                    val errorState = mapState(exception)
                    when (errorState) {
                        is ProfileErrorState -> showErrorDialog(
                            errorState,
                            false,
                            StateActionLambda(errorState, this@BaseBindingFragment as BaseBindingFragment<ViewDataBinding, BaseViewModel>)
                        )
                        is ProfileValueState -> showValueState(errorState, view)
                        is ProfileEmptyState -> { }
                    }
                }
            }

            // Spinner events go to the fragment's setLoading, not the view model's method of the
            // same name.
            loadingState.observe(viewLifecycleOwner, EventObserver<Boolean> { this@BaseBindingFragment.setLoading(it) })
            // Looked up by tag, so at most one search dialog exists: true adds it only when none
            // is present, and false dismisses it only when one is. A true event while one is
            // already shown, or a false event with none shown, does nothing.
            searchProgress.observe(viewLifecycleOwner, EventObserver<Boolean> { loadingIndicator ->
                childFragmentManager.also { ft ->
                    ft.findFragmentByTag("search_progress_dialog").also { dialog ->
                        if (dialog != null && !loadingIndicator) {
                            (dialog as LoadingDialogFragment).dismiss()
                            // The removal runs now, so the next event's tag lookup sees the
                            // current state and not a pending transaction.
                            ft.executePendingTransactions()
                        } else if (dialog == null && loadingIndicator) {
                            val loadingDialog = LoadingDialogFragment()
                            loadingDialog.show(ft, "search_progress_dialog")
                            // The add runs now, so a quick following false finds the dialog by its
                            // tag and dismisses it.
                            ft.executePendingTransactions()
                        }
                    }
                }
            })
        }
    }

    /**
     * StateActionLambda calls this for LOGIN_FAIL.
     */
    abstract fun onSuccess()

    /**
     * StateActionLambda calls this for SESSION_EXPIRED.
     */
    abstract fun onFailure()

    /**
     * The subclass turns an AppException into the state that picks how the error is shown.
     */
    abstract fun mapState(state: AppException): AncillaryState

    /**
     * Built lazily on the first true and reused after that; the isShowing guards make repeated
     * events have no extra effect.
     */
    fun setLoading(loading: Boolean) {
        if (loading) {
            if (loadingDialog == null) {
                loadingDialog = MaterialAlertDialogBuilder(requireActivity())
                        .apply { background = ColorDrawable(Color.TRANSPARENT) }
                        .create().also {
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
