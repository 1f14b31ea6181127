/*
 * Lists the booking's unpaid ancillary items in a recycler view under two buttons, backed by a
 * plain BaseViewModel created per fragment through viewModels(). Items come from the Params passed
 * at construction and are submitted once in onViewCreated, while failures go through mapState into
 * error dialog data.
 */
package app.ancillary

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import ancillary.AncillaryNotPaidAdapter
import app.ui.base4.BaseViewModel
import app.clicks.ClickHandler
import com.prirezo.app.R
import com.prirezo.sdk.model.ancillary.AncillaryServiceNotPaidItem
import app.databinding2.ButtonsRecyclerBinding
import app.ui.decoration.SpacingDecoration
import app.error3.AppException
import app.listeners.ViewClickListener
import app.base.AncillaryBindingComponent
import app.ui.toErrorDialogData

class NotPaidAncillaryDialogFragment(
    val ancillaryProvider: () -> Unit,
    private val params: Params?
) : BaseHiltFragment<ButtonsRecyclerBinding, BaseViewModel>() {

    /**
     * A fragment-scoped instance, exposed through the viewModel override so the base class works
     * with it.
     */
    private val notPaidViewModel: BaseViewModel by viewModels()

    /**
     * Created on first use and kept for the fragment's life, so a rebuilt view reattaches the same
     * adapter.
     */
    private val adapter by lazy { AncillaryNotPaidAdapter() }

    /** The framework rebuilds the dialog with this after a rotation or process restore; onCreate closes it. */
    constructor() : this({}, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A rebuilt dialog has lost its caller's action and items, so it closes rather than show them empty.
        if (savedInstanceState != null) dismiss()
    }

    override val viewModel: BaseViewModel get() = notPaidViewModel

    override val layoutId: Int = R.layout.dialog_ancillary_not_paid

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            secondButton.setOnClickListener(ClickHandler(12, this@NotPaidAncillaryDialogFragment))
            firstButton.setOnClickListener(ViewClickListener(11, this@NotPaidAncillaryDialogFragment))
            recyclerView.let {
                it.adapter = adapter
                // With the animator removed, submitted lists appear without change animations.
                it.itemAnimator = null
                // This is a dimension resource id, not a pixel value; it goes to SpacingDecoration
                // together with the context, and no space is added before the first or after the
                // last item.
                val itemWidth = R.dimen.dp_12
                it.addItemDecoration(
                    SpacingDecoration(requireContext(), itemWidth, includeFirst = false, includeLast = false)
                )
                // A null Params or a null list shows an empty list instead of failing.
                val items = params?.ancillaryNotPaid.orEmpty()
                adapter.submitList(items)
                // The binding setters below take no arguments; the values are only evaluated
                items.size
                setOnFirstClick()
                items.any { item -> item.ssrCode == "INSR" }
                setOnSecondClick()
            }
        }
    }

    /**
     * Turns a failure into the binding component for the error dialog through toErrorDialogData,
     * using the fragment's context.
     */
    override fun mapState(ex: AppException): AncillaryBindingComponent {
        return ex.toErrorDialogData(requireContext(), false)
    }

    /**
     * Carries the unpaid items into the constructor; the list itself may be null.
     */
    data class Params(val ancillaryNotPaid: List<AncillaryServiceNotPaidItem>?)

    companion object {
        const val NO_SELECTION = 0
    }
}
